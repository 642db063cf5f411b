/*
 * Holds one task type record as an immutable value with structural equality and copy support,
 * while the nested Adapter carries the conversions for its four Int fields.
 */
package com.zenvoria.android.main.features.tasktypes

import app.cash.sqldelight.ColumnAdapter

public data class Tasktypes(
  public val id: Long,
  public val typeId: Int?,
  public val displayNamespace: String?,
  public val description: String?,
  public val systemName: String,
  public val displayName: String,
  public val level: Int,
  public val parentId: Long?,
  public val sampleImagePath: String?,
  public val iconPath: String?,
  public val instructionalVideoPath: String?,
  public val maxLevel: Int,
  public val maxSet: Int?,
  public val tags: String?,
) {
  /**
   * Each adapter decodes a stored Long into the Int field of the same name and encodes that Int
   * back to a Long.
   */
  public class Adapter(
    public val typeIdAdapter: ColumnAdapter<Int, Long>,
    public val levelAdapter: ColumnAdapter<Int, Long>,
    public val maxLevelAdapter: ColumnAdapter<Int, Long>,
    public val maxSetAdapter: ColumnAdapter<Int, Long>,
  )
}
