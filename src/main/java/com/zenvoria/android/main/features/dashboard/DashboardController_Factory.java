/*
 * Supplies DashboardController by returning the object from
 * DashboardController.Companion.getInstance. create and the constructor accept providers for the
 * application, user store, patient entity, task entity and dashboard bus, in that order, and keep
 * them in fields. Whatever those bindings produce has no effect on the controller that get
 * returns.
 */
package com.zenvoria.android.main.features.dashboard;

import android.app.Application;

import com.zenvoria.android.main.features.tasks.TaskEntity;
import com.zenvoria.android.main.features.user.UserStore;
import com.zenvoria.android.main.features.user.patient.PatientEntity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardController_Factory implements Factory<DashboardController> {
  private final Provider<Application> appProvider;

  private final Provider<UserStore> userProvider;

  private final Provider<PatientEntity> entityProvider;

  private final Provider<TaskEntity> taskEntityProvider;

  private final Provider<DashboardBus> busProvider;

  public DashboardController_Factory(
      Provider<Application> appProvider,
      Provider<UserStore> userProvider,
      Provider<PatientEntity> entityProvider,
      Provider<TaskEntity> taskEntityProvider,
      Provider<DashboardBus> busProvider) {  
    this.appProvider = appProvider;  
    this.userProvider = userProvider;  
    this.entityProvider = entityProvider;  
    this.taskEntityProvider = taskEntityProvider;  
    this.busProvider = busProvider;
  }

  @Override
  public DashboardController get() {  
    // The one shared DashboardController; the providers are not asked.
    return DashboardController.Companion.getInstance();
  }

  /**
   * Hands its five providers to the constructor unchanged and in the same positions. Each has a
   * distinct type argument, so a reordered call fails to compile.
   */
  public static Factory<DashboardController> create(
      Provider<Application> appProvider,
      Provider<UserStore> userProvider,
      Provider<PatientEntity> entityProvider,
      Provider<TaskEntity> taskEntityProvider,
      Provider<DashboardBus> busProvider) {  
      return new DashboardController_Factory(appProvider, userProvider, entityProvider, taskEntityProvider, busProvider);
  }
}
