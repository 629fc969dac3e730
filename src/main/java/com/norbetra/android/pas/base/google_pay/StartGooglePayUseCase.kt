/*
 * Runs a Google Pay payment from start to finish as one suspend call. It shows the Google Pay
 * sheet, sends the returned token to the server's init endpoint, may open a fingerprint web view,
 * asks the server to process the payment, and opens a 3DS web view when the server requires
 * action. invoke runs this work in the app-wide scope, so it can outlive the caller. A shared
 * AtomicReference flag lets a cancelled caller stop the flow between steps. If the caller has gone
 * when a result arrives, the result is shown as a toast instead.
 */
package com.norbetra.android.pas.base.google_pay

import android.content.Context
import android.content.Intent
import android.webkit.WebSettings
import android.widget.Toast
import com.google.android.gms.wallet.PaymentDataRequest
import com.norbetra.android.basepas.R
import com.norbetra.android.basepas.utils.MoneyFormatter
import com.norbetra.android.core.ProgressCounter
import com.norbetra.android.core.logger.CustomLogger
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.pas_open_api.apis.GooglePayControllerApi
import com.norbetra.android.pas_open_api.models.DigitalWalletPaymentEndpointDefinition
import com.norbetra.android.pas_open_api.models.DigitalWalletPaymentProcessOutcome
import com.norbetra.android.pas_open_api.models.DigitalWalletPaymentProcessResponse
import com.norbetra.android.pas_open_api.models.DigitalWalletPaymentSubjectType
import com.norbetra.android.pas_open_api.models.GooglePayInitOutcome
import com.norbetra.android.pas_open_api.models.GooglePayInitRequest
import com.norbetra.android.pas_open_api.models.GooglePayProcessRequest
import com.norbetra.android.pas_open_api.models.Money
import java.math.BigDecimal
import java.net.URI
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update
import retrofit2.HttpException

/**
 * Wraps each callback-based step in a coroutine with suspendCancellableCoroutine. The same
 * appCoroutineScope runs both the main flow and the launch of the payment sheet.
 */
