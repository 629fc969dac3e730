/*
 * Hosts the passenger payer-profile flow in one navigation graph that starts at "payerProfiles"
 * and can branch to monthly reports, a business promo or a web view. PayerProfilesNavigation
 * builds the graph and stores its controller in a shared field, which the navigate and pop methods
 * then use. Those methods therefore work only after the graph has been composed. Each screen gets
 * its view model from an injected factory, fed from the caller's params or from the route
 * argument.
 */
package com.nornera.app.norbetra.passenger.payer_profiles

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.nornera.app.norbetra.passenger.injection.PassengerScope
import com.nornera.app.norbetra.passenger.payer_profiles.promo.CreateBusinessProfilePromoScreen
import com.nornera.app.norbetra.passenger.payer_profiles.promo.CreateBusinessProfilePromoViewModel
import com.nornera.app.norbetra.passenger.payer_profiles.reports.MonthlyReportsScreen
import com.nornera.app.norbetra.passenger.payer_profiles.reports.MonthlyReportsViewModel
import com.nornera.app.norbetra.passenger.promocode.ClaimPromoCodeViewModel
import com.nornera.app.norbetra.passenger.webview.WebViewScreen
import com.norbetra.android.core.navigation.NavHost
import com.norbetra.android.core.order.HomeNavigator
import javax.inject.Inject

/**
 * One instance per PassengerScope, so every screen that gets this navigator shares the same
 * controller.
 */
@PassengerScope
class PayerProfilesNavigator @Inject constructor(
    private val payerProfilesViewModelFactory: PayerProfilesViewModel.Factory,
    private val monthlyReportsViewModelFactory: MonthlyReportsViewModel.Factory,
    private val createBusinessProfileViewModelFactory: CreateBusinessProfilePromoViewModel.Factory,
    private val claimPromoCodeViewModelFactory: ClaimPromoCodeViewModel.Factory,
) {
    /**
     * Set only by PayerProfilesNavigation; calling any navigate or pop method before that
     * composition throws UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavHostController

    /**
     * No popUpTo here, so reports stack on top of the current entry. profileId is put into the
     * path without encoding, so it must not contain "/" or it will not match
     * "monthlyReports/{profileId}".
     */
    fun navigateToMonthlyReports(profileId: String) {
        navController.navigate("monthlyReports/$profileId")
    }

    /**
     * The key must be something fromKey can resolve, otherwise the destination falls back to
     * CompanyNoWorkingSuggestion.
     */
    fun navigateToBusinessPromo(promoType: BusinessPayerProfilePromoType) {
        navController.navigate("businessPromo/${promoType.key}") {
            // Everything above "payerProfiles" is cleared first, so Back from the promo always
            // lands on the profiles list.
            popUpTo("payerProfiles") { inclusive = false }
        }
    }

    /**
     * With inclusive false the profiles screen itself stays; if it is not on the stack, nothing is
     * popped.
     */
    fun popToProfiles() {
        navController.popBackStack("payerProfiles", inclusive = false)
    }

    fun openWebView(url: String) {
        navController.navigate("webView/${Uri.encode(url)}") {
            popUpTo("payerProfiles") { inclusive = false }
        }
    }

    @Composable
    fun PayerProfilesNavigation(
        params: HomeNavigator.PayerProfilesParams,
        onClose: () -> Unit,
    ) {
        // rememberNavController returns the same controller across recompositions, and this
        // assignment hands it to the navigate methods.
        navController = rememberNavController()

        NavHost(
            navController = navController,
            startDestination = "payerProfiles"
        ) {
            // Payer profiles screen
            composable("payerProfiles") {
                // Throws IllegalStateException with this message when the composition has no
                // ViewModelStoreOwner.
                val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                // The view model is cached by type in this owner, so the factory runs once. Later
                // recompositions reuse the first instance even if params change.
                val viewModel = viewModel<PayerProfilesViewModel>(
                    viewModelStoreOwner = viewModelStoreOwner,
                    factory = object : ViewModelProvider.Factory {
                        // The cast is unchecked because the factory ignores modelClass; it is only
                        // ever asked for PayerProfilesViewModel.
                        @Suppress("UNCHECKED_CAST")
                        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
                            payerProfilesViewModelFactory.create(params) as VM
                    },
                )
                PayerProfilesScreen(
                    viewModel = viewModel,
                    claimPromoCodeViewModelFactory = claimPromoCodeViewModelFactory,
                    onClose = onClose
                )
            }

            // Monthly reports screen
            composable(
                route = "monthlyReports/{profileId}",
            ) { backStackEntry ->
                val profileId = backStackEntry.arguments?.getString("profileId")
                // A missing profileId shows an empty destination instead of failing.
                profileId?.let {
                    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    }
                    // The cached view model keeps the profileId it was first created with.
                    val viewModel = viewModel<MonthlyReportsViewModel>(
                        viewModelStoreOwner = viewModelStoreOwner,
                        factory = object : ViewModelProvider.Factory {
                            @Suppress("UNCHECKED_CAST")
                            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
                                monthlyReportsViewModelFactory.create(it) as VM
                        },
                    )
                    MonthlyReportsScreen(
                        viewModel = viewModel,
                        onBack = { navController.popBackStack() },
                    )
                }
            }

            // Business promo screen
            composable(
                route = "businessPromo/{promoType}",
            ) { backStackEntry ->
                val promoType = backStackEntry.arguments?.getString("promoType")
                // A missing argument renders nothing, but an unknown key still opens the promo
                // using the fallback type.
                promoType?.let { type ->
                    val businessType = BusinessPayerProfilePromoType.fromKey(type)
                        ?: BusinessPayerProfilePromoType.CompanyNoWorkingSuggestion
                    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    }
                    val viewModel = viewModel<CreateBusinessProfilePromoViewModel>(
                        viewModelStoreOwner = viewModelStoreOwner,
                        factory = object : ViewModelProvider.Factory {
                            @Suppress("UNCHECKED_CAST")
                            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
                                createBusinessProfileViewModelFactory.create(businessType) as VM
                        },
                    )
                    CreateBusinessProfilePromoScreen(
                        viewModel = viewModel,
                        onBack = { navController.popBackStack() },
                    )
                }
            }

            // WebView screen for opening URLs
            composable(
                route = "webView/{url}",
            ) { backStackEntry ->
                val encodedUrl = backStackEntry.arguments?.getString("url")
                // A missing url argument leaves the destination empty; the trailing lambda pops
                // this entry off the stack.
                encodedUrl?.let { url ->
                    val decodedUrl = url
                    WebViewScreen(
                        decodedUrl,
                        "",
                        false,
                        true,
                        null,
                    ) { navController.popBackStack() }
                }
            }
        }
    }
}
