/*
 * Shows the profile area's screens as a Navigation 3 back stack owned by the navigator of the
 * container view model passed in. NavDisplay draws whichever Screen key is on top of that stack,
 * and the entry provider maps each key to its composable. Each entry gets its view model from a
 * factory on the ProfileGraph component through assistedViewModel. Both the system back gesture
 * and NavDisplay's own back callback call the same navigator method.
 */
package com.norbetra.android.pas.profile.container

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.ui.NavDisplay
import com.norbetra.android.core.navigation3.NavigationTransition
import com.norbetra.android.core.navigation3.navigationDecorators
import com.norbetra.android.core.utils.assistedViewModel
import com.norbetra.android.pas.profile.di.ProfileGraph
import com.norbetra.android.pas.profile.Screen
import com.norbetra.android.pas.profile.screens.appearance.AppAppearanceScreen
import com.norbetra.android.pas.profile.screens.appearance.AppAppearanceViewModel
import com.norbetra.android.pas.profile.screens.email.EditEmailScreen
import com.norbetra.android.pas.profile.screens.email.EditEmailViewModel
import com.norbetra.android.pas.profile.screens.language.AppLanguageScreen
import com.norbetra.android.pas.profile.screens.language.AppLanguageViewModel
import com.norbetra.android.pas.profile.screens.name.EditNameScreen
import com.norbetra.android.pas.profile.screens.name.EditNameViewModel
import com.norbetra.android.pas.profile.screens.profile.ProfileScreen
import com.norbetra.android.pas.profile.screens.profile.ProfileViewModel

@Composable
fun ProfileNavContainer(
    viewModel: ProfileNavContainerViewModel,
    component: ProfileGraph,
) {
    // The navigator is read from the view model rather than created here, so the back stack is
    // shared with the container view model's navigator.
    val navigator = viewModel.navigator
    // Routes system back to the same navigator::back that NavDisplay gets, so the navigator alone
    // decides what back does.
    BackHandler(onBack = navigator::back)
    // Pushing a screen plays the push transition and popping plays the pop transition.
    NavDisplay(
        backStack = navigator.backstack,
        onBack = navigator::back,
        entryDecorators = navigationDecorators(),
        transitionSpec = NavigationTransition.push(),
        popTransitionSpec = NavigationTransition.pop(),
        entryProvider = entryProvider {
            // Only this entry passes an argument to its factory, the fixed string "current". It
            // also hands the screen the consent manager and the image sheet factory straight from
            // the graph.
            entry<Screen.Profile> {
                val profileViewModel = assistedViewModel<ProfileViewModel> {
                    component.profileViewModelFactory.create("current")
                }
                ProfileScreen(
                    profileViewModel,
                    component.usercentricsManager,
                    component.profileImageSheetViewModelFactory,
                )
            }

            // This entry and the remaining ones call factories that take no arguments.
            entry<Screen.EditName> {
                val editNameViewModel = assistedViewModel<EditNameViewModel> {
                    component.editNameViewModelFactory.create()
                }
                EditNameScreen(editNameViewModel)
            }

            entry<Screen.EditEmail> {
                val editEmailViewModel = assistedViewModel<EditEmailViewModel> {
                    component.editEmailViewModelFactory.create()
                }
                EditEmailScreen(editEmailViewModel)
            }

            entry<Screen.Language> {
                val languageViewModel = assistedViewModel<AppLanguageViewModel> {
                    component.languageViewModelFactory.create()
                }
                AppLanguageScreen(languageViewModel)
            }

            entry<Screen.Appearance> {
                val appearanceViewModel = assistedViewModel<AppAppearanceViewModel> {
                    component.appearanceViewModelFactory.create()
                }
                AppAppearanceScreen(appearanceViewModel)
            }
        })
}
