/*
 * Backs a web-view screen where a card is added to or edited on a payer profile. At construction,
 * and again on Reload, it builds a page URL and request headers and publishes them together as
 * content state. When the page reports an added card, a coroutine reloads the payer profiles,
 * selects that card as the payment method and sends Close. The result of the cancellation dialog
 * is recorded in analytics and closes the screen only when the user confirms.
 */
package com.norbetra.android.pas.payment.payer_profiles.add_card

import androidx.lifecycle.viewModelScope

import com.norbetra.android.core.LocaleProvider
import com.norbetra.android.core.PasConfigClient
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.analytics.FacebookAnalytics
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

private const val TAG = "AddPaymentCardViewModel"

@AssistedInject
class AddPaymentCardViewModel(
    @Assisted private val payerProfileId: String,
    @Assisted private val cardId: String?,
    private val pasConfigClient: PasConfigClient,
    private val localeProvider: LocaleProvider,
    val payerProfilesRepository: PayerProfilesRepository,
    private val apiProcessor: ApiProcessor,
) : BaseStatefulViewModel<AddPaymentCardState, AddPaymentCardEvent, AddPaymentCardCommand>() {

    /**
     * Holds the reload-and-select coroutine, so a second CardAdded cancels the one already running
     * before it starts a new one.
     */
    private var payerProfilesUpdateJob: Job? = null

    @AssistedFactory
    interface Factory {

        fun create(@Assisted payerProfileId: String, @Assisted cardId: String?): AddPaymentCardViewModel
    }

    /**
     * The headers are built from the profiles already cached at this point, because buildHeaders
     * reads the cache and does not load it.
     */
    init {
        CoreAnalytics.event("AddPaymentCard")
        updateInitialUrl()
    }

    private fun updateInitialUrl() {
        updateStateToContent(
            AddPaymentCardState(
                getUrlToDisplay(),
                buildHeaders(payerProfileId)
            )
        )
    }

    override fun onEvent(event: AddPaymentCardEvent) {
        when (event) {
            is AddPaymentCardEvent.Reload -> updateInitialUrl()
            is AddPaymentCardEvent.CardAdded -> cardAdded(event.cardId)
            is AddPaymentCardEvent.CancellationConfirmationClosed -> cancellationConfirmationClosed(event.cancel)
        }
    }

    private fun cardAdded(cardId: String?) {
        CoreAnalytics.event("PaymentCardAdded")
        FacebookAnalytics.event("fb_mobile_add_payment_info")

        payerProfilesUpdateJob?.cancel()
        // The selection runs only if the load assigned newPayerProfiles and cardId is non-null.
        // Close is sent in every case, including when the load or the selection did nothing.
        payerProfilesUpdateJob = viewModelScope.launch {
            // Reload the profiles, then select the newly added card as the payment method
            var newPayerProfiles: PayerProfiles? = null
            apiProcessor.launch(retryConfig = RetryConfig.USER_WAITING) {
                newPayerProfiles = payerProfilesRepository.load()
            }
            newPayerProfiles?.let {
                if (cardId != null) {
                    apiProcessor.launch(retryConfig = RetryConfig.USER_WAITING) {
                        payerProfilesRepository.selectPaymentMethod(payerProfileId, cardId)
                    }
                }
            }
            sendCommand(AddPaymentCardCommand.Close)
        }
    }

    /**
     * Example result:
     * "<editCreditCardUrl>?webview=android&multiCardSupport=true&locale=en_US&cardId=<encoded
     * id>&callbackUrl=lftgpas%3A%2F%2Fpurchase%2Fdone". Returns null if building the callback URI
     * fails or if the encoding is rejected.
     */
    private fun getUrlToDisplay(): String? {
        val sb = StringBuilder(pasConfigClient.editCreditCardUrl)
        sb.append("?")
            .append("webview=android")
            .append("&multiCardSupport=true")
            .append("&locale=")
        try {
            sb.append(URLEncoder.encode(localeProvider.locale.toString(), "utf-8"))
            if (cardId != null) {
                sb.append("&cardId=").append(URLEncoder.encode(cardId, "utf-8"))
            }
            sb.append("&callbackUrl=")
            val redirectUrl: String
            try {
                redirectUrl = URI(
                    URI_SCHEME, URI_PAYMENT_CARD_HOST,
                    URI_PAYMENT_CARD_UPDATED_PATH, null
                ).toString()
            } catch (e: URISyntaxException) {
                return null
            }
            sb.append(URLEncoder.encode(redirectUrl, "utf-8"))
        } catch (e: UnsupportedEncodingException) {
            return null
        }

        return sb.toString()
    }

    /**
     * Matches the personal profile first and searches the business profiles only when the personal
     * one has no match. It uses the current cached value only.
     */
    private fun buildHeaders(payerProfileId: String): HashMap<String, String> {
        val payerProfiles = payerProfilesRepository.payerProfiles.value
        val cardEntryTokenDigest = payerProfiles?.personal?.takeIf { it.id == payerProfileId }?.cardEntryTokenDigest
            ?: payerProfiles?.businessProfiles?.find { it.id == payerProfileId }?.cardEntryTokenDigest

        // An empty map is returned when no profile matches or its digest is null or empty, so the
        // page is requested without an Authorization header.
        if(!cardEntryTokenDigest.isNullOrEmpty()) {
            // For example, a language "en" becomes "EN".
            val acceptLanguage = localeProvider.language.uppercase(Locale.getDefault())
            return hashMapOf(
                "Authorization" to "Bearer $cardEntryTokenDigest",
                "Accept" to "text/html",
                "Accept-Language" to acceptLanguage
            )
        } else {
            Logger.datadog("AddPaymentCardViewModel", "No card entry token digest found for payer profile ID: $payerProfileId")
            return HashMap()
        }
    }

    private fun cancellationConfirmationClosed(cancelled: Boolean) {
        val params: MutableMap<String, String> = HashMap<String, String>()
        // Records "yes" or "no" as the action parameter. The screen closes only for "yes", and
        // otherwise it stays open.
        params["action"] = if (cancelled) "yes" else "no"

        CoreAnalytics.event("CancelAddPaymentCard", params)

        if (cancelled) {
            sendCommand(AddPaymentCardCommand.Close)
        }
    }

    /**
     * These parts are joined into the callback URI that the page receives as callbackUrl.
     */
    companion object {
        const val URI_SCHEME = "lftgpas"
        const val URI_PAYMENT_CARD_HOST = "purchase"
        const val URI_PAYMENT_CARD_UPDATED_PATH = "/done"
    }
}
