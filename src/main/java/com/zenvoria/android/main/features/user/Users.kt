/*
 * Holds one row of the users table as an immutable record, with nullable columns for optional
 * profile data.
 */
package com.zenvoria.android.main.features.user

import app.cash.sqldelight.ColumnAdapter
import com.zenvoria.android.signup.v3.api.Account

data class Users(
    val id: Long,
    val username: String,
    val firstName: String?,
    val lastName: String?,
    val nickname: String?,
    val email: String?,
    val age: Long?,
    val phoneNumber: String?,
    val type: Account.Type,
    val acceptedEULA: Boolean,
    val isDemo: Boolean,
    val promptChangePassword: Boolean,
    val isLeftHanded: Boolean,
    val isAccountActive: Boolean,
    val doNotContact: Boolean,
    val isLoggedIn: Boolean,
    val accessToken: String?,
    val managedByNPE: Boolean,
    val haveSkills: Boolean,
    val haveClinician: Boolean,
    val customerStatus: String,
    ) {
    /**
     * Groups the column adapters needed to map this row; here only type, which is stored as a
     * String and read back as an Account.Type.
     */
    class Adapter(
        val typeAdapter: ColumnAdapter<Account.Type, String>,
    )
}
