/*
 * Reads and writes a users table through the SqlDriver. A select returns only rows with isLoggedIn
 * = 1, and an insert-or-replace writes a whole Users row. Each Query built by the read side
 * registers in logged_in_user. After each write, insert_update_user notifies that list so live
 * results re-run. Boolean columns are stored as 0/1 longs, and the account type goes through the
 * usersAdapter on both paths, so the read and write column orders must stay matched.
 */
package com.zenvoria.android.main.app

import com.zenvoria.android.main.features.user.UserQueries
import com.zenvoria.android.main.features.user.Users
import com.zenvoria.services.signup.v3.api.Account
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class UserQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), UserQueries {
  /**
   * Holds the live Query objects made by logged_in_user; notifyQueries in insert_update_user reads
   * this list to tell them their data changed.
   */
  internal val logged_in_user: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Maps each row by column position, so indexes 0 to 20 must follow the table's declared column
   * order because the query uses SELECT *. Columns read with !! throw on a NULL value, for example
   * a NULL username. Booleans decode as value == 1L, so a stored 1 gives true, and 0 or any other
   * number gives false.
   */
  public override fun <T : Any> logged_in_user(mapper: (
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
    customerStatus: String
  ) -> T): Query<T> = Query(2_129_889_375, logged_in_user, driver, "User.sq", "logged_in_user", """
      |SELECT * FROM users WHERE isLoggedIn = 1
      """.trimMargin()) { it ->
      mapper(
      it.getLong(0)!!,
      it.getString(1)!!,
      it.getString(2),
      it.getString(3),
      it.getString(4),
      it.getString(5),
      it.getLong(6),
      it.getString(7),
      database.usersAdapter.typeAdapter.decode(it.getString(8)!!),
      it.getLong(9)!! == 1L,
      it.getLong(10)!! == 1L,
      it.getLong(11)!! == 1L,
      it.getLong(12)!! == 1L,
      it.getLong(13)!! == 1L,
      it.getLong(14)!! == 1L,
      it.getLong(15)!! == 1L,
      it.getString(16),
      it.getLong(17)!! == 1L,
      it.getLong(18)!! == 1L,
      it.getLong(19)!! == 1L,
      it.getString(20)!!
    )
  }

  /**
   * Supplies a mapper that passes the 21 values into Users in the same positional order.
   */
  public override fun logged_in_user(): Query<Users> = logged_in_user { id, username, firstName,
      lastName, nickname, email, age, phoneNumber, type, acceptedEULA, isDemo, promptChangePassword,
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

  /**
   * Uses INSERT OR REPLACE, so a row that conflicts on a unique or primary key is replaced instead
   * of failing. The 21 positional parameters must line up with the table's column order, mirroring
   * the index order used when reading.
   */
  public override fun insert_update_user(users: Users) {
    driver.execute(-814_135_054, """
        |INSERT OR REPLACE INTO users
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 21) {
          bindLong(1, users.id)
          bindString(2, users.username)
          bindString(3, users.firstName)
          bindString(4, users.lastName)
          bindString(5, users.nickname)
          bindString(6, users.email)
          bindLong(7, users.age)
          bindString(8, users.phoneNumber)
          // Encodes the type with the same adapter the read side uses to decode column index 8, so
          // the two stay compatible.
          bindString(9, database.usersAdapter.typeAdapter.encode(users.type))
          // Stores each Boolean as 1L or 0L, which the read side turns back into true only for 1.
          bindLong(10, if (users.acceptedEULA) 1L else 0L)
          bindLong(11, if (users.isDemo) 1L else 0L)
          bindLong(12, if (users.promptChangePassword) 1L else 0L)
          bindLong(13, if (users.isLeftHanded) 1L else 0L)
          bindLong(14, if (users.isAccountActive) 1L else 0L)
          bindLong(15, if (users.doNotContact) 1L else 0L)
          bindLong(16, if (users.isLoggedIn) 1L else 0L)
          bindString(17, users.accessToken)
          bindLong(18, if (users.managedByNPE) 1L else 0L)
          bindLong(19, if (users.haveSkills) 1L else 0L)
      bindLong(20, if (users.haveClinician) 1L else 0L)
          bindString(21, users.customerStatus)
        }
    // Uses the same identifier as the execute call and marks the logged_in_user queries as
    // changed, so observers re-read the users row that was just written.
    notifyQueries(-814_135_054) { database.userQueries.logged_in_user }
  }
}
