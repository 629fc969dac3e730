package com.norbetra.android.core.di

import android.content.Context
import com.norbetra.android.core.SignOutCallback
import com.norbetra.android.core.analytics.TokenProvider
import com.norbetra.android.core.model.AppSettings
import com.norbetra.android.core.push.MessagingConfiguration

import dev.zacsweers.metro.DependencyGraph
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn

/**
 * Bindings scoped to CoreGraphScope are created once per graph instance and shared for its
 * lifetime.
 */
@SingleIn(CoreGraphScope::class)
@DependencyGraph(bindingContainers = [CoreBindings::class])
abstract class CoreComponent {

    @DependencyGraph.Factory
    fun interface Factory {
        fun create(
            @Provides context: Context,
            @Provides signOutCallback: SignOutCallback,
            @Provides appSettings: AppSettings,
            @Provides config: MessagingConfiguration,
            @Provides tokenProvider: TokenProvider,
        ): CoreComponent
    }
}
