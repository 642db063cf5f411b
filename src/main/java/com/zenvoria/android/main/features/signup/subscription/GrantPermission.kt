/*
 * Callback through which the billing helper reports its integer outcome flag.
 */
package com.zenvoria.android.main.features.signup.subscription

interface GrantPermission {
    fun grantAccess(successFlag: Int)
}
