/*
 * Maps a Users value to the User model by copying the listed fields one for one through
 * User.builder(); a null input maps to null.
 */
package com.zenvoria.android.main.features.user

object UsersToUser : (Users?) -> User? {

    override fun invoke(fromDb: Users?): User? {

        if (fromDb != null) {

            // A field added to Users is not carried over unless a builder call is added here;
            // isLoggedIn and accessToken are copied as stored, so a row written by
            // LogOutUserRemover maps with isLoggedIn false and a null token.
            return User.builder()
                    .id(fromDb.id)
                    .username(fromDb.username)
                    .firstName(fromDb.firstName)
                    .lastName(fromDb.lastName)
                    .nickname(fromDb.nickname)
                    .email(fromDb.email)
                    .age(fromDb.age)
                    .phoneNumber(fromDb.phoneNumber)
                    .type(fromDb.type)
                    .acceptedEULA(fromDb.acceptedEULA)
                    .isDemo(fromDb.isDemo)
                    .promptChangePassword(fromDb.promptChangePassword)
                    .isLeftHanded(fromDb.isLeftHanded)
                    .isAccountActive(fromDb.isAccountActive)
                    .doNotContact(fromDb.doNotContact)
                    .isLoggedIn(fromDb.isLoggedIn)
                    .accessToken(fromDb.accessToken)
                    .managedByNPE(fromDb.managedByNPE)
                    .haveClinician(fromDb.haveClinician)
                    .haveSkills(fromDb.haveSkills)
                    .customerStatus(fromDb.customerStatus)
                    .build()
        } else {
            // Null in gives null out, so a nullable query result can be passed in without a prior
            // check.
            return null
        }
    }
}
