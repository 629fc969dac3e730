/*
 * Shows the payer-profiles flow as a Navigation 3 stack whose backstack is held by the navigator
 * of the container view model. NavDisplay draws the top key, and entryProvider maps each Screen
 * key to a composable. Screens that need a view model get it from a factory on the
 * PaymentComponent, fed by the container's params or by fields of the key itself. Back pops the
 * stack, while dismissing PayerProfiles calls the navigator's onFinished instead.
 */
package com.norbetra.android.pas.payment.payer_profiles.container

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.ui.NavDisplay
import com.norbetra.android.core.navigation3.NavigationTransition
import com.norbetra.android.core.navigation3.navigationDecorators
import com.norbetra.android.core.webview.WebViewScreen
import com.norbetra.android.pas.payment.di.PaymentComponent
import com.norbetra.android.pas.payment.payer_profiles.PayerProfilesScreen
import com.norbetra.android.pas.payment.payer_profiles.PayerProfilesViewModel
import com.norbetra.android.pas.payment.payer_profiles.Screen
import com.norbetra.android.pas.payment.payer_profiles.add_card.AddPaymentCardNavScreen
import com.norbetra.android.pas.payment.payer_profiles.promo.CreateBusinessProfilePromoScreen
import com.norbetra.android.pas.payment.payer_profiles.promo.CreateBusinessProfilePromoViewModel
import com.norbetra.android.pas.payment.payer_profiles.reports.MonthlyReportsScreen
import com.norbetra.android.pas.payment.payer_profiles.reports.MonthlyReportsViewModel

@Composable
internal fun PayerProfilesNavContainer(
    containerViewModel: PayerProfilesNavContainerViewModel,
    component: PaymentComponent,
) {
    val navigator = containerViewModel.navigator

    // The handler is on only while the stack holds two or more keys, so with one key left the
    // press reaches handlers outside this composable. For example, [PayerProfiles, MonthlyReports]
    // pops back to PayerProfiles, but [PayerProfiles] alone is not handled here.
    BackHandler(enabled = navigator.backstack.size > 1, onBack = navigator::back)

    // onBack is also wired to navigator::back, so NavDisplay's own back handling pops the same
    // backstack the navigator owns.
    NavDisplay(
        navigator.backstack,
        entryDecorators = navigationDecorators(),
        onBack = navigator::back,
        transitionSpec = NavigationTransition.push(),
        popTransitionSpec = NavigationTransition.pop(),
        entryProvider = entryProvider {
            entry<Screen.PayerProfiles> {
                // The view model is created by the component's assisted factory in the current store owner
                val owner = checkNotNull(LocalViewModelStoreOwner.current) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                // Because key is null, the instance is looked up by class in the owner's store.
                // The factory runs only when none exists yet, so containerViewModel.params are
                // read once per owner.
                val payerProfilesViewModel = viewModel(
                    modelClass = PayerProfilesViewModel::class.java,
                    viewModelStoreOwner = owner,
                    key = null,
                    factory = object : ViewModelProvider.Factory {
                        @Suppress("UNCHECKED_CAST")
                        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                            // The factory ignores modelClass and always builds a
                            // PayerProfilesViewModel, so the unchecked cast matches only because
                            // the requested class is that type.
                            return component.payerProfilesViewModelFactory.create(
                                containerViewModel.params,
                            ) as T
                        }
                    },
                )

                // Dismissing this screen calls onFinished rather than back, unlike every other
                // entry in this provider.
                PayerProfilesScreen(
                    viewModel = payerProfilesViewModel,
                    claimPromoCodeVmFactory = component.claimPromoCodeViewModelFactory,
                    backArrow = containerViewModel.backArrow,
                    onDismiss = navigator::onFinished,
                )
            }

            entry<Screen.MonthlyReports> {
                // If no owner is provided, checkNotNull throws IllegalStateException with this
                // message instead of letting viewModel receive null.
                val owner = checkNotNull(LocalViewModelStoreOwner.current) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val reportsViewModel = viewModel(
                    modelClass = MonthlyReportsViewModel::class.java,
                    viewModelStoreOwner = owner,
                    key = null,
                    factory = object : ViewModelProvider.Factory {
                        @Suppress("UNCHECKED_CAST")
                        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                            // Here it is the Screen.MonthlyReports key, so the reports view model
                            // is built for the profileId carried by that key.
                            return component.monthlyReportsViewModelFactory.create(
                                it.profileId,
                            ) as T
                        }
                    },
                )

                MonthlyReportsScreen(
                    viewModel = reportsViewModel,
                    onDismiss = navigator::back,
                )
            }

            entry<Screen.BusinessPromo> {
                val owner = checkNotNull(LocalViewModelStoreOwner.current) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val promoViewModel = viewModel(
                    modelClass = CreateBusinessProfilePromoViewModel::class.java,
                    viewModelStoreOwner = owner,
                    key = null,
                    factory = object : ViewModelProvider.Factory {
                        @Suppress("UNCHECKED_CAST")
                        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                            // The promo type comes from the Screen.BusinessPromo key, so one entry
                            // type serves every promo variant.
                            return component.createBusinessProfilePromoViewModelFactory.create(
                                it.promoType,
                            ) as T
                        }
                    },
                )

                CreateBusinessProfilePromoScreen(
                    viewModel = promoViewModel,
                    onDismiss = navigator::back,
                )
            }

            entry<Screen.WebView> {
                // The URL comes from the key, and the screen gets an empty title, no share button,
                // no user token and page history enabled. Its back click pops the stack.
                WebViewScreen(
                    url = it.url,
                    title = "",
                    shareButton = false,
                    allowPageHistory = true,
                    userToken = null,
                    onBackClicked = navigator::back,
                )
            }

            entry<Screen.AddOrEditPaymentCard> {
                // This entry passes the factory and the key's ids to AddPaymentCardNavScreen
                // instead of building a view model here. The trailing lambda pops the stack when
                // that screen finishes.
                AddPaymentCardNavScreen(
                    viewModelFactory = component.addPaymentCardVMFactory,
                    payerProfileId = it.payerProfileId,
                    cardId = it.cardId,
                ) { navigator.back() }
            }
        },
    )
}
