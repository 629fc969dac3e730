/*
 * Provides Google Pay using SDK parameters from the server. updateGooglePayAvailability fetches
 * those parameters, builds a wallet client for the matching environment, and asks the client up to
 * twice whether payment is possible. It publishes the verdict to a state flow, which is combined
 * with the outage state into googlePayError. The payment sheet and the 3DS web view each use one
 * launcher slot, filled by an activity's registration, and one listener slot, filled by each
 * launch. Each result callback takes the listener and clears its slot before answering it, so an
 * activity must register before it launches.
 */
package com.norbetra.android.core.google_pay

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
import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.logger.CustomLogger
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.server.RetryConfig
import com.norbetra.android.open_api.generated.apis.GooglePayControllerApi
import com.norbetra.android.open_api.generated.models.DigitalWalletPaymentBrowserJsData
import com.norbetra.android.open_api.generated.models.DigitalWalletPaymentEndpointDefinition
import com.norbetra.android.open_api.generated.models.DigitalWalletPaymentSubjectType
import com.norbetra.android.open_api.generated.models.GooglePaySdkParams
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await
import retrofit2.HttpException
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.TimeUnit

private const val ENVIRONMENT_PRODUCTION = "PRODUCTION"

@SingleIn(CoreGraphScope::class)
@Inject
internal class GooglePayRepositoryImpl(
    private val api: GooglePayControllerApi,
    private val apiProcessor: ApiProcessor,
    private val context: Context,
) : GooglePayRepository {

    private val logger = CustomLogger("GooglePayRepositoryImpl")

    /**
     * Stays null until the first successful fetch; while it is null no payment client can be
     * built.
     */
    private val _initParams: MutableStateFlow<GooglePaySdkParams?> = MutableStateFlow(null)
    override val initParams: StateFlow<GooglePaySdkParams?> = _initParams

    override val outage: MutableStateFlow<Outage> = MutableStateFlow(Outage())
    override val googlePayAvailability: StateFlow<GooglePayAvailability> get() = _googlePayAvailability
    private val _googlePayAvailability = MutableStateFlow<GooglePayAvailability>(GooglePayAvailability.Unknown)

    /**
     * An outage outranks availability: with paymentOutage set, even Available yields GPayOutage.
     * Without an outage, Unknown and Available both yield null, meaning no error.
     */
    override val googlePayError: Flow<GooglePayError?> = combine(
        googlePayAvailability,
        outage
    ) { availability, outage ->
        if (outage.paymentOutage) {
            GooglePayError.GPayOutage
        } else when (availability) {
            GooglePayAvailability.Unavailable -> GooglePayError.NotAvailable
            is GooglePayAvailability.NoCards -> GooglePayError.NoCards(availability.isGoogleWalletMissing)
            GooglePayAvailability.Unknown -> null
            GooglePayAvailability.Available -> null
        }
    }

    /**
     * Has no replay or buffer, so an emit with no collector is dropped, and an emit with
     * collectors suspends until they take the value.
     */
    override val successfulPaymentsFlow: MutableSharedFlow<DigitalWalletPaymentSubjectType> = MutableSharedFlow()

    /**
     * Cached client, dropped by updateInitParams so the next request rebuilds it from fresh
     * parameters.
     */
    private var paymentClient: PaymentsClient? = null
    private var bottomSheetLauncher: ActivityResultLauncher<Task<PaymentData>>? = null
    private var webViewLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Set by launchBottomSheet and taken by the result callback, so each launch is answered at
     * most once.
     */
    private var bottomSheetListener: GooglePayBottomSheetListener? = null
    private var webViewListener: GooglePayWebViewListener? = null

    /**
     * A null result is not cached, so a later call tries again once parameters exist.
     */
    override fun getPaymentClient(): PaymentsClient? {
        return paymentClient ?: createPaymentClient(initParams.value).also {
            paymentClient = it
        }
    }

    private fun createPaymentClient(initParams: GooglePaySdkParams?): PaymentsClient? {
        if (initParams == null) {
            logger.datadog("initParams null for client")
            return null
        }

        // Only the exact string PRODUCTION selects production; any other value, including a
        // different case, selects the test environment.
        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(
                if (initParams.environment == "PRODUCTION") WalletConstants.ENVIRONMENT_PRODUCTION
                else WalletConstants.ENVIRONMENT_TEST,
            )
            .build()

        return Wallet.getPaymentsClient(context, walletOptions)
    }

    override fun registerForBottomSheetResult(activity: ComponentActivity): ActivityResultLauncher<com.google.android.gms.tasks.Task<PaymentData>> {
        logger.datadog("registering bottom sheet launcher")
        val launcher = activity.registerForActivityResult(
            TaskResultContracts.GetPaymentDataResult()
        ) { result ->
            val bottomSheetResultCode = result.status.statusCode
            val paymentData = result.result
            logger.datadog("bottomSheetResultCode: $bottomSheetResultCode, listenerNotNull: ${bottomSheetListener != null}")
            // Taking and clearing the slot before dispatch means a repeated callback finds no
            // listener, and the slot is empty for the next launch.
            val listener = bottomSheetListener
            bottomSheetListener = null
            when {
                // SUCCESS with null payment data does not match here and ends in Failure.
                bottomSheetResultCode == CommonStatusCodes.SUCCESS && paymentData != null -> {
                    listener?.onResult(GooglePayBottomSheetResult.Success(paymentData.getToken()))
                }

                bottomSheetResultCode == CommonStatusCodes.CANCELED -> {
                    listener?.onResult(GooglePayBottomSheetResult.CancelledByUser)
                }

                else -> {
                    listener?.onResult(GooglePayBottomSheetResult.Failure)
                }
            }
        }
        bottomSheetLauncher = launcher
        return launcher
    }

    override fun unregisterBottomSheetLauncher(launcher: ActivityResultLauncher<*>) {
        logger.datadog("unregistering bottom sheet launcher")
        // Clears the slot only while it still holds this launcher, so an older activity
        // unregistering after a newer one registered leaves the newer launcher in place.
        if (launcher == bottomSheetLauncher) {
            bottomSheetLauncher = null
        }
    }

    override fun launchBottomSheet(
        task: Task<PaymentData>,
        listener: GooglePayBottomSheetListener
    ) {
        logger.datadog("launching bottom sheet")
        // With no launcher registered no sheet can open, so the listener gets Failure at once and
        // is never stored.
        bottomSheetLauncher?.let {
            bottomSheetListener = listener
            it.launch(task)
        } ?: listener.onResult(GooglePayBottomSheetResult.Failure)
    }

    override fun registerForWebViewResult(activity: ComponentActivity): ActivityResultLauncher<Intent> {
        logger.datadog("registering webView launcher")
        val launcher = activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val success = result.resultCode == Activity.RESULT_OK
            val listener = webViewListener
            webViewListener = null
            listener?.onResult(success)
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

    override fun launchWebViewFor3DS(
        epDefinition: DigitalWalletPaymentEndpointDefinition,
        listener: GooglePayWebViewListener
    ) {
        // Mirrors launchBottomSheet: with no launcher the listener hears false at once.
        webViewLauncher?.let { webViewLauncher ->
            logger.datadog("launching webView for 3DS")
            webViewListener = listener
            val intent = GooglePayWebViewActivity.newIntent(
                context,
                GooglePayWebViewActivity.Mode.ThreeDS(
                    epDefinition.url,
                    epDefinition.method,
                    epDefinition.vars,
                )
            ).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)

            webViewLauncher.launch(intent)
        } ?: run {
            logger.datadog("launching webView for 3DS failed")
            listener.onResult(false)
        }
    }

    /**
     * On success, clears the payment outage, publishes the new parameters and drops the cached
     * client. On HTTP 503, sets the outage and keeps the previous parameters as the block's value.
     * Any other HTTP error is rethrown out of the block.
     */
    private suspend fun updateInitParams() {
        apiProcessor.get(
            retryConfig = RetryConfig.IMPORTANT
        ) {
            try {
                val response = api.googlePayInitParams()

                val params = response.sdkParams
                outage.update { it.copy(paymentOutage = false) }
                logger.datadog("initParams updated, outage=false")
                _initParams.emit(params)
                // The environment may have changed, so the next getPaymentClient builds a client
                // from these parameters.
                paymentClient = null
            } catch (e: HttpException) {
                if (e.code() == 503) {//payment outage
                    logger.datadog("initParams updated, outage=true")
                    outage.update { it.copy(paymentOutage = true) }
                    _initParams.value
                } else throw e
            }
        }
    }

    /**
     * Step one asks whether payment is possible with an existing payment method required; true
     * means Available. If the answer is false, step two asks again without that requirement. In
     * step two, true means NoCards and false means Unavailable. A null answer at either step keeps
     * the last published value. For example, false then true publishes NoCards.
     */
    override suspend fun updateGooglePayAvailability(): GooglePayAvailability {
        updateInitParams()
        val initParms = initParams.value
        val paymentClient = getPaymentClient()
        // Without parameters or a client no check can run, so the previous availability is
        // returned and nothing is published.
        if (initParms == null || paymentClient == null) {
            logger.datadog("initParms or client null")
            return googlePayAvailability.value
        }

        val newAvailability =
            when (isReadyToPay(paymentClient, existingPaymentMethodRequired = true, initParms)) {
                true -> GooglePayAvailability.Available
                false //check if Google Pay is usable without an existing payment method
                -> when (isReadyToPay(paymentClient, existingPaymentMethodRequired = false, initParms)) {
                    // The flag is the negation of isGoogleWalletInstalled, so it is true when the
                    // wallet app is absent.
                    true -> GooglePayAvailability.NoCards(!GooglePayKtx.isGoogleWalletInstalled(context))
                    false -> GooglePayAvailability.Unavailable
                    null -> null
                }

                null -> null
            }
        logger.datadog("newAvailability: ${newAvailability?.javaClass?.simpleName}")

        // Only a real verdict is published; otherwise the caller gets the current value unchanged.
        return newAvailability?.also {
            _googlePayAvailability.emit(it)
        } ?: googlePayAvailability.value
    }

    private suspend fun isReadyToPay(
        paymentsClient: PaymentsClient,
        existingPaymentMethodRequired: Boolean,
        initParms: GooglePaySdkParams,
    ): Boolean? {
        // The mock short-circuits before any request is built or sent.
        if (GooglePayRepository.mockGooglePayUnavailable) return false

        // The base request from the parameters gains only the flag that separates the two
        // availability steps.
        val isReadyToPayRequestJson = initParms.toBaseRequest()
            .put("existingPaymentMethodRequired", existingPaymentMethodRequired)

        val request =
            IsReadyToPayRequest.fromJson(isReadyToPayRequestJson.toString())
        // Any exception from the readiness call or its await becomes null, which
        // updateGooglePayAvailability treats as no verdict.
        return try {
            paymentsClient.isReadyToPay(request).await()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Color depth is fixed at 24, and language and screen size come from the device. The timezone
     * is the current offset in minutes, for example 7,200,000 ms at UTC+2 gives 120.
     */
    override suspend fun getBrowserJsData(): DigitalWalletPaymentBrowserJsData {
        val metrics = context.resources.displayMetrics
        return DigitalWalletPaymentBrowserJsData(
            colorDepth = 24,
            language = Locale.getDefault().language,
            screenHeight = metrics.heightPixels,
            screenWidth = metrics.widthPixels,
            timezone = TimeUnit.MILLISECONDS.toMinutes(GregorianCalendar().timeZone.getOffset(System.currentTimeMillis()).toLong())
                .toInt()// current offset, including daylight saving time
        )
    }
}
