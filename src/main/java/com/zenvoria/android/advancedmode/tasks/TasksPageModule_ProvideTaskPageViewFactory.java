/*
 * Dagger factory that gets a TasksPage.View from TasksPageModule.provideTaskPageView. It makes a
 * fresh call on every get, and checkNotNull turns a null result into an exception that carries the
 * given message.
 */
package com.zenvoria.android.advancedmode.tasks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TasksPageModule_ProvideTaskPageViewFactory implements Factory<TasksPage.View> {
  private final TasksPageModule module;

  public TasksPageModule_ProvideTaskPageViewFactory(TasksPageModule module) {
    this.module = module;
  }

  @Override
  public TasksPage.View get() {
    return Preconditions.checkNotNull(module.provideTaskPageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, taking the module that supplies the view.
   */
  public static Factory<TasksPage.View> create(TasksPageModule module) {
    return new TasksPageModule_ProvideTaskPageViewFactory(module);
  }
}
