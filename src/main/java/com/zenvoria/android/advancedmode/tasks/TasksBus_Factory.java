/*
 * Dagger factory for TasksBus. Rather than constructing one, get takes the instance from
 * TasksBus.Companion.getInstance and runs the members injector on it before returning it.
 */
package com.zenvoria.android.advancedmode.tasks;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TasksBus_Factory implements Factory<TasksBus> {
  private final MembersInjector<TasksBus> tasksBusMembersInjector;

  public TasksBus_Factory(MembersInjector<TasksBus> tasksBusMembersInjector) {
    this.tasksBusMembersInjector = tasksBusMembersInjector;
  }

  /**
   * Member injection runs again on every call, on whatever getInstance returns.
   */
  @Override
  public TasksBus get() {
    // The one shared TasksBus.
    return MembersInjectors.injectMembers(tasksBusMembersInjector, TasksBus.Companion.getInstance());
  }

  public static Factory<TasksBus> create(MembersInjector<TasksBus> tasksBusMembersInjector) {
    return new TasksBus_Factory(tasksBusMembersInjector);
  }
}
