package com.zenvoria.android.main.features.user

/**
 * How two patient entries are told to be the same patient; set when a clinician's patient list
 * arrives.
 */
object UsersComparator {

    var samePatientEquality: (User, User) -> Boolean = ::samePatientEqualitySample

    /** The same patient when the ids match. */
    fun samePatientEqualitySample(a: User, b: User): Boolean = a.id() == b.id()
}
