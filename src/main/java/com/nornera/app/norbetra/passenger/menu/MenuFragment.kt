/*
 * Shows the passenger menu as a Compose screen and turns each tapped item into navigation. Some
 * screens go through HomeNavigator, others are added as fragments to the parent fragment manager's
 * back stack, Support may open a chatbot dialog, and the promo code item shows a bottom sheet.
 * Dependencies are injected in onCreate, before onCreateView reads the factories. After every
 * click an analytics event is sent and onCloseMenuDelayed runs, so the host must set that callback
 * before any item is tapped.
 */
package com.nornera.app.norbetra.passenger.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.nornera.app.norbetra.passenger.DebugFragment
import com.nornera.app.norbetra.passenger.about.AboutFragment
import com.nornera.app.norbetra.passenger.chatbot.ChatbotFragmentDialog
import com.nornera.app.norbetra.passenger.feedback.HelpFragment
import com.nornera.app.norbetra.passenger.fragment.FragmentOperator
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.nornera.app.norbetra.passenger.rides.RidesListFragment
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.chat.isChatBotSupportedForAppLanguage
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.parcelable.toWrapper
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.openUrl
import com.norbetra.android.pas.payment.promocode.ClaimPromoCodeBottomSheet
import com.norbetra.android.pas.payment.promocode.ClaimPromoCodeViewModel
import javax.inject.Inject

class MenuFragment : LogFragment() {

    @Inject
    internal lateinit var vmFactory: ViewModelFactory<MenuViewModel>

    @Inject
    internal lateinit var homeNavigator: HomeNavigator

    @Inject
    internal lateinit var claimPromoCodeViewModelFactory: ClaimPromoCodeViewModel.Factory

    @Inject
    internal lateinit var featureFlagHelper: FeatureFlagHelper

    /**
     * Resolved lazily on first access in onCreateView, which comes after injection, so vmFactory
     * is already set.
     */
    private val viewModel: MenuViewModel by viewModels { vmFactory }

    /**
     * Lazy, so parentFragmentManager is only read when the first fragment is opened and the
     * fragment is attached.
     */
    private val fragmentOperator by lazy {
        FragmentOperator(parentFragmentManager)
    }

    /**
     * Compose state read inside setContent: setting it to true recomposes and shows the sheet, and
     * onDismiss resets it so the sheet can open again.
     */
    private val showClaimPromoCodeBottomSheet = mutableStateOf(false)

    /**
     * If the host never assigns this, the first item click throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onCloseMenuDelayed: (() -> Unit)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before onCreateView, which reads the injected factories.
        getPassengerComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            AppTheme {
                MenuScreen(
                    uiStateFlow = viewModel.uiState,
                    onItemClick = ::onMenuItemClicked,
                    onInviteClicked = { invite ->
                        openPayerProfiles(HomeNavigator.PayerProfilesParams.Global(inviteToAccept = invite))
                    },
                )
                // Always composed next to the menu, with visibility driven only by
                // showClaimPromoCodeBottomSheet.
                ClaimPromoCodeBottomSheet(
                    claimPromoCodeViewModelFactory,
                    showClaimPromoCodeBottomSheet.value,
                    true,
                    null,
                    onNavigateToReferral = ::openReferral,
                    onDismiss = { showClaimPromoCodeBottomSheet.value = false },
                )
            }
        }
    }

    fun onMenuOpened() {
        viewModel.onMenuOpened()
    }

    private fun onMenuItemClicked(menuItem: MenuViewModel.MenuItem) {
        when (menuItem) {
            is ProfileItem -> homeNavigator.addUnique(HomeNavigator.Screen.Profile)
            is PromoItem -> requireContext().openUrl(menuItem.url)
            SimpleMenuItem.Referral -> openReferral()
            // The chatbot opens only when both the feature flag and the app language allow it;
            // otherwise HelpFragment is opened.
            SimpleMenuItem.Support ->
                if (featureFlagHelper.useChatBot && isChatBotSupportedForAppLanguage()) {
                    ChatbotFragmentDialog().show(parentFragmentManager, ChatbotFragmentDialog.TAG)
                } else {
                    openFragment(HelpFragment())
                }
            SimpleMenuItem.About -> openFragment(AboutFragment())
            is PaymentItem -> openPayerProfiles()
            is SimpleMenuItem.EnterPromoCode -> showClaimPromoCodeBottomSheet.value = true
            is SimpleMenuItem.Rides -> openFragment(RidesListFragment())
            is SimpleMenuItem.Debug -> openFragment(DebugFragment())
            is SimpleMenuItem.FavoriteDrivers -> homeNavigator.addUnique(HomeNavigator.Screen.FavoriteDrivers)
        }
        // Runs after whichever branch was taken, so every item reports its openEvent before the
        // menu closes.
        CoreAnalytics.event(menuItem.openEvent)
        onCloseMenuDelayed()
    }

    private fun openFragment(fragment: Fragment) {
        fragmentOperator.add(fragment, addToStack = true)
    }

    /**
     * The default Global() carries no invite; only the invite callback in MenuScreen passes one to
     * accept.
     */
    private fun openPayerProfiles(params: HomeNavigator.PayerProfilesParams.Global = HomeNavigator.PayerProfilesParams.Global()) {
        homeNavigator.addUnique(HomeNavigator.Screen.PayerProfiles(params))
    }

    private fun openReferral() {
        homeNavigator.addUnique(HomeNavigator.Screen.Referral)
    }
}
