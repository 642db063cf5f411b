/*
 * Dagger module that gives the graph the TasksPage.View passed to its constructor, as one instance
 * per fragment scope.
 */
package com.zenvoria.android.advancedmode.tasks

import com.zenvoria.android.main.app.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class TasksPageModule(val view: TasksPage.View) {

    @Provides
    @FragmentScope
    fun provideTaskPageView(): TasksPage.View {
        return view
    }
}
