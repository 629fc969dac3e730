/*
 * Builds the address and request headers for a web page where the passenger adds or edits a
 * payment card for one payer profile, and reacts to what that page reports. Construction logs
 * screen analytics and sets the first state, and Reload rebuilds that state from the same inputs.
 * CardAdded refreshes payer profiles, selects the new card and then sends Close. The cancellation
 * dialog result is logged, and Close is sent only when the passenger confirms. The state carries
 * just the URL and headers, and leaving the screen is signalled through commands.
 */
package com.nornera.app.norbetra.passenger.webview

import androidx.lifecycle.viewModelScope
import com.nornera.app.norbetra.passenger.Analytics
import com.norbetra.android.core.LocaleProvider
import com.norbetra.android.core.PasConfigClient
import com.norbetra.android.core.analytics.FacebookAnalytics
import com.norbetra.android.core.analytics.MarketingAnalytics
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.mvi.BaseStatefulViewModel
import com.norbetra.android.core.payer.PayerProfilesRepository
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.server.RetryConfig
import com.norbetra.android.open_api.generated.models.PayerProfiles
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import java.io.UnsupportedEncodingException
import java.net.URI
import java.net.URISyntaxException
import java.net.URLEncoder
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AddPaymentCardViewModel @AssistedInject constructor(
    @Assisted("payerProfileId") private val payerProfileId: String,
    @Assisted("cardId") private val cardId: String?,
    private val analytics: Analytics,
    private val pasConfigClient: PasConfigClient,
    private val localeProvider: LocaleProvider,
    private val payerProfilesRepository: PayerProfilesRepository,
    private val apiProcessor: ApiProcessor,
) : BaseStatefulViewModel<AddPaymentCardState, AddPaymentCardEvent, AddPaymentCardCommand>() {

    /**
     * Holds the refresh started by the last CardAdded, so a repeated event cancels the earlier one
     * before launching another.
     */
    private var payerProfilesUpdateJob: Job? = null

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("payerProfileId") payerProfileId: String,
            @Assisted("cardId") cardId: String?,
        ): AddPaymentCardViewModel
    }

    init {
        analytics.event("AddPaymentCard")
        analytics.trackScreenViewFlow("SetupPaymentCard")
        // The state is built during construction, so the page has a URL and headers before any
        // event arrives.
        updateInitialUrl()
    }

    override fun onEvent(event: AddPaymentCardEvent) {
        when (event) {
            is AddPaymentCardEvent.Reload -> updateInitialUrl()
            is AddPaymentCardEvent.CardAdded -> cardAdded(event.cardId)
            is AddPaymentCardEvent.CancellationConfirmationClosed -> {
                cancellationConfirmationClosed(event.cancel)
            }
        }
    }

    /**
     * A null URL from a failed encoding goes into the state unchanged. Headers read the profiles
     * cached at that moment, so a Reload can pick up a token that was missing earlier.
     */
    private fun updateInitialUrl() {
        val url = getUrlToDisplay()
        updateStateToContent(
            AddPaymentCardState(url, buildHeaders(payerProfileId))
        )
    }

    private fun cardAdded(cardId: String?) {
        MarketingAnalytics.logAddPaymentInfo()

        analytics.event("PaymentCardAdded")
        FacebookAnalytics.event("fb_mobile_add_payment_info")
        payerProfilesUpdateJob?.cancel()
        payerProfilesUpdateJob = viewModelScope.launch {
            // The profiles are reloaded first so that they already contain the new card.
            var newPayerProfiles: PayerProfiles? = null
            // Selection runs only when this load produced profiles and the page supplied a card
            // ID. Close is sent after these calls return, whether or not selection ran.
            apiProcessor.launch(true, retryConfig = RetryConfig.USER_WAITING) {
                newPayerProfiles = payerProfilesRepository.load()
            }
            if (newPayerProfiles != null && cardId != null) {
                apiProcessor.launch(true, retryConfig = RetryConfig.USER_WAITING) {
                    payerProfilesRepository.selectPaymentMethod(payerProfileId, cardId)
                }
            }
            sendCommand(AddPaymentCardCommand.Close)
        }
    }

    private fun getUrlToDisplay(): String? {
        // With locale en_US and cardId abc the result is
        // base?webview=android&multiCardSupport=true&locale=en_US&cardId=abc&callbackUrl=lftgpas%3A%2F%2Fpurchase%2Fdone,
        // with the callback fully percent-encoded.
        val url = StringBuilder(pasConfigClient.editCreditCardUrl)
        url.append("?webview=android")
        url.append("&multiCardSupport=true")
        url.append("&locale=")
        try {
            url.append(URLEncoder.encode(localeProvider.locale.toString(), "utf-8"))

            if (this.cardId != null) {
                url.append("&cardId=").append(URLEncoder.encode(this.cardId, "utf-8"))
            }

            url.append("&callbackUrl=")
                .append(
                    URLEncoder.encode(
                        URI(
                            /* scheme = */ URI_SCHEME,
                            /* host = */ URI_PAYMENT_CARD_HOST,
                            /* path = */ URI_PAYMENT_CARD_UPDATED_PATH,
                            /*fragment*/ null
                        ).toString(),
                        "utf-8"
                    )
                )
        } catch (e: URISyntaxException) {
            // Any failure discards the half-built builder and yields null rather than a partial
            // address.
            return null
        } catch (e: UnsupportedEncodingException) {
            return null
        }
        return url.toString()
    }

    private fun buildHeaders(payerProfileId: String): HashMap<String, String> {
        // Personal profile digest first, then the matching business profile
        val token = payerProfilesRepository.payerProfiles.value
            ?.let { it.personal?.takeIf { personalPayerProfile -> personalPayerProfile.id == payerProfileId }?.cardEntryTokenDigest
                ?: it.businessProfiles?.firstOrNull { profile -> profile.id == payerProfileId }?.cardEntryTokenDigest }

        // A token is missing when profiles are not loaded yet, when no profile has this ID, or
        // when the digest is blank. The page then loads with no headers at all, and the case is
        // only logged.
        if (token.isNullOrEmpty()) {
            Logger.datadog("AddPaymentCardViewModel", "No card entry token digest found for payer profile ID: $payerProfileId")
            return hashMapOf()
        }

        return hashMapOf(
            "Authorization" to "Bearer $token",
            "Accept" to "text/html",
            "Accept-Language" to localeProvider.getLanguage().uppercase(Locale.getDefault())
        )
    }

    private fun cancellationConfirmationClosed(cancelled: Boolean) {
        val attributes = HashMap<String, String>()
        // The answer is logged either way, but a "no" leaves the page open.
        attributes["Action"] = if (cancelled) "yes" else "no"
        analytics.event("CancelAddPaymentCard", attributes)

        if (cancelled) {
            sendCommand(AddPaymentCardCommand.Close)
        }
    }

    companion object {
        const val URI_SCHEME = "lftgpas"
        const val URI_PAYMENT_CARD_HOST = "purchase"
        const val URI_PAYMENT_CARD_UPDATED_PATH = "/done"
    }
}
