/*
 * Cursor readers that take a column name and return null for SQL NULL instead of a zero or empty
 * default. An unknown column name throws from getColumnIndexOrThrow.
 */
package com.zenvoria.android.main.data

import android.database.Cursor

private const val BOOLEAN_TRUE = 1

fun Cursor.getString(columnName: String): String? =
    if (isNull(getColumnIndexOrThrow(columnName))) null
    else getString(getColumnIndexOrThrow(columnName))

/**
 * Only a stored 1 reads as true, so a stored 2 or -1 gives false.
 */
fun Cursor.getBoolean(columnName: String): Boolean? =
    if (isNull(getColumnIndexOrThrow(columnName))) null
    else getInt(columnName) == BOOLEAN_TRUE

fun Cursor.getInt(columnName: String): Int? =
    if (isNull(getColumnIndexOrThrow(columnName))) null
    else getInt(getColumnIndexOrThrow(columnName))

fun Cursor.getLong(columnName: String): Long? =
    if (isNull(getColumnIndexOrThrow(columnName))) null
    else getLong(getColumnIndexOrThrow(columnName))

fun Cursor.getDouble(columnName: String): Double? =
    if (isNull(getColumnIndexOrThrow(columnName))) null
    else getDouble(getColumnIndexOrThrow(columnName))
