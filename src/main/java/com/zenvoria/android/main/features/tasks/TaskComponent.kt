/*
 * Dagger subcomponent with no scope annotation that exposes a TaskEntity and a TaskController.
 */
package com.zenvoria.android.main.features.tasks

import dagger.Subcomponent

@Subcomponent
interface TaskComponent {

  fun entity(): TaskEntity

  fun controller(): TaskController

}
