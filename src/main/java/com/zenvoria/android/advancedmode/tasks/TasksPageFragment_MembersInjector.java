/*
 * Dagger members injector for TasksPageFragment. It is built with four providers, for resources,
 * media players, the task controller and the tasks bus. These can be passed to the constructor or
 * to the static create method, in the same order. injectMembers checks its argument for null and
 * otherwise leaves the fragment as it is.
 */
package com.zenvoria.android.advancedmode.tasks;

import com.zenvoria.android.main.data.audio.MediaPlayerPool;
import com.zenvoria.android.main.data.resource.ResourceManager;
import com.zenvoria.android.main.features.tasks.TaskController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TasksPageFragment_MembersInjector implements MembersInjector<TasksPageFragment> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<MediaPlayerPool> audioPlayerProvider;

  private final Provider<TaskController> taskControllerProvider;

  private final Provider<TasksBus> tasksBusProvider;

  /**
   * Only stores the providers and does not call get on them, so no dependency is created when the
   * injector is built.
   */
  public TasksPageFragment_MembersInjector(Provider<ResourceManager> resourceManagerProvider,
      Provider<MediaPlayerPool> audioPlayerProvider,
      Provider<TaskController> taskControllerProvider, Provider<TasksBus> tasksBusProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.audioPlayerProvider = audioPlayerProvider;
    this.taskControllerProvider = taskControllerProvider;
    this.tasksBusProvider = tasksBusProvider;
  }

  /**
   * Static entry point that takes the same four providers in the same order as the constructor.
   */
  public static MembersInjector<TasksPageFragment> create(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<MediaPlayerPool> audioPlayerProvider,
      Provider<TaskController> taskControllerProvider, Provider<TasksBus> tasksBusProvider) {
    return new TasksPageFragment_MembersInjector(
        resourceManagerProvider,
        audioPlayerProvider,
        taskControllerProvider,
        tasksBusProvider);
  }

  @Override
  public void injectMembers(TasksPageFragment instance) {
    // A null fragment fails at once with an explicit message, instead of passing silently through
    // a method that sets nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // TasksPageFragment takes its collaborators from their shared instances; there is no field to set.
  }
}
