/*
 * Holds one Tasktypesnew record as an immutable value; next to Tasktypes it lacks parentId,
 * sampleImagePath and maxSet and adds redirectId.
 */
package com.zenvoria.android.main.features.tasktypes

import app.cash.sqldelight.ColumnAdapter

public data class Tasktypesnew(
  public val id: Long,
  public val typeId: Int?,
  public val displayNamespace: String?,
  public val description: String?,
  public val systemName: String,
  public val displayName: String,
  public val level: Int,
  public val iconPath: String?,
  public val instructionalVideoPath: String?,
  public val maxLevel: Int,
  public val redirectId: Int?,
  public val tags: String?,
) {
  /**
   * Supplies one Int-to-Long ColumnAdapter for each Int field, redirectId's included, used to read
   * and write these values as Longs.
   */
  public class Adapter(
    public val typeIdAdapter: ColumnAdapter<Int, Long>,
    public val levelAdapter: ColumnAdapter<Int, Long>,
    public val maxLevelAdapter: ColumnAdapter<Int, Long>,
    public val redirectIdAdapter: ColumnAdapter<Int, Long>,
  )
}
