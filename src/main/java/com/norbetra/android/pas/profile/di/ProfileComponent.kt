/*
 * Dagger component for the profile feature. It takes shared bindings from CoreComponent, adds the
 * sign-out, shortcut, navigation and config objects passed at creation, and exposes the factories
 * that profile screens use to build their view models. Its coroutine scope is bound once per
 * component instance and shared by everything built from it. clear() cancels that scope when the
 * component is discarded.
 */
package com.norbetra.android.pas.profile.di

import com.norbetra.android.core.PasConfigClient
import com.norbetra.android.core.di.CoreComponent
import com.norbetra.android.core.navigation.MainNavigator
import com.norbetra.android.core.user.SignOutClient
import com.norbetra.android.core.utils.BaseComponent
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.pas.named_places.DynamicShortcutsHelper
import com.norbetra.android.pas.profile.container.ProfileNavContainerViewModel
import com.norbetra.android.pas.profile.screens.appearance.AppAppearanceViewModel
import com.norbetra.android.pas.profile.screens.email.EditEmailViewModel
import com.norbetra.android.pas.profile.screens.language.AppLanguageViewModel
import com.norbetra.android.pas.profile.screens.name.EditNameViewModel
import com.norbetra.android.pas.profile.screens.profile.ProfileViewModel
import dagger.BindsInstance
import dagger.Component
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

@ProfileScope
@Component(dependencies = [CoreComponent::class], modules = [ProfileModule::class])
abstract class ProfileComponent : BaseComponent {

    /**
     * This is the ProfileScope instance from ProfileModule. After it is cancelled, new launches in
     * it do not run, because a cancelled job stays cancelled.
     */
    internal abstract val coroutineScope: CoroutineScope

    internal abstract val profileViewModelFactory: ProfileViewModel.Factory
    internal abstract val appearanceViewModelFactory: ViewModelFactory<AppAppearanceViewModel>
    internal abstract val languageViewModelFactory: ViewModelFactory<AppLanguageViewModel>
    internal abstract val editEmailViewModelFactory: ViewModelFactory<EditEmailViewModel>
    internal abstract val editNameViewModelFactory: ViewModelFactory<EditNameViewModel>
    internal abstract val containerViewModelFactory: ProfileNavContainerViewModel.Factory
    internal abstract val finishListener: ProfileFinishedListener

    override fun clear() {
        coroutineScope.cancel()
    }

    @Component.Factory
    interface Factory {
        fun create(
            coreComponent: CoreComponent,
            @BindsInstance signOutClient: SignOutClient,
            @BindsInstance dynamicShortcutsHelper: DynamicShortcutsHelper,
            @BindsInstance mainNavigator: MainNavigator,
            @BindsInstance pasConfigClient: PasConfigClient
        ): ProfileComponent
    }
}
