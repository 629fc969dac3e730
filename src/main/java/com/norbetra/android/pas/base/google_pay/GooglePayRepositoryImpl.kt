/*
 * Keeps the Google Pay state for the app: the SDK params fetched from the server, an outage flag
 * and the last known availability, each exposed as a flow. A payments client is built lazily from
 * the current params and dropped whenever new params arrive, so the next getPaymentClient call
 * rebuilds it. An activity must register the payment-sheet or 3DS web view launcher before the
 * matching launch call. Each launch stores a one-shot listener that the result callback takes and
 * clears. Availability is found by refreshing params and then asking the client twice whether it
 * is ready to pay, first requiring an existing payment method and then not.
 */
package com.norbetra.android.pas.base.google_pay

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.google.android.gms.wallet.contract.TaskResultContracts
import com.norbetra.android.core.logger.CustomLogger
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.server.RetryConfig
import com.norbetra.android.pas_open_api.apis.GooglePayControllerApi
import com.norbetra.android.pas_open_api.models.DigitalWalletPaymentBrowserJsData
import com.norbetra.android.pas_open_api.models.DigitalWalletPaymentEndpointDefinition
import com.norbetra.android.pas_open_api.models.DigitalWalletPaymentSubjectType
import com.norbetra.android.pas_open_api.models.GooglePaySdkParams

import java.net.HttpURLConnection
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await

import retrofit2.HttpException

