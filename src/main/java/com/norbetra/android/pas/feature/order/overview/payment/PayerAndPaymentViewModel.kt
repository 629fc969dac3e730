/*
 * Builds the payer-and-payment summary for the order overview. It combines the repository's payer
 * profiles with the Google Pay error flow, turns each pair into a PaymentItemState and publishes
 * it through a StateFlow that starts as Loading. The same combined flow also drives an analytics
 * event whenever the error flag flips. The toggle and banner-close actions call the API and hand
 * each response to the repository's updateWith. lastSelectedBusinessProfile is written while
 * states are built and read by the toggle, so switching back to business returns to the last
 * business profile seen.
 */
package com.norbetra.android.pas.feature.order.overview.payment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.R as CoreR
import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.StringTemplate
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.formatter.MoneyFormatter
import com.norbetra.android.core.google_pay.GooglePayError
import com.norbetra.android.core.google_pay.GooglePayRepository
import com.norbetra.android.core.payer.PayerProfilesRepository
import com.norbetra.android.core.payer.getDottedNumberSuffix
import com.norbetra.android.core.payer.iconSource
import com.norbetra.android.core.payer.isCompany
import com.norbetra.android.core.payer.selectedBusinessProfile
import com.norbetra.android.core.payer.selectedMethod
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.feature.order.R
import com.norbetra.android.open_api.generated.apis.PayerProfilesControllerApi
import com.norbetra.android.open_api.generated.models.ApplePay
import com.norbetra.android.open_api.generated.models.BusinessPayerProfile
import com.norbetra.android.open_api.generated.models.Card
import com.norbetra.android.open_api.generated.models.CardStatus
import com.norbetra.android.open_api.generated.models.Cash
import com.norbetra.android.open_api.generated.models.Company
import com.norbetra.android.open_api.generated.models.GooglePay
import com.norbetra.android.open_api.generated.models.PayerProfiles
import com.norbetra.android.open_api.generated.models.PaymentMethod
import dev.zacsweers.metro.Inject
import java.math.BigDecimal
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@Inject
class PayerAndPaymentViewModel(
    private val payerProfilesRepository: PayerProfilesRepository,
    private val api: PayerProfilesControllerApi,
    private val apiProcessor: ApiProcessor,
    googlePayRepository: GooglePayRepository,
) : ViewModel() {

    /**
     * Set whenever a built state has a selected business profile and never cleared, so it survives
     * switching to personal; the toggle and the Switch icon fall back to it.
     */
    var lastSelectedBusinessProfile: BusinessPayerProfile? = null
    private val _paymentItemState = MutableStateFlow<PaymentItemState>(PaymentItemState.Loading)
    val paymentItemState: StateFlow<PaymentItemState> = _paymentItemState.asStateFlow()

    init {
        // Emits only once profiles are non-null and googlePayError has produced a value, then
        // recomputes on every change of either. The flow is cold and collected twice below, so
        // getPaymentItemState runs once per collector for each change.
        val paymentItemStateFlow = combine(
            payerProfilesRepository.payerProfiles.filterNotNull(),
            googlePayRepository.googlePayError
        ) { payerProfiles, googlePayError ->
            getPaymentItemState(payerProfiles, googlePayError)
        }

        paymentItemStateFlow
            .onEach {
                _paymentItemState.value = it
            }.launchIn(viewModelScope)

        // Only changes of the flag are logged. For example, flags false, false, true, true produce
        // "normal" then "error". The null filter drops states that are not Data.
        paymentItemStateFlow
            .map { (it as? PaymentItemState.Data)?.isErrorForAnalytics }
            .distinctUntilChanged()
            .filterNotNull()
            .onEach {
                val type = if (it) "error" else "normal"
                CoreAnalytics.event("PaymentDetailsOverview", mapOf("type" to type))
            }.launchIn(viewModelScope)

        viewModelScope.launch {
            googlePayRepository.updateGooglePayAvailability()
        }
        // Runs separately from the availability check, so neither waits for the other.
        viewModelScope.launch {
            // A failed load is reported through apiProcessor (no progress dialog: this is a
            // background refresh), and the state stays Loading until profiles arrive.
            apiProcessor.launch { payerProfilesRepository.load() }
        }
    }

    /**
     * Picks the profile to select. For business, the last selected business profile is used, else
     * the first one. If there are none, the id is null and nothing is sent. The method also
     * returns early while profiles are not loaded.
     */
    fun togglePersonalOrBusiness(businessSelected: Boolean) {
        val payerProfiles = payerProfilesRepository.payerProfiles.value ?: return
        val payerProfileId = if (businessSelected) {
            (lastSelectedBusinessProfile ?: payerProfiles.businessProfiles.firstOrNull())?.id
        } else {
            payerProfiles.personal.id
        }
        payerProfileId?.let { payerProfileId ->
            viewModelScope.launch {
                apiProcessor.launch(true) {
                    api.selectPayerProfile(payerProfileId).also {
                        payerProfilesRepository.updateWith(it)
                    }
                }
            }
        }
    }

    fun onCloseLimitsRenewedBanner() {
        viewModelScope.launch {
            apiProcessor.launch(true) {
                api.limitRenewedSeen().also {
                    payerProfilesRepository.updateWith(it)
                }
            }
        }
    }

    /**
     * Derives every display field from the selected method and whether any business profiles
     * exist. The side effect on lastSelectedBusinessProfile happens first, so the Switch below can
     * use it.
     */
    private fun getPaymentItemState(payerProfiles: PayerProfiles, googlePayError: GooglePayError?): PaymentItemState {
        val selectedMethod = payerProfiles.selectedMethod
        val selectedBusinessProfile = payerProfiles.selectedBusinessProfile
        val noOrganizationsExist = payerProfiles.businessProfiles.isEmpty()
        if (selectedBusinessProfile != null) {
            lastSelectedBusinessProfile = selectedBusinessProfile
        }
        val errorText = getErrorText(selectedMethod, googlePayError)
        // Company errors still show their text but are not counted as errors for analytics. A zero
        // limit therefore shows "remains" text without an error event.
        val isError = errorText != null && selectedMethod !is Company
        val subtitle = errorText ?: selectedMethod.getMethodText()

        // With business profiles, the title names the profile (personal, short working title, or
        // the company name). Without them, the title carries the error or method text. It is an
        // empty string if even that is null, as for a Company with no remaining limit.
        val title = when {
            !noOrganizationsExist -> when {
                selectedBusinessProfile == null -> StringResource(R.string.personal)
                !selectedBusinessProfile.isCompany() -> StringResource(R.string.payment_profiles_working_title_short)
                else -> SimpleString(selectedBusinessProfile.name)
            }

            subtitle != null -> {
                subtitle
            }

            else -> {
                SimpleString("")
            }
        }

        // Without business profiles the text already moved into the title, so the subtitle is
        // dropped.
        val subtitleText = if (noOrganizationsExist) null else subtitle
        val leadingItem = if (noOrganizationsExist) {
            val iconSource = selectedMethod.iconSource
            PaymentItemState.LeadingItem.Icon(iconSource)
        } else {
            PaymentItemState.LeadingItem.Switch(
                businessSelected = selectedBusinessProfile != null,
                isBusinessCompany = (selectedBusinessProfile ?: lastSelectedBusinessProfile)?.isCompany() == true
            )
        }
        // Error colouring follows wherever the error text was placed: the title when no business
        // profiles exist, otherwise the subtitle.
        val titleIsError = noOrganizationsExist && errorText != null
        val subtitleIsError = !noOrganizationsExist && errorText != null

        val currentProfileId = payerProfiles.currentProfileId
        // Lists business profiles whose limit was renewed, except the one currently in use. A flag
        // that is null counts as not renewed.
        val showLimitsRenewedForCompanies = payerProfiles.businessProfiles
            .filter { it.limitRenewed == true && it.id != currentProfileId }
            .toImmutableList()

        // Only cards get an accessibility description, built from issuer name and number suffix.
        val paymentCardDescription = (selectedMethod as? Card)?.let {
            StringTemplate(
                template = CoreR.string.accessibility_payment_card_details,
                arguments = listOf(it.issuerName, it.numberSuffix)
            )
        }

        return PaymentItemState.Data(
            title = title,
            subtitle = subtitleText,
            titleIsError = titleIsError,
            subtitleIsError = subtitleIsError,
            leadingItem = leadingItem,
            isErrorForAnalytics = isError,
            showLimitsRenewedForCompanies = showLimitsRenewedForCompanies,
            accessibilityPaymentDescription = paymentCardDescription
        )
    }

    /**
     * Card shows the dotted number suffix, Company its remaining limit (possibly null), and the
     * others their name.
     */
    private fun PaymentMethod.getMethodText() = when (this) {
        is Card -> SimpleString(getDottedNumberSuffix())
        is Company -> getRemainingLimitText()
        is ApplePay,
        is GooglePay,
        is Cash -> SimpleString(name)
    }

    /**
     * Returns text only for problem states: a card that is NOT_AUTHORIZED or EXPIRED, a company
     * whose remaining amount is at or below zero, or Google Pay while an error is present. For
     * example, an amount of 0 yields the "remains" text, and a missing limit yields null.
     */
    private fun getErrorText(paymentMethod: PaymentMethod, googlePayError: GooglePayError?): StringHolder? = when (paymentMethod) {
        is ApplePay -> null
        is Cash -> null
        is Card -> if (paymentMethod.status == CardStatus.NOT_AUTHORIZED || paymentMethod.status == CardStatus.EXPIRED) {
            StringResource(R.string.invalid_card_update_card)
        } else {
            null
        }

        is Company -> paymentMethod
            .remainingLimit
            ?.amount
            ?.takeIf { it <= BigDecimal.ZERO }
            ?.let { paymentMethod.getRemainingLimitText() }

        is GooglePay ->
            googlePayError?.let { StringResource(R.string.google_pay_unavailable) }
    }

    /**
     * Formats the whole remaining limit with MoneyFormatter into the "remains" template. The
     * result is null when no limit is set.
     */
    private fun Company.getRemainingLimitText(): StringHolder? = remainingLimit?.let {
        StringTemplate(R.string.remains, MoneyFormatter.formatPrice(it))
    }

    /**
     * Loading is the initial value only. The combined flow always produces Data.
     */
    sealed class PaymentItemState {
        data class Data(
            val title: StringHolder,
            val subtitle: StringHolder? = null,
            val titleIsError: Boolean = false,
            val subtitleIsError: Boolean = false,
            val leadingItem: LeadingItem,
            val isErrorForAnalytics: Boolean,
            val showLimitsRenewedForCompanies: ImmutableList<BusinessPayerProfile>,
            val accessibilityPaymentDescription: StringHolder? = null
        ) : PaymentItemState()

        data object Loading : PaymentItemState()

        sealed interface LeadingItem {
            /**
             * Shown when no business profiles exist, with the selected method's icon, which may be
             * null.
             */
            data class Icon(val iconSource: IconSource?) : LeadingItem

            /**
             * Shown when business profiles exist. isBusinessCompany falls back to the last
             * selected business profile while personal is active.
             */
            data class Switch(
                val businessSelected: Boolean,
                val isBusinessCompany: Boolean
            ) : LeadingItem
        }
    }
}
