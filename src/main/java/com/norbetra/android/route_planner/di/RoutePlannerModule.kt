/*
 * Dagger module that supplies one CoroutineScope per RoutePlannerScope instance, running on the
 * main dispatcher.
 */
package com.norbetra.android.route_planner.di

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
internal object RoutePlannerModule {

  @Provides
  @RoutePlannerScope
  fun provideCoroutineScope(): CoroutineScope {
    // SupervisorJob stops one failed child coroutine from cancelling its siblings or the scope.
    return CoroutineScope(SupervisorJob() + Dispatchers.Main)
  }
}
