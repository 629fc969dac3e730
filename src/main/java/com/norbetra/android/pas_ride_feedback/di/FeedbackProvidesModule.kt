/*
 * Gives each feedback graph its own coroutine scope, created once per graph because the provider
 * carries the feedback scope.
 */
package com.norbetra.android.pas_ride_feedback.di

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module
public object FeedbackProvidesModule {

    @Provides
    @FeedbackScope
    public fun provideComponentCoroutineScope(): CoroutineScope {
        // Work launched in this scope runs on the Default dispatcher, off the main thread.
        return CoroutineScope(context = Dispatchers.Default)
    }
}