class StartGooglePayUseCase @Inject constructor(
    val googlePayRepository: GooglePayRepository,
    private val api: GooglePayControllerApi,
    private val apiProcessor: ApiProcessor,
    private val progressCounter: ProgressCounter,
    private val context: Context,
    private val appCoroutineScope: CoroutineScope,
) {

    /**
     * Outcome returned to the caller. Every failure collapses into one of three reasons: outage,
     * the user cancelling, or anything else.
     */
    sealed interface Result {
        data object Success : Result
        data class Failure(val reason: Reason) : Result

        enum class Reason {
            OUTAGE,
            CANCELLED_BY_USER,
            OTHER
        }

        /**
         * Gives each result a fixed key for the datadog log lines. For example, Failure(OUTAGE)
         * logs as "failure_outage".
         */
        val datadogKey
            get() = when (this) {
                Success -> "success"
                is Failure -> when (reason) {
                    Reason.OUTAGE -> "failure_outage"
                    Reason.CANCELLED_BY_USER -> "failure_cancelled_by_user"
                    Reason.OTHER -> "failure_other"
                }
            }
    }

    private val logger = CustomLogger(classTag = this::class.java.simpleName)

    /**
     * Suspends until the flow finishes. It then records in googlePayRepository.outage whether the
     * result was an outage. If the caller is cancelled first, this function throws instead of
     * returning. The flow keeps running, and it stops early only when cancelWithScopeCancellation
     * is true.
     */
    suspend operator fun invoke(
        cancelWithScopeCancellation: Boolean,
        price: BigDecimal,
        currencyCode: String,
        subjectType: DigitalWalletPaymentSubjectType,
        subjectId: String
    ): Result {
        logger.datadog("invoked, $subjectType ($subjectId)")
        // Set from the cancellation handler and read between the steps of startGooglePay. An
        // atomic is used because the two run in different coroutines.
        val stopExecutionFlag = AtomicReference<Boolean>(false)

        // The work is launched in appCoroutineScope rather than the caller's scope. This keeps an
        // in-flight payment from being torn down when the caller's scope is cancelled.
        val result = suspendCancellableCoroutine<Result> { coroutineContinuation ->
            appCoroutineScope.launch {
                // The increment is paired with the decrement in the finally block. This keeps the
                // counter balanced even if startGooglePay throws.
                progressCounter.increment()
                try {
                    val r = startGooglePay(price, currencyCode, subjectType, subjectId, stopExecutionFlag)
                    logger.datadog("GP result: ${r.datadogKey}")
                    // Emitted before the result is delivered. Observers therefore learn of a
                    // successful payment even when the caller has already been cancelled.
                    if (r is Result.Success) googlePayRepository.successfulPaymentsFlow.emit(subjectType)
                    // Once the caller is cancelled, the continuation is no longer active. The
                    // result is then routed to toasts rather than resumed.
                    if (coroutineContinuation.isActive) {
                        logger.datadog("delivering result")
                        coroutineContinuation.resume(r)
                    } else {
                        logger.datadog("caller was cancelled")
                        handleResultForCancelledScope(r, price, currencyCode, subjectType)
                    }
                } finally {
                    progressCounter.decrement()
                }
            }

            // Without cancelWithScopeCancellation, cancellation is only logged. The flow then runs
            // to its end, and its result is toasted.
            coroutineContinuation.invokeOnCancellation {
                logger.datadog("continuation cancelled")
                if (cancelWithScopeCancellation) {
                    stopExecutionFlag.set(true)
                    logger.datadog("stopExecutionFlag set")
                }
            }
        }

        // Only an OUTAGE failure sets paymentOutage to true. Success and all other failures clear
        // it.
        val isOutage = (result as? Result.Failure)?.reason == Result.Reason.OUTAGE
        googlePayRepository.outage.update {
            it.copy(paymentOutage = isOutage)
        }
        return result
    }

    /**
     * Each stage turns its non-success results straight into a Failure by using return inside the
     * when. Only success values flow on into the next run block.
     */
    private suspend fun startGooglePay(
        price: BigDecimal,
        currencyCode: String,
        subjectType: DigitalWalletPaymentSubjectType,
        subjectId: String,
        stopExecutionFlag: AtomicReference<Boolean>,
    ): Result {
        val bottomSheetResult = startBottomSheet(price, currencyCode)

        logger.datadog("bottomSheetResult: ${bottomSheetResult::class.java.simpleName}")

        // The Success branch passes bottomSheetResult on as the run receiver. The other three
        // branches leave the function early: gateway outage becomes OUTAGE, user cancel becomes
        // CANCELLED_BY_USER, and anything else becomes OTHER.
        return when (bottomSheetResult) {
            is GooglePayBottomSheetResult.Success -> bottomSheetResult
            GooglePayBottomSheetResult.GatewayOutage -> return Result.Failure(Result.Reason.OUTAGE)
            GooglePayBottomSheetResult.CancelledByUser -> return Result.Failure(Result.Reason.CANCELLED_BY_USER)
            GooglePayBottomSheetResult.Failure -> return Result.Failure(Result.Reason.OTHER)
        }.run {
            // Checked before any server call. This ensures a run cancelled while the sheet was
            // open never reaches the init endpoint.
            if (stopExecutionFlag.get()) {
                logger.datadog("exiting")
                return Result.Failure(Result.Reason.OTHER)
            }
            val token = bottomSheetResult.token

            val money = Money(
                amount = price,
                currency = currencyCode
            )
            val initResult = initPayment(
                subjectType = subjectType,
                subjectId = subjectId,
                paymentToken = token,
                amount = money
            )

            logger.datadog("initResult: ${initResult::class.simpleName}")
            logger.logcat("initResult: $initResult")

            // The receiver of the inner run is InitPaymentResult.Success, so fingerPrintUri below
            // is read from it. A server outage (503) maps to OUTAGE, and every other init failure
            // maps to OTHER.
            when (initResult) {
                is InitPaymentResult.Success -> initResult
                InitPaymentResult.Outage -> return Result.Failure(Result.Reason.OUTAGE)
                InitPaymentResult.Failure -> return Result.Failure(Result.Reason.OTHER)
            }.run {
                if (stopExecutionFlag.get()) {
                    logger.datadog("exiting")
                    return Result.Failure(Result.Reason.OTHER)
                }
                // Opened only when the init response carried a fingerprint URI.
                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a Context
                // that is not necessarily an Activity.
                fingerPrintUri?.let { uri ->
                    logger.datadog("open fingerprint")
                    context.startActivity(
                        GooglePayWebViewActivity.newIntent(
                            context,
                            GooglePayWebViewActivity.Mode.Fingerprint(uri)
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    )
                }
                // Returns null when the call through apiProcessor fails. A null response falls
                // through to the null branch of the when below.
                val response = processPayment(
                    subjectType = subjectType,
                    subjectId = subjectId
                )
                logger.datadog("processResult: ${response?.outcome}")
                logger.logcat("processResult: $response")

                // Checked again after the process call, so a cancelled run reports OTHER unless
                // the server answered SUCCESS.
                if (stopExecutionFlag.get() && response?.outcome != DigitalWalletPaymentProcessOutcome.SUCCESS) {
                    logger.datadog("exiting")
                    return Result.Failure(Result.Reason.OTHER)
                }

                when (response?.outcome) {
                    DigitalWalletPaymentProcessOutcome.SUCCESS -> Result.Success
                    DigitalWalletPaymentProcessOutcome.ERROR,
                    DigitalWalletPaymentProcessOutcome.DENIAL -> Result.Failure(Result.Reason.OTHER)

                    // The server asked for extra verification. The result then depends on the 3DS
                    // web view, and a missing endpoint definition counts as a failure.
                    DigitalWalletPaymentProcessOutcome.ACTION_REQUIRED -> {
                        val endpointDefinition = response?.endpointDefinition
                        logger.logcat("endpointDefinition: $endpointDefinition")
                        if (endpointDefinition == null) {
                            logger.datadog("3DS endpointDefinition: null")
                            Result.Failure(Result.Reason.OTHER)
                        } else {
                            if (start3DS(endpointDefinition)) Result.Success
                            else Result.Failure(Result.Reason.OTHER)
                        }
                    }

                    null -> Result.Failure(Result.Reason.OTHER)
                }
            }
        }
    }

    /**
     * Both the saved init params and a payment client are required to show the sheet. Otherwise
     * the result depends on the outage state: if params are flagged as out, it is GatewayOutage,
     * and if not, it is Failure. The listener resumes the continuation once
     * googlePayRepository.launchBottomSheet reports the sheet's outcome.
     */
    private suspend fun startBottomSheet(price: BigDecimal, currencyCode: String): GooglePayBottomSheetResult {
        return suspendCancellableCoroutine<GooglePayBottomSheetResult> { coroutineContinuation ->
            val listener = object : GooglePayBottomSheetListener {
                override fun onResult(bottomSheetResult: GooglePayBottomSheetResult) {
                    coroutineContinuation.resume(bottomSheetResult)
                }
            }
            val initParams = googlePayRepository.initParams.value
            val client = googlePayRepository.getPaymentClient()
            if (initParams != null && client != null) {
                appCoroutineScope.launch {
                    val paymentRequestJson = toPaymentDataRequest(
                        initParams = initParams,
                        price = price,
                        currencyCode = currencyCode,
                    ).toString()
                    // The request is built as JSON from the init params, price and currency, then
                    // parsed with PaymentDataRequest.fromJson.
                    val paymentDataRequest = PaymentDataRequest.fromJson(paymentRequestJson)

                    client
                        .loadPaymentData(paymentDataRequest)
                        .addOnCompleteListener { taskResult ->
                            googlePayRepository.launchBottomSheet(taskResult, listener)
                        }
                }
            } else if (googlePayRepository.outage.value.paramsOutage) {
                coroutineContinuation.resume(GooglePayBottomSheetResult.GatewayOutage)
            } else {
                coroutineContinuation.resume(GooglePayBottomSheetResult.Failure)
            }
        }
    }

    /**
     * An HTTP 503 from the init endpoint maps to Outage. Any other HttpException is rethrown to
     * apiProcessor.get. When get yields null, the result falls back to Failure.
     */
    private suspend fun initPayment(
        subjectType: DigitalWalletPaymentSubjectType,
        subjectId: String,
        paymentToken: String,
        amount: Money
    ): InitPaymentResult {
        return apiProcessor.get {
            try {
                val response = api.googlePayInit(
                    GooglePayInitRequest(
                        amount = amount,
                        paymentToken = paymentToken,
                        returnUrl = URI("https://webviewfinish"),
                        subjectId = subjectId,
                        subjectType = subjectType
                    )
                )
                when (response.outcome) {
                    // A SUCCESS outcome keeps the fingerprint URI, which may be null, for the
                    // optional fingerprint step.
                    GooglePayInitOutcome.SUCCESS -> InitPaymentResult.Success(response.fingerPrintUri)
                    GooglePayInitOutcome.FAILURE -> InitPaymentResult.Failure
                }
            } catch (e: HttpException) {
                if (e.code() == 503) {
                    InitPaymentResult.Outage
                } else {
                    throw e
                }
            }
        } ?: InitPaymentResult.Failure
    }

    /**
     * Sends the browser data from the repository together with the device's WebView user agent.
     * getOrNull turns any failed call into null.
     */
    private suspend fun processPayment(
        subjectType: DigitalWalletPaymentSubjectType,
        subjectId: String
    ): DigitalWalletPaymentProcessResponse? {
        val result = apiProcessor.getResult {
            val browserJsData = googlePayRepository.getBrowserJsData()
            // WebSettings.getDefaultUserAgent returns the default user agent string of the system
            // WebView.
            val userAgent = WebSettings.getDefaultUserAgent(context)
            api.googlePayProcess(
                GooglePayProcessRequest(
                    browserJsData = browserJsData,
                    subjectId = subjectId,
                    subjectType = subjectType,
                    userAgent = userAgent
                )
            )
        }
        return result.getOrNull()
    }

    /**
     * Suspends until the 3DS web view reports back through its listener. true is treated as a
     * successful payment.
     */
    private suspend fun start3DS(epDefinition: DigitalWalletPaymentEndpointDefinition): Boolean {
        return suspendCancellableCoroutine { coroutineContinuation ->
            logger.datadog("staring 3DS")
            googlePayRepository.launchWebViewFor3DS(
                epDefinition,
                listener = object : GooglePayWebViewListener {
                    override fun onResult(success: Boolean) {
                        logger.datadog("3DS result: $success")
                        logger.logcat("GooglePayWebViewListener result: $success")
                        coroutineContinuation.resume(success)
                    }
                },
            )
        }
    }

    /**
     * Used only when the caller is gone, so the user still sees the outcome. For example, a
     * TAXI_RATING_TIP failing with OUTAGE at price 5 in currency EUR produces the failed-tip
     * message with the formatted price. The same failure with CANCELLED_BY_USER shows nothing.
     */
    private suspend fun handleResultForCancelledScope(
        result: Result,
        price: BigDecimal,
        currencyCode: String,
        subjectType: DigitalWalletPaymentSubjectType
    ) {
        when (result) {
            is Result.Failure -> {
                // The user closed the sheet themselves, so no failure message is shown.
                if (result.reason == Result.Reason.CANCELLED_BY_USER) {
                    logger.datadog("cancelledByUser")
                    return
                }
                val formattedPrice = MoneyFormatter.formatPrice(
                    price = price,
                    currencyCode = currencyCode
                )
                // Tip failures include the formatted price. A route change gets its own title, and
                // every other subject type gets the generic title.
                val toastMessage = when (subjectType) {
                    DigitalWalletPaymentSubjectType.TAXI_IN_RIDE_TIP,
                    DigitalWalletPaymentSubjectType.TAXI_RATING_TIP -> context.getString(
                        R.string.google_pay_failed_tip_arg0,
                        formattedPrice
                    )

                    DigitalWalletPaymentSubjectType.TAXI_CHANGE_ROUTE -> context.getString(R.string.google_pay_failed_change_route_title)

                    else -> context.getString(R.string.google_pay_failed_generic_title)
                }
                logger.datadog("toasting failure")
                toastSafely(toastMessage)
            }

            is Result.Success -> {
                // Only the two tip types have a success message. For every other type the message
                // is null, and toastSafely shows nothing.
                val toastMessage = when (subjectType) {
                    DigitalWalletPaymentSubjectType.TAXI_IN_RIDE_TIP -> context.getString(
                        R.string.waiting_tip_toast_success_argS,
                        MoneyFormatter.formatPrice(
                            price = price,
                            currencyCode = currencyCode
                        )
                    )

                    DigitalWalletPaymentSubjectType.TAXI_RATING_TIP -> context.getString(R.string.google_pay_success_rating_tip)

                    else -> null
                }
                if (toastMessage != null) {
                    logger.datadog("toasting success")
                }
                toastSafely(toastMessage)
            }
        }
    }

    /**
     * Returns at once on a null message. The toast is shown on Dispatchers.Main because Toast must
     * be shown from the main thread, while this function is called from coroutines in
     * appCoroutineScope.
     */
    private suspend fun toastSafely(message: String?) {
        message ?: return
        withContext(Dispatchers.Main) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
