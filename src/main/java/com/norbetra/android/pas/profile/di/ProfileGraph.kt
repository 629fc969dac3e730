/*
 * Declares the profile feature's dependency graph, which Metro implements. Factory.create includes
 * the core graph and binds the sign-out client, shortcuts helper, config client and feature flag
 * helper as given. The graph exposes a view model factory for each profile screen, plus a finish
 * listener and UsercentricsManager that it resolves itself. The coroutine scope is bound
 * @SingleIn(ProfileScope), so one graph has a single instance that every consumer shares. clear()
 * cancels it when the flow ends.
 */
package com.norbetra.android.pas.profile.di

import com.norbetra.android.core.PasConfigClient
import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.consent.UsercentricsManager
import com.norbetra.android.core.di.CoreComponent
import com.norbetra.android.core.user.SignOutClient
import com.norbetra.android.core.utils.BaseComponent
import com.norbetra.android.pas.named_places.DynamicShortcutsHelper
import com.norbetra.android.pas.profile.container.ProfileNavContainerViewModel
import com.norbetra.android.pas.profile.screens.appearance.AppAppearanceViewModel
import com.norbetra.android.pas.profile.screens.email.EditEmailViewModel
import com.norbetra.android.pas.profile.screens.language.AppLanguageViewModel
import com.norbetra.android.pas.profile.screens.name.EditNameViewModel
import com.norbetra.android.pas.profile.screens.profile.ProfileViewModel
import com.norbetra.android.pas.profile.screens.profile.image.ProfileImageSheetViewModel
import dev.zacsweers.metro.DependencyGraph
import dev.zacsweers.metro.Includes
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Graph of the profile feature, built by ProfileComponentHolder: the profile screens' view model
 * factories and the navigator and finish listener they share.
 */
@DependencyGraph
@SingleIn(ProfileScope::class)
abstract class ProfileGraph : BaseComponent {
    /**
     * Each create call yields a new graph, and with it a new coroutine scope.
     */
    @DependencyGraph.Factory
    fun interface Factory {
        fun create(
            @Includes coreComponent: CoreComponent,
            @Provides signOutClient: SignOutClient,
            @Provides dynamicShortcutsHelper: DynamicShortcutsHelper,
            @Provides pasConfigClient: PasConfigClient,
            @Provides featureFlagHelper: FeatureFlagHelper,
        ): ProfileGraph
    }

    /**
     * Not passed to create, so the graph has to resolve this listener from its own bindings.
     */
    internal abstract val finishListener: ProfileFinishedListener
    internal abstract val usercentricsManager: UsercentricsManager

    // View model factories
    internal abstract val containerViewModelFactory: ProfileNavContainerViewModel.Factory
    internal abstract val profileViewModelFactory: ProfileViewModel.Factory
    internal abstract val profileImageSheetViewModelFactory: ProfileImageSheetViewModel.Factory
    internal abstract val editNameViewModelFactory: EditNameViewModel.Factory
    internal abstract val editEmailViewModelFactory: EditEmailViewModel.Factory
    internal abstract val languageViewModelFactory: AppLanguageViewModel.Factory
    internal abstract val appearanceViewModelFactory: AppAppearanceViewModel.Factory

    /**
     * SupervisorJob keeps one failing child from cancelling the others, and Dispatchers.Main runs
     * the work on the main thread. Being scoped, the scope is created once per graph.
     */
    @SingleIn(ProfileScope::class)
    @Provides
    private fun provideCoroutineScope(): CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Exposed so that clear() cancels the scoped instance, not a fresh one.
     */
    internal abstract val coroutineScope: CoroutineScope

    /**
     * Cancels the graph's scope, so the coroutines started on it stop with the profile flow.
     */
    override fun clear() {
        // After this, any coroutine launched on the scope is cancelled at once.
        coroutineScope.cancel()
    }
}
