package com.zenvoria.android.main.flow

/** Something scoped to a key's lifetime. */
interface KeyScoped<T> {
  /**
   * setup receives the key but teardown gets none, so keep whatever teardown needs.
   */
  fun setup(key: T)

  fun teardown()
}
