package com.zenvoria.android.advancedmode.tasks;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TasksBus_Factory implements Factory<TasksBus> {
  private final MembersInjector<TasksBus> tasksBusMembersInjector;

  public TasksBus_Factory(MembersInjector<TasksBus> tasksBusMembersInjector) {
    this.tasksBusMembersInjector = tasksBusMembersInjector;
  }

  @Override
  public TasksBus get() {
    // Every get() builds a new TasksBus and then fills its injected members. Whether callers share
    // one instance depends on the scope wrapping this factory.
    return MembersInjectors.injectMembers(tasksBusMembersInjector, new TasksBus());
  }

  public static Factory<TasksBus> create(MembersInjector<TasksBus> tasksBusMembersInjector) {
    return new TasksBus_Factory(tasksBusMembersInjector);
  }
}
