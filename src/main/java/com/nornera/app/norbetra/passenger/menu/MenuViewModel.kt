/*
 * Builds the menu UiState by combining four flows: the user profile, upcoming rides, payer
 * profiles and Google Pay errors. A new value from any source rebuilds the whole state. The result
 * is a StateFlow that starts collecting at once in viewModelScope and is seeded from the
 * repository's current profile. onMenuOpened only asks the rides repository to refresh, and fresh
 * rides come back through the combined flow. Private extension functions turn the profile, the
 * ride count and the payer profiles into display items.
 */
package com.nornera.app.norbetra.passenger.menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.app.VersionProvider
import com.norbetra.android.core.asStringHolder
import com.norbetra.android.core.google_pay.GooglePayError
import com.norbetra.android.core.google_pay.GooglePayRepository
import com.norbetra.android.core.model.AppSettings
import com.norbetra.android.core.payer.PayerProfilesRepository
import com.norbetra.android.core.payer.iconSource
import com.norbetra.android.core.payer.getIssuerAndNumber
import com.norbetra.android.core.payer.isCompany
import com.norbetra.android.core.payer.selectedBusinessProfile
import com.norbetra.android.core.payer.selectedMethod
import com.norbetra.android.core.rides.UpcomingRidesRepository
import com.norbetra.android.core.user.UserRepository
import com.norbetra.android.core.user.fullName
import com.norbetra.android.core.utils.oneOf
import com.norbetra.android.open_api.generated.models.ApplePay
import com.norbetra.android.open_api.generated.models.Card
import com.norbetra.android.open_api.generated.models.CardStatus
import com.norbetra.android.open_api.generated.models.Cash
import com.norbetra.android.open_api.generated.models.Company
import com.norbetra.android.open_api.generated.models.GooglePay
import com.norbetra.android.open_api.generated.models.PassengerProfile
import com.norbetra.android.open_api.generated.models.PayerProfiles
import com.norbetra.android.open_api.generated.models.RideStatusGroup

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class MenuViewModel @Inject constructor(
    private val upcomingRidesRepository: UpcomingRidesRepository,
    private val userRepository: UserRepository,
    private val versionProvider: VersionProvider,
    private val appSettings: AppSettings,
    private val featureFlagHelper: FeatureFlagHelper,
    payerProfilesRepository: PayerProfilesRepository,
    googlePayRepository: GooglePayRepository,
) : ViewModel() {

    /**
     * combine emits only after every source has emitted once, and until then initialUiState stays
     * visible. Only IN_PROGRESS and SCHEDULED rides are counted. For example, two scheduled, one
     * in progress and one with another status give Rides(3), while a null rides value counts as 0.
     */
    internal val uiState: StateFlow<UiState> = combine(
        userRepository.profileFlow,
        upcomingRidesRepository.upcomingRides,
        payerProfilesRepository.payerProfiles,
        googlePayRepository.googlePayError
    ) { profile, upcomingRides, payerProfiles, googlePayError ->
        val upcomingRidesCount = upcomingRides?.rides.orEmpty().count { ride ->
            ride.statusGroup.oneOf(RideStatusGroup.IN_PROGRESS, RideStatusGroup.SCHEDULED)
        }
        UiState(
            profileItem = profile.toItem(),
            items = upcomingRidesCount.toItems(),
            paymentItem = payerProfiles?.toPaymentItem(googlePayError)
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = initialUiState()
    )

    /**
     * Returns nothing. A refreshed ride list reaches the screen through upcomingRides inside
     * uiState.
     */
    fun onMenuOpened() {
        updateUpcomingRidesIfNecessary()
    }

    private fun updateUpcomingRidesIfNecessary() {
        upcomingRidesRepository.refreshData()
    }

    /**
     * listOfNotNull drops FavoriteDrivers when the feature flag is off and drops Debug when
     * showDebugMenu is false. With a count of 3 and both off, the list is Rides(3),
     * EnterPromoCode, Referral, Support, About. The Debug label is the version code as text.
     */
    private fun Int.toItems(): List<SimpleMenuItem> {
        return listOfNotNull(
            SimpleMenuItem.Rides(this),
            SimpleMenuItem.FavoriteDrivers.takeIf { featureFlagHelper.useFavoriteDriver },
            SimpleMenuItem.EnterPromoCode,
            SimpleMenuItem.Referral,
            SimpleMenuItem.Support,
            SimpleMenuItem.About,
            if (appSettings.envConfig.showDebugMenu) SimpleMenuItem.Debug(versionProvider.versionCode.toString()) else null,
        )
    }

    /**
     * A null profile gives an empty name, no image and frequentRides false, which is how
     * initialUiState works before the profile loads.
     */
    private fun PassengerProfile?.toItem(): ProfileItem {
        return ProfileItem(
            name = this?.fullName.orEmpty().asStringHolder(),
            imageUrl = this?.profileImageUrl,
            frequentRides = this?.badges?.frequentRider ?: false
        )
    }

    private fun PayerProfiles?.toPaymentItem(googlePayError: GooglePayError?): PaymentItem? {
        if (this == null) return null
        val selectedBusinessProfile = selectedBusinessProfile
        val selectedMethod = selectedMethod
        // Replaces the method text when the selected method cannot be used.
        var methodOverride: StringResource? = null

        // The first matching branch wins. With no business profiles, or with a Company method,
        // there is no beneficiary line. A selected company profile shows its name, a non-company
        // business profile shows the short working title, and everything else shows the personal
        // label.
        val beneficiary = when {
            businessProfiles.isEmpty() || selectedMethod is Company -> null

            selectedBusinessProfile?.isCompany() == true -> SimpleString(selectedBusinessProfile.name)

            selectedBusinessProfile != null && !selectedBusinessProfile.isCompany() -> {
                 StringResource(R.string.payment_profiles_working_title_short)
            }

            else -> StringResource(R.string.personal)
        }
        val method = when (selectedMethod) {
            is Card -> {
                // Only NOT_AUTHORIZED and EXPIRED set an override. The issuer-and-number text is
                // still built, but it is hidden when an override exists.
                when (selectedMethod.status) {
                    CardStatus.VALID, CardStatus.UNKNOWN -> {}
                    CardStatus.NOT_AUTHORIZED, CardStatus.EXPIRED -> {
                        methodOverride = StringResource(R.string.invalid_card_update_card_details)
                    }
                }
                SimpleString(selectedMethod.getIssuerAndNumber(withDots = false))
            }

            is Company -> "${selectedMethod.name} ${selectedBusinessProfile?.name ?: ""}".asStringHolder()
            is ApplePay,
            is Cash,
            is GooglePay -> SimpleString(selectedMethod.name)
        }

        // This runs after the card check and applies only when Google Pay is the selected method
        // and an error is present.
        if (selectedMethod is GooglePay && googlePayError != null) {
            methodOverride = StringResource(R.string.google_pay_unavailable)
        }

        // The flag is true exactly when an override replaced the method text. For example, an
        // expired card gives the update-card message with true.
        return PaymentItem(
            selectedMethod.iconSource,
            beneficiary,
            methodOverride ?: method,
            methodOverride != null,
            pendingInvites,
        )
    }

    /**
     * Starts with a ride count of 0 and no payment item until combine first emits.
     */
    private fun initialUiState(): UiState = UiState(
        profileItem = userRepository.profile.toItem(),
        items = 0.toItems(),
        paymentItem = null,
    )

    sealed class MenuItem(
        open val openEvent: String,
        open val testId: String?,
    )
}
