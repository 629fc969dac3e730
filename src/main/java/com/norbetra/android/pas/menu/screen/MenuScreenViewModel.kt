/*
 * Builds the side menu's state and turns menu interactions into navigation or one-off commands.
 * The state starts from the profile available at construction, with no menu entries and no payment
 * summary. Three flows started in init then each keep one slice of MenuContent up to date: the
 * profile header, the entry list with its ride count, and the payment summary. onEvent sends
 * clicks to HomeNavigator, or to sendCommand for a URL or the promo-code sheet, and a menu-open
 * event asks for fresh ride data, which comes back through the rides flow.
 */
package com.norbetra.android.pas.menu.screen

import com.norbetra.android.core.R
import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.app.VersionProvider
import com.norbetra.android.core.asStringHolder
import com.norbetra.android.core.chat.isChatBotSupportedForAppLanguage
import com.norbetra.android.core.google_pay.GooglePayError
import com.norbetra.android.core.google_pay.GooglePayRepository
import com.norbetra.android.core.model.AppSettings
import com.norbetra.android.core.mvi.BaseViewModel
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.order.HomeNavigator.PayerProfilesParams.Global
import com.norbetra.android.core.order.HomeNavigator.Screen
import com.norbetra.android.core.payer.PayerProfilesRepository
import com.norbetra.android.core.payer.iconSource
import com.norbetra.android.core.payer.getIssuerAndNumber
import com.norbetra.android.core.payer.selectedBusinessProfile
import com.norbetra.android.core.payer.selectedMethod
import com.norbetra.android.core.payer.isCompany
import com.norbetra.android.core.rides.RidesMode
import com.norbetra.android.core.rides.UpcomingRidesRepository
import com.norbetra.android.core.user.UserRepository
import com.norbetra.android.core.user.fullName
import com.norbetra.android.core.utils.TestTag
import com.norbetra.android.core.utils.oneOf
import com.norbetra.android.open_api.generated.models.ApplePay
import com.norbetra.android.open_api.generated.models.Card
import com.norbetra.android.open_api.generated.models.CardStatus
import com.norbetra.android.open_api.generated.models.Cash
import com.norbetra.android.open_api.generated.models.Company
import com.norbetra.android.open_api.generated.models.GooglePay
import com.norbetra.android.open_api.generated.models.PayerProfiles
import com.norbetra.android.open_api.generated.models.RideStatusGroup
import com.norbetra.android.pas.menu.screen.MenuEvent.CompanyInviteClicked
import com.norbetra.android.pas.menu.screen.MenuEvent.MenuItemClicked
import com.norbetra.android.pas.menu.screen.MenuEvent.MenuOpened
import com.norbetra.android.pas.menu.screen.SimpleMenuItem.About
import com.norbetra.android.pas.menu.screen.SimpleMenuItem.Debug
import com.norbetra.android.pas.menu.screen.SimpleMenuItem.EnterPromoCode
import com.norbetra.android.pas.menu.screen.SimpleMenuItem.FavoriteDrivers
import com.norbetra.android.pas.menu.screen.SimpleMenuItem.Referral
import com.norbetra.android.pas.menu.screen.SimpleMenuItem.Rides
import com.norbetra.android.pas.menu.screen.SimpleMenuItem.Safety
import com.norbetra.android.pas.menu.screen.SimpleMenuItem.Support
import com.norbetra.android.pas.payment.promocode.ClaimPromoCodeViewModel
import dev.zacsweers.metro.Inject
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Inject
class MenuScreenViewModel(
    private val upcomingRidesRepository: UpcomingRidesRepository,
    private val versionProvider: VersionProvider,
    private val appSettings: AppSettings,
    private val featureFlagHelper: FeatureFlagHelper,
    private val homeNavigator: HomeNavigator,
    val claimPromoCodeViewModelFactory: ClaimPromoCodeViewModel.Factory,
    userRepository: UserRepository,
    payerProfilesRepository: PayerProfilesRepository,
    googlePayRepository: GooglePayRepository,
) : BaseViewModel<MenuContent, MenuEvent, MenuCommand>(
    default = MenuContent(
        profileItem = ProfileItem(
            name = userRepository.profile?.fullName.orEmpty().asStringHolder(),
            imageUrl = userRepository.profile?.profileImageUrl,
            frequentRides = userRepository.profile?.badges?.frequentRider == true,
        ),
        items = listOf(),
        paymentItem = null,
    ),
) {
    /**
     * Each collector runs in viewModelScopeExHandled and replaces only its own field through copy,
     * so the three updates never overwrite one another's slices.
     */
    init {
        // A null profile gives an empty name, no image and frequentRides false, which clears the
        // header instead of leaving stale data.
        userRepository.profileFlow.onEach { userProfile ->
            updateState {
                it.copy(
                    profileItem = ProfileItem(
                        name = userProfile?.fullName.orEmpty().asStringHolder(),
                        imageUrl = userProfile?.profileImageUrl,
                        frequentRides = userProfile?.badges?.frequentRider == true,
                    )
                )
            }
        }.launchIn(viewModelScopeExHandled)

        // The entry list is rebuilt on every emission, so the feature flag and debug setting are
        // read again each time; until the first emission the list stays empty.
        upcomingRidesRepository.upcomingRides.onEach { upcomingRides ->
            val ridesCount = upcomingRides?.rides.orEmpty().count {
                it.statusGroup.oneOf(RideStatusGroup.IN_PROGRESS, RideStatusGroup.SCHEDULED)
            }
            updateState { it.copy(items = getItems(upcomingRides = ridesCount)) }
        }.launchIn(viewModelScopeExHandled)

        // combine emits only after both flows have emitted once, then again on every later
        // emission of either, so a new Google Pay error rebuilds the summary even if the profiles
        // are unchanged.
        payerProfilesRepository.payerProfiles
            .combine(googlePayRepository.googlePayError) { profiles, err -> profiles to err }
            .onEach { (payerProfiles, googlePayError) ->
                updateState { it.copy(paymentItem = getPaymentItem(payerProfiles, googlePayError)) }
            }.launchIn(viewModelScopeExHandled)
    }

    override fun onEvent(event: MenuEvent) {
        // MenuOpened does not touch the state directly; the refreshed rides reach the menu through
        // the upcomingRides collector in init.
        when (event) {
            is MenuOpened -> upcomingRidesRepository.refreshData()
            is MenuItemClicked -> handleMenuItemClick(event.menuItem)
            is CompanyInviteClicked -> homeNavigator.addUnique(Screen.PayerProfiles(Global()))
        }
    }

    private fun handleMenuItemClick(menuItem: MenuItem) {
        when (menuItem) {
            is PromoItem -> sendCommand(MenuCommand.OpenUrl(menuItem.url))
            is ProfileItem -> {
                homeNavigator.addUnique(Screen.Profile)
            }

            is SimpleMenuItem.Referral -> {
                homeNavigator.addUnique(Screen.Referral)
            }

            is SimpleMenuItem.Support -> {
                // Both conditions are checked on each click, so the chat screen is used only while
                // the flag is on and the current app language supports the chat bot; otherwise
                // Help opens.
                if (featureFlagHelper.useChatBot && isChatBotSupportedForAppLanguage()) {
                    homeNavigator.addUnique(Screen.Chat)
                } else {
                    homeNavigator.addUnique(Screen.Help)
                }
            }

            is SimpleMenuItem.About -> {
                homeNavigator.addUnique(Screen.About)
            }

            is PaymentItem -> {
                homeNavigator.addUnique(Screen.PayerProfiles(Global()))
            }

            is SimpleMenuItem.EnterPromoCode -> {
                sendCommand(MenuCommand.ShowPromoCodeBottomSheet)
            }

            is SimpleMenuItem.Rides -> {
                homeNavigator.addUnique(Screen.Rides(mode = RidesMode.List))
            }

            is SimpleMenuItem.Debug -> {
                homeNavigator.addUnique(Screen.Debug)
            }

            is SimpleMenuItem.Safety -> {
                homeNavigator.addUnique(Screen.Safety)
            }

            is SimpleMenuItem.FavoriteDrivers -> {
                homeNavigator.addUnique(Screen.FavoriteDrivers)
            }
        }
    }

    /**
     * listOfNotNull drops the entries whose condition is off. With favorite drivers and the debug
     * menu both off this gives 6 entries, and with both on it gives 8, in the order written here.
     */
    private fun getItems(upcomingRides: Int): List<SimpleMenuItem> = listOfNotNull(
        Rides(ridesCount = upcomingRides),
        Safety,
        if (featureFlagHelper.useFavoriteDriver) FavoriteDrivers else null,
        EnterPromoCode,
        Referral,
        Support,
        About,
        if (appSettings.envConfig.showDebugMenu) {
            // The version code is turned into a string because the Debug entry takes it as text.
            Debug(version = versionProvider.versionCode.toString())
        } else null,
    )

    private fun getPaymentItem(
        payerProfiles: PayerProfiles?,
        googlePayError: GooglePayError?,
    ): PaymentItem? {
        // No summary is shown until payer profiles are loaded.
        if (payerProfiles == null) return null
        val selectedBusinessProfile = payerProfiles.selectedBusinessProfile
        val selectedMethod = payerProfiles.selectedMethod

        // The order of the branches matters. With no business profiles there is no upper title. A
        // Company method also gets none, because its lower title already carries the company name.
        // Otherwise a selected company profile shows its own name, a selected non-company business
        // profile shows the short working title, and no selected profile falls back to Personal.
        val upperTitle: StringHolder? = when {
            payerProfiles.businessProfiles.isEmpty() -> null
            selectedMethod is Company -> null
            selectedBusinessProfile != null && selectedBusinessProfile.isCompany() -> SimpleString(selectedBusinessProfile.name)
            selectedBusinessProfile != null && !selectedBusinessProfile.isCompany() ->
                StringResource(R.string.payment_profiles_working_title_short)

            else -> StringResource(R.string.personal)
        }

        val hasInvalidGooglePayOrCard: Boolean = when {
            // This branch covers every CardStatus, so adding a status needs a new branch here.
            selectedMethod is Card -> when (selectedMethod.status) {
                CardStatus.UNKNOWN, CardStatus.VALID -> false
                CardStatus.NOT_AUTHORIZED, CardStatus.EXPIRED -> true
            }
            // For Google Pay, any error at all marks the method invalid. Methods other than Card
            // and Google Pay are never flagged.
            selectedMethod is GooglePay -> googlePayError != null
            else -> false
        }

        val bottomTitle: StringHolder = when {
            // An error text replaces the method name. Google Pay gets its own text, and an invalid
            // card gets the update-details text.
            hasInvalidGooglePayOrCard -> {
                when (selectedMethod) {
                    is GooglePay -> StringResource(R.string.google_pay_unavailable)
                    else -> StringResource(R.string.invalid_card_update_card_details)
                }
            }

            selectedMethod is Card -> SimpleString(selectedMethod.getIssuerAndNumber(withDots = false))
            // This joins the company method name and the selected profile name with a space. For
            // example, "Acme" and "Sales" give "Acme Sales".
            selectedMethod is Company -> (selectedMethod.name + " " + selectedBusinessProfile?.name.orEmpty()).asStringHolder()
            // A selected method of any type not listed here throws, so a new payment type must be
            // added to this when.
            selectedMethod is Cash || selectedMethod is ApplePay || selectedMethod is GooglePay -> SimpleString(selectedMethod.name)
            else -> throw NoWhenBranchMatchedException()
        }

        // pendingInvites is passed through unchanged so the summary can show company invites. The
        // CompanyInviteClicked event opens the global payer profiles screen.
        return PaymentItem(
            iconSource = selectedMethod.iconSource,
            profileTitle = upperTitle,
            methodTitle = bottomTitle,
            isMethodError = hasInvalidGooglePayOrCard,
            companyInvites = payerProfiles.pendingInvites,
        )
    }

    /**
     * Every clickable entry extends this sealed base, which lets handleMenuItemClick list each
     * subtype with no else branch. Subclasses override openEvent and testId as their own
     * properties.
     */
    sealed class MenuItem(open val openEvent: String, open val testId: TestTag? = null)
}
