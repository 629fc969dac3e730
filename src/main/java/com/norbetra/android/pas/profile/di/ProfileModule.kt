/*
 * Supplies one coroutine scope per profile component on the main dispatcher.
 */
package com.norbetra.android.pas.profile.di

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
object ProfileModule {
    @Provides
    @ProfileScope
    fun provideCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
}
