/*
 * Reads and writes the users table through a SQLDelight driver. logged_in_user builds an
 * observable Query that selects the rows flagged isLoggedIn and maps each cursor row through a
 * caller-supplied mapper or into Users. insert_update_user and clear_db change the table and then
 * notify listeners on users, so live logged_in_user queries run again. The account type column
 * passes through usersAdapter in both directions, so reads and writes must use the same adapter.
 */
package com.zenvoria.android.main.features.user

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver
import com.zenvoria.android.signup.v3.api.Account

public class UserQueries(
    driver: SqlDriver,
    private val usersAdapter: Users.Adapter,
) : TransacterImpl(driver) {
  /**
   * Cursor indices 0 to 20 follow the SELECT list order, so the mapper parameters, the SQL and the
   * cursor reads must change together.
   */
  public fun <T : Any> logged_in_user(mapper: (
    id: Long,
    username: String,
    firstName: String?,
    lastName: String?,
    nickname: String?,
    email: String?,
    age: Long?,
    phoneNumber: String?,
    type: Account.Type,
    acceptedEULA: Boolean,
    isDemo: Boolean,
    promptChangePassword: Boolean,
    isLeftHanded: Boolean,
    isAccountActive: Boolean,
    doNotContact: Boolean,
    isLoggedIn: Boolean,
    accessToken: String?,
    managedByNPE: Boolean,
    haveSkills: Boolean,
    haveClinician: Boolean,
    customerStatus: String,
  ) -> T): Query<T> = Query(2_129_889_375, arrayOf("users"), driver, "User.sq",
      "logged_in_user",
      "SELECT users.id, users.username, users.firstName, users.lastName, users.nickname, users.email, users.age, users.phoneNumber, users.type, users.acceptedEULA, users.isDemo, users.promptChangePassword, users.isLeftHanded, users.isAccountActive, users.doNotContact, users.isLoggedIn, users.accessToken, users.managedByNPE, users.haveSkills, users.haveClinician, users.customerStatus FROM users WHERE isLoggedIn = 1") {
      // Columns read with !! throw if the stored value is null; only firstName, lastName,
      // nickname, email, age, phoneNumber and accessToken may be null.
      cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getLong(6),
      cursor.getString(7),
      usersAdapter.typeAdapter.decode(cursor.getString(8)!!),
      cursor.getBoolean(9)!!,
      cursor.getBoolean(10)!!,
      cursor.getBoolean(11)!!,
      cursor.getBoolean(12)!!,
      cursor.getBoolean(13)!!,
      cursor.getBoolean(14)!!,
      cursor.getBoolean(15)!!,
      cursor.getString(16),
      cursor.getBoolean(17)!!,
      cursor.getBoolean(18)!!,
      cursor.getBoolean(19)!!,
      cursor.getString(20)!!
    )
  }

  /**
   * Wraps each row in Users, with arguments in the same order as the select list.
   */
  public fun logged_in_user(): Query<Users> = logged_in_user { id, username, firstName, lastName,
      nickname, email, age, phoneNumber, type, acceptedEULA, isDemo, promptChangePassword,
      isLeftHanded, isAccountActive, doNotContact, isLoggedIn, accessToken, managedByNPE,
      haveSkills, haveClinician, customerStatus ->
    Users(
      id,
      username,
      firstName,
      lastName,
      nickname,
      email,
      age,
      phoneNumber,
      type,
      acceptedEULA,
      isDemo,
      promptChangePassword,
      isLeftHanded,
      isAccountActive,
      doNotContact,
      isLoggedIn,
      accessToken,
      managedByNPE,
      haveSkills,
      haveClinician,
      customerStatus
    )
  }

  public fun insert_update_user(users: Users) {
    // INSERT OR REPLACE deletes any row that conflicts on a unique or primary key before
    // inserting, so saving an existing user overwrites it instead of failing; trimMargin strips
    // the indentation and bar from the second SQL line.
    driver.execute(-814_135_054,
        """INSERT OR REPLACE INTO users (id, username, firstName, lastName, nickname, email, age, phoneNumber, type, acceptedEULA, isDemo, promptChangePassword, isLeftHanded, isAccountActive, doNotContact, isLoggedIn, accessToken, managedByNPE, haveSkills, haveClinician, customerStatus)
  |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)""".trimMargin(), 21) {
          bindLong(0, users.id)
          bindString(1, users.username)
          bindString(2, users.firstName)
          bindString(3, users.lastName)
          bindString(4, users.nickname)
          bindString(5, users.email)
          bindLong(6, users.age)
          bindString(7, users.phoneNumber)
          // The type is stored as the string from typeAdapter.encode and is read back with decode
          // in logged_in_user.
          bindString(8, usersAdapter.typeAdapter.encode(users.type))
          bindBoolean(9, users.acceptedEULA)
          bindBoolean(10, users.isDemo)
          bindBoolean(11, users.promptChangePassword)
          bindBoolean(12, users.isLeftHanded)
          bindBoolean(13, users.isAccountActive)
          bindBoolean(14, users.doNotContact)
          bindBoolean(15, users.isLoggedIn)
          bindString(16, users.accessToken)
          bindBoolean(17, users.managedByNPE)
          bindBoolean(18, users.haveSkills)
          bindBoolean(19, users.haveClinician)
          bindString(20, users.customerStatus)
        }
    // Without this notification, queries listening on users would keep showing stale rows after
    // the write.
    notifyQueries(-814_135_054) { emit ->
      emit("users")
    }
  }

  /**
   * Deletes every stored user, logged in or not.
   */
  public fun clear_db() {
    // With no WHERE clause the table ends up empty, so logged_in_user then yields no rows.
    driver.execute(-1_329_431_907, """DELETE FROM users""", 0)
    notifyQueries(-1_329_431_907) { emit ->
      emit("users")
    }
  }
}
