/*
 * Dagger factory for TaskEntity: get returns TaskEntity.Companion.getInstance, so injected code
 * and code reaching the companion get the same object. create only stores the TaskResource and
 * Database providers passed to the constructor.
 */
package com.zenvoria.android.main.features.tasks;

import com.zenvoria.android.main.Database;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskEntity_Factory implements Factory<TaskEntity> {
  private final Provider<TaskResource> taskResourceProvider;

  private final Provider<Database> dbProvider;

  public TaskEntity_Factory(Provider<TaskResource> taskResourceProvider,
      Provider<Database> dbProvider) {
    this.taskResourceProvider = taskResourceProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public TaskEntity get() {
    // The one shared TaskEntity; the providers are not asked.
    return TaskEntity.Companion.getInstance();
  }

  public static Factory<TaskEntity> create(Provider<TaskResource> taskResourceProvider,
      Provider<Database> dbProvider) {
    return new TaskEntity_Factory(taskResourceProvider, dbProvider);
  }
}
