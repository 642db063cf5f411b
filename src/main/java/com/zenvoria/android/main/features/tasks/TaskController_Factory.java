/*
 * Dagger factory for TaskController: each call to get hands back whatever
 * TaskController.Companion.getInstance returns instead of building an object, so every injection
 * point receives that object. create builds the factory from the two providers it is given.
 */
package com.zenvoria.android.main.features.tasks;

import com.zenvoria.android.advancedmode.tasks.TasksBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskController_Factory implements Factory<TaskController> {
  private final Provider<TaskEntity> entityProvider;

  private final Provider<TasksBus> tasksBusProvider;

  public TaskController_Factory(Provider<TaskEntity> entityProvider,
      Provider<TasksBus> tasksBusProvider) {
    this.entityProvider = entityProvider;
    this.tasksBusProvider = tasksBusProvider;
  }

  @Override
  public TaskController get() {
    // The one shared TaskController; the providers are not asked.
    return TaskController.Companion.getInstance();
  }

  public static Factory<TaskController> create(Provider<TaskEntity> entityProvider,
      Provider<TasksBus> tasksBusProvider) {
    return new TaskController_Factory(entityProvider, tasksBusProvider);
  }
}