class GooglePayRepositoryImpl @Inject constructor(
    private val api: GooglePayControllerApi,
    private val apiProcessor: ApiProcessor,
    private val context: Context
) : GooglePayRepository {

    private val logger: CustomLogger = CustomLogger("GooglePayRepositoryImpl")

    private val _initParams = MutableStateFlow<GooglePaySdkParams?>(null)
    override val initParams: StateFlow<GooglePaySdkParams?> = _initParams

    /**
     * paramsOutage turns true only when the params request fails with HTTP 503, and turns false
     * again on the next successful fetch.
     */
    override val outage = MutableStateFlow(Outage())

    /**
     * Starts as Unknown. The type allows null, but updateGooglePayAvailability only ever emits
     * non-null values.
     */
    private val _googlePayAvailability = MutableStateFlow<GooglePayAvailability?>(GooglePayAvailability.Unknown)
    override val googlePayAvailability: StateFlow<GooglePayAvailability?> =
        _googlePayAvailability

    /**
     * Built with default settings, so there is no replay: only collectors active at the moment of
     * emit receive a value.
     */
    override val successfulPaymentsFlow = MutableSharedFlow<DigitalWalletPaymentSubjectType>()

    private var paymentClient: PaymentsClient? = null
    /**
     * A null result is not cached, because paymentClient stays null. A later call made after
     * params arrive will therefore build the client.
     */
    override fun getPaymentClient(): PaymentsClient? {
        return paymentClient ?: createPaymentClient(initParams.value).also {
            paymentClient = it
        }
    }

    private fun createPaymentClient(initParams: GooglePaySdkParams?): PaymentsClient? {
        return if (initParams == null) {
            logger.datadog("initParams null for client")
            null
        } else {
            Wallet.getPaymentsClient(
                context,
                Wallet.WalletOptions.Builder()
                    .setEnvironment(if (initParams.environment == "PRODUCTION") {
                        WalletConstants.ENVIRONMENT_PRODUCTION
                    } else {
                        WalletConstants.ENVIRONMENT_TEST
                    })
                    .build()
            )
        }
    }

    /**
     * Bottom sheet
     */

    private var bottomSheetLauncher: ActivityResultLauncher<Task<PaymentData>>? = null
    override fun registerForBottomSheetResult(
        activity: ComponentActivity
    ): ActivityResultLauncher<Task<PaymentData>> {
        logger.datadog("registering bottom sheet launcher")
        // AndroidX requires this registration before the activity reaches STARTED, so callers must
        // register early in the activity lifecycle.
        val launcher = activity.registerForActivityResult(
            TaskResultContracts.GetPaymentDataResult()
        ) { result ->
            val status = result.status
            val resultCode = status.statusCode
            val data = result.result

            logger.datadog("bottomSheetResultCode: $resultCode, listenerNotNull: ${bottomSheetListener != null}")
            // The listener is released once its result is delivered.
            val listener = bottomSheetListener
            bottomSheetListener = null

            // SUCCESS with null data falls through to Failure. Any status other than SUCCESS or
            // CANCELED is also Failure.
            if (resultCode == CommonStatusCodes.SUCCESS && data != null) {
                listener?.onResult(
                    GooglePayBottomSheetResult.Success(data.getToken())
                )
            } else if (resultCode == CommonStatusCodes.CANCELED) {
                listener?.onResult(GooglePayBottomSheetResult.CancelledByUser)
            } else {
                listener?.onResult(GooglePayBottomSheetResult.Failure)
            }
        }
        bottomSheetLauncher = launcher
        return launcher
    }

    override fun unregisterBottomSheetLauncher(launcher: ActivityResultLauncher<*>) {
        logger.datadog("unregistering bottom sheet launcher")
        // The launcher is cleared only when it matches the stored one. An older activity
        // unregistering after a newer one has registered leaves the newer launcher in place.
        if (launcher == bottomSheetLauncher) {
            bottomSheetLauncher = null
        }
    }

    private var bottomSheetListener: GooglePayBottomSheetListener? = null
    override fun launchBottomSheet(
        task: Task<PaymentData>,
        listener: GooglePayBottomSheetListener
    ) {
        logger.datadog("launching bottom sheet")
        // With no registered launcher the listener is never stored and gets Failure at once.
        if (bottomSheetLauncher != null) {
            bottomSheetListener = listener
            bottomSheetLauncher?.launch(task)
        } else {
            listener.onResult(GooglePayBottomSheetResult.Failure)
        }
    }


    /**
     * WebView
     */

    private var webViewLauncher: ActivityResultLauncher<Intent>? = null

    override fun registerForWebViewResult(
        activity: ComponentActivity
    ): ActivityResultLauncher<Intent> {
        logger.datadog("registering webView launcher")

        val launcher: ActivityResultLauncher<Intent> = activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val listener = webViewListener
            webViewListener = null
            // Any result code other than RESULT_OK, including a user cancel, is reported as false.
            listener?.onResult(result.resultCode == Activity.RESULT_OK)
        }
        webViewLauncher = launcher
        return launcher
    }

    override fun unregisterWebViewLauncher(launcher: ActivityResultLauncher<*>) {
        logger.datadog("unregistering webView launcher")
        if (launcher == webViewLauncher) {
            webViewLauncher = null
        }
    }

    private var webViewListener: GooglePayWebViewListener? = null
    override fun launchWebViewFor3DS(
        epDefinition: DigitalWalletPaymentEndpointDefinition,
        listener: GooglePayWebViewListener
    ) {
        // Follows the same pattern as the bottom sheet: the listener is stored only when a
        // launcher exists, otherwise it receives false right away.
        if (webViewLauncher != null) {
            logger.datadog("launching webView for 3DS")
            webViewListener = listener
            // The endpoint's url, method and vars are passed unchanged to the web view activity.
            val intent = GooglePayWebViewActivity.newIntent(
                context,
                GooglePayWebViewActivity.Mode.ThreeDS(
                    url = epDefinition.url,
                    method = epDefinition.method,
                    parameters = epDefinition.vars
                )
            ).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)

            webViewLauncher?.launch(intent)
        } else {
            logger.datadog("launching webView for 3DS failed")
            listener.onResult(false)
        }
    }


    /**
     * Availability
     */

    private suspend fun updateInitParams() {
        // The lambda's value is the params: either the freshly fetched ones or the previous ones
        // after a 503.
        apiProcessor.get(retryConfig = RetryConfig.IMPORTANT) {
            try {
                val sdkParams = api.googlePayInitParams().sdkParams
                outage.update { it.copy(paramsOutage = false) }
                logger.datadog("initParams updated, outage=false")
                // The new params are emitted first, then the cached client is reset, so the next
                // getPaymentClient builds a client for the new environment.
                _initParams.emit(sdkParams)
                paymentClient = null
            } catch (e: HttpException) {
                // Only 503 is absorbed, keeping the old params and flagging an outage. Other HTTP
                // errors are rethrown to the api processor.
                if (e.code() == HttpURLConnection.HTTP_UNAVAILABLE) {
                    logger.datadog("initParams updated, outage=true")
                    outage.update { it.copy(paramsOutage = true) }
                    _initParams.value
                } else {
                    throw e
                }
            }
        }
    }

    /**
     * Returns the stored availability unchanged when params or the client are missing after the
     * refresh.
     */
    override suspend fun updateGooglePayAvailability(): GooglePayAvailability? {
        updateInitParams()

        val initParms = initParams.value
        val client = getPaymentClient()

        if (initParms == null || client == null) {
            logger.datadog("initParms or client null")
            return _googlePayAvailability.value
        }

        val isReadyToPayFirst = isReadyToPay(client, existingPaymentMethodRequired = true, initParms)

        // First check true gives Available. First false and second true gives NoCards, whose flag
        // is true when Google Wallet is not installed. Both false gives Unavailable. A null from
        // either check gives null.
        val newAvailability = when (isReadyToPayFirst) {
            true -> GooglePayAvailability.Available
            false -> when (isReadyToPay(client, existingPaymentMethodRequired = false, initParms)) {
                true -> GooglePayAvailability.NoCards(!GooglePayKtx.isGoogleWalletInstalled(context))
                false -> GooglePayAvailability.Unavailable
                null -> null
            }
            null -> null
        }

        logger.datadog("newAvailability: ${newAvailability?.javaClass?.simpleName}")
        // A null result never overwrites the stored state; the caller gets the last known value
        // instead.
        return if (newAvailability != null) {
            _googlePayAvailability.emit(newAvailability)
            newAvailability
        } else {
            googlePayAvailability.value
        }
    }

    private suspend fun isReadyToPay(
        paymentsClient: PaymentsClient,
        existingPaymentMethodRequired: Boolean,
        params: GooglePaySdkParams
    ): Boolean? {
        // With the mock flag set, both checks return false, so availability becomes Unavailable.
        if (GooglePayRepository.mockGooglePayUnavailable) return false

        // The base request from the params gets existingPaymentMethodRequired added before being
        // parsed into an IsReadyToPayRequest.
        val requestJson = params.toBaseRequest()
            .put("existingPaymentMethodRequired", existingPaymentMethodRequired)
            .toString()
        val request = IsReadyToPayRequest.fromJson(requestJson)
        // Any exception from the task maps to null, which tells the caller to keep the previous
        // availability.
        return try {
            paymentsClient.isReadyToPay(request).await()
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        }
    }


    /**
     * JS data
     */

    override suspend fun getBrowserJsData(): DigitalWalletPaymentBrowserJsData {
        // Uses the current screen size in pixels and the default locale's language code.
        val displayMetrics = context.resources.displayMetrics
        val language = Locale.getDefault().language

        // colorDepth is fixed at 24. The offset comes from the default time zone at the current
        // instant, so it includes daylight saving. For example, 3,600,000 ms becomes 60 minutes,
        // and a zone five hours behind UTC gives -300.
        return DigitalWalletPaymentBrowserJsData(
            colorDepth = 24,
            language = language,
            screenHeight = displayMetrics.heightPixels,
            screenWidth = displayMetrics.widthPixels,
            timeZoneOffsetMinutes = TimeUnit.MILLISECONDS.toMinutes(
                GregorianCalendar().timeZone.getOffset(System.currentTimeMillis()).toLong()
            ).toInt()
        )
    }
}
