/*
 * Runs a Google Pay payment end to end: it shows the payment sheet, sends the resulting token to
 * the backend init call, optionally opens a fingerprint web view, calls the process endpoint and,
 * when the backend asks for action, runs a 3DS web view before producing a Result. invoke launches
 * the whole flow in the app-wide scope and bridges it back to the caller through a cancellable
 * continuation, so the payment can outlive the caller. A shared stopExecutionFlag, set only when
 * the caller opts in, is checked between stages to exit early; otherwise a late result for a
 * cancelled caller is shown as a toast. The progress counter goes up once per call and comes down
 * exactly once. Successful payments are emitted on the repository flow, and the outage state is
 * refreshed from every result delivered to the caller.
 */
package com.norbetra.android.core.google_pay

import android.content.Context
import android.content.Intent
import android.webkit.WebSettings
import android.widget.Toast
import com.google.android.gms.wallet.PaymentDataRequest
import com.norbetra.android.core.ProgressCounter
import com.norbetra.android.core.R
import com.norbetra.android.core.di.MainCoroutineScope
import com.norbetra.android.core.formatter.MoneyFormatter
import com.norbetra.android.core.logger.CustomLogger
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.open_api.generated.apis.GooglePayControllerApi
import com.norbetra.android.open_api.generated.models.DigitalWalletPaymentEndpointDefinition
import com.norbetra.android.open_api.generated.models.DigitalWalletPaymentProcessOutcome
import com.norbetra.android.open_api.generated.models.DigitalWalletPaymentSubjectType
import com.norbetra.android.open_api.generated.models.GooglePayInitOutcome
import com.norbetra.android.open_api.generated.models.GooglePayInitRequest
import com.norbetra.android.open_api.generated.models.GooglePayProcessRequest
import com.norbetra.android.open_api.generated.models.Money
import dev.zacsweers.metro.Inject
import java.math.BigDecimal
import java.net.URI
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Handles whole process of payment via GooglePay.
 * GooglePay bottomSheet is displayed and the chosen card is used for payment by the backend API.
 *
 * Might present 3DS WebView after successful initial payment from the backend API (depends on endpoints return by API).
 */
@Inject
class StartGooglePayUseCase(
    private val googlePayRepository: GooglePayRepository,
    private val api: GooglePayControllerApi,
    private val apiProcessor: ApiProcessor,
    private val progressCounter: ProgressCounter,
    private val context: Context,
    @MainCoroutineScope
    private val appCoroutineScope: CoroutineScope,
) {
    private val logger = CustomLogger(StartGooglePayUseCase::class.java.simpleName)

    /**
     * @param cancelWithScopeCancellation: If true, this [invoke] method returns with result
     * as soon as its [CoroutineScope] gets cancelled. This can be OK use case for callers
     * with limited scope, that don't care if the whole payment gets completed, but only about UI interaction.
     *
     * Ex.: ViewModel wants to display only one toast when the payment is finished, so it knows
     * that by making this call with a ViewModel scope and cancelling said scope,
     * it agrees that final toast will not be displayed, if the payment completes after the scope cancellation.
     *
     * Keep in mind that this not only interrupts the current coroutine scope waiting for result,
     * but also signals the use case payment call to halt execution as soon as possible, so its result's will be ignored.
     *
     * If this is not appropriate for the caller, then it should indicate this parameter as false,
     * so the [invoke] execution will survive the scope cancellation
     * and will call all the toast and UI interaction as soon as the payment completes
     * */
    suspend operator fun invoke(
        cancelWithScopeCancellation: Boolean,
        price: BigDecimal,
        currencyCode: String,
        subjectType: DigitalWalletPaymentSubjectType,
        subjectId: String,
    ): Result {
        logger.datadog("invoked, $subjectType ($subjectId)")
        // The caller suspends here while the work runs in appCoroutineScope, so cancelling the
        // caller does not cancel the launched job; the only links between them are cont and the
        // two atomic flags below.
        val result = suspendCancellableCoroutine { cont ->
            val stopExecutionFlag = AtomicReference(false)
            // Both the finally block and the cancellation handler call getAndSet(true), so
            // whichever runs first decrements and the other does nothing; e.g. if the caller is
            // cancelled mid-payment, the handler decrements and the later finally sees true and
            // skips.
            val progressWasDecremented = AtomicReference(false)
            appCoroutineScope.launch {
                // Counted before the sheet is requested, so the payment is tracked for its whole
                // run, including any time after the caller has gone.
                progressCounter.increment()
                try {
                    val result = startGooglePay(
                        price,
                        currencyCode,
                        subjectType,
                        subjectId,
                        stopExecutionFlag,
                    )
                    logger.datadog("GP result: ${result.datadogKey}")
                    // The success event is emitted whether or not the caller is still waiting, so
                    // collectors of the flow learn about the payment even after cancellation.
                    if (result is Result.Success) {
                        googlePayRepository.successfulPaymentsFlow.emit(subjectType)
                    }
                    // A cancelled caller no longer receives the result, so the outcome is shown to
                    // the user as a toast instead, unless the caller asked to stop with its scope.
                    if (cont.isActive) {
                        logger.datadog("delivering result")
                        cont.resume(result)
                    } else {
                        logger.datadog("caller was cancelled")
                        // Reached only when the caller was cancelled. With the flag unset (the
                        // caller passed false), the user gets a toast; with it set, the stages
                        // already exited early and nothing is shown.
                        if (!stopExecutionFlag.get()) {
                            handleResultForCancelledScope(
                                result,
                                price,
                                currencyCode,
                                subjectType,
                            )
                        }
                    }
                } finally {
                    if (progressWasDecremented.getAndSet(true) == false) {
                        progressCounter.decrement()
                    }
                }
            }
            // Runs when the caller's coroutine is cancelled while suspended, possibly at the same
            // time as the launched job, which is why the shared state uses atomic references.
            cont.invokeOnCancellation {
                logger.datadog("continuation cancelled")
                if (progressWasDecremented.getAndSet(true) == false) {
                    progressCounter.decrement()
                }
                if (cancelWithScopeCancellation) {
                    stopExecutionFlag.set(true)
                    logger.datadog("stopExecutionFlag set")
                }
            }
        }
        // True only for Failure(OUTAGE); any other result, success included, clears paramsOutage.
        // copy keeps the other outage fields. startBottomSheet later reads this flag to report
        // GatewayOutage when params or the client are missing.
        val resultWasOutage = result is Result.Failure && result.reason == Result.Reason.OUTAGE
        googlePayRepository.outage.update { oldOutage ->
            oldOutage.copy(paramsOutage = resultWasOutage)
        }

        return result
    }

    sealed interface Result {
        /**
         * Maps each result to a fixed key for logging, e.g. Failure(CANCELLED_BY_USER) gives
         * "failure_cancelled_by_user". The when is exhaustive, so a new Reason must get a key
         * here.
         */
        val datadogKey: String
            get() = when (this) {
                is Success -> "success"
                is Failure ->
                    when (reason) {
                        Reason.OUTAGE -> "failure_outage"
                        Reason.CANCELLED_BY_USER -> "failure_cancelled_by_user"
                        Reason.OTHER -> "failure_other"
                    }
            }

        data object Success : Result
        data class Failure(val reason: Reason) : Result

        enum class Reason {
            OUTAGE,
            CANCELLED_BY_USER,
            OTHER,
        }
    }

    /**
     * Stages run strictly in order (sheet, init, optional fingerprint, process, optional 3DS), and
     * each failure maps to a Result and returns at once, so later backend calls happen only after
     * earlier ones succeed.
     */
    private suspend fun startGooglePay(
        price: BigDecimal,
        currencyCode: String,
        subjectType: DigitalWalletPaymentSubjectType,
        subjectId: String,
        stopExecutionFlag: AtomicReference<Boolean>,
    ): Result {
        val bottomSheetResult = startBottomSheet(price, currencyCode)
        logger.datadog("bottomSheetResult: ${bottomSheetResult.javaClass.simpleName}")
        if (bottomSheetResult !is GooglePayBottomSheetResult.Success) {
            return when (bottomSheetResult) {
                GooglePayBottomSheetResult.CancelledByUser -> {
                    Result.Failure(Result.Reason.CANCELLED_BY_USER)
                }
                GooglePayBottomSheetResult.Failure -> {
                    Result.Failure(Result.Reason.OTHER)
                }
                GooglePayBottomSheetResult.GatewayOutage -> {
                    Result.Failure(Result.Reason.OUTAGE)
                }
            }
        }

        // The sheet itself cannot be interrupted by the flag; it is only checked once the sheet
        // has produced a token.
        if (stopExecutionFlag.get()) {
            logger.datadog("exiting")
            return Result.Failure(Result.Reason.OTHER)
        }

        val token = bottomSheetResult.token
        // The same price and currency that were shown in the sheet are sent to the backend.
        val money = Money(amount = price, ccy = currencyCode)
        val initResult = initPayment(
            subjectType = subjectType,
            subjectId = subjectId,
            paymentToken = token,
            amount = money,
        )
        logger.datadog("initResult: ${initResult::class.simpleName}")
        logger.logcat("initResult: $initResult")
        if (initResult !is InitPaymentResult.Success) {
            return when (initResult) {
                InitPaymentResult.Outage -> {
                    Result.Failure(Result.Reason.OUTAGE)
                }
                InitPaymentResult.Failure -> {
                    Result.Failure(Result.Reason.OTHER)
                }
            }
        }

        // Checked again before anything user-visible opens or the process endpoint is called.
        if (stopExecutionFlag.get()) {
            logger.datadog("exiting")
            return Result.Failure(Result.Reason.OTHER)
        }

        val resFingerPrintUri = initResult.fingerPrintUri
        // The fingerprint step is optional. The activity is started with NEW_TASK because the
        // injected context may not be an Activity, and processPayment is called right after
        // without waiting for the web view to finish.
        if (resFingerPrintUri != null) {
            logger.datadog("open fingerprint")
            val openIntent = GooglePayWebViewActivity.newIntent(
                context = context,
                mode = GooglePayWebViewActivity.Mode.Fingerprint(resFingerPrintUri),
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)

            context.startActivity(openIntent)
        }

        val processResult = processPayment(subjectType, subjectId)
        logger.datadog("processResult: ${processResult?.outcome}")
        logger.logcat("processResult: $processResult")
        // When stopping, only non-success outcomes are cut short: a SUCCESS is still reported as
        // Success, while ACTION_REQUIRED returns Failure(OTHER) without opening 3DS.
        if (stopExecutionFlag.get() && processResult?.outcome != DigitalWalletPaymentProcessOutcome.SUCCESS) {
            logger.datadog("exiting")
            return Result.Failure(Result.Reason.OTHER)
        }
        // processResult is null when the process call does not yield a value, which falls through
        // to the final Failure(OTHER).
        if (processResult?.outcome == DigitalWalletPaymentProcessOutcome.SUCCESS) {
            return Result.Success
        } else if (processResult != null &&
            processResult.outcome == DigitalWalletPaymentProcessOutcome.ACTION_REQUIRED
        ) {
            val endpointDefinition = processResult.endpointDefinition
            logger.logcat("endpointDefinition: $endpointDefinition")
            val epDefinition = endpointDefinition
            // An ACTION_REQUIRED response without an endpoint definition cannot start 3DS, so it
            // counts as a generic failure.
            if (epDefinition == null) {
                logger.datadog("3DS endpointDefinition: null")
                return Result.Failure(Result.Reason.OTHER)
            }
            // Suspends until the 3DS web view listener reports; true becomes Success, false
            // becomes Failure(OTHER).
            val success = start3DS(epDefinition)
            return if (success) Result.Success else Result.Failure(Result.Reason.OTHER)
        }
        // ERROR, DENIAL or no response
        return Result.Failure(Result.Reason.OTHER)
    }

    /**
     * Turns the callback-based sheet into a suspend call. The listener resumes only while the
     * continuation is active, so a result arriving after cancellation is dropped.
     */
    private suspend fun startBottomSheet(price: BigDecimal, currencyCode: String): GooglePayBottomSheetResult =
        suspendCancellableCoroutine { cont ->
            val listener = object : GooglePayBottomSheetListener {
                override fun onResult(bottomSheetResult: GooglePayBottomSheetResult) {
                    if (cont.isActive) {
                        cont.resume(bottomSheetResult)
                    }
                }
            }
            // If either the init params or the payment client is missing, no sheet is shown. The
            // outcome then depends on the last stored paramsOutage: true gives GatewayOutage
            // (reported as OUTAGE), false gives Failure (reported as OTHER).
            val initParams = googlePayRepository.initParams.value
            val paymentClient = googlePayRepository.getPaymentClient()

            if (initParams == null || paymentClient == null) {
                if (googlePayRepository.outage.value.paramsOutage) {
                    cont.resume(GooglePayBottomSheetResult.GatewayOutage)
                } else {
                    cont.resume(GooglePayBottomSheetResult.Failure)
                }
            } else {
                // launched in appCoroutineScope so the request is not tied to the caller's scope
                appCoroutineScope.launch {
                    // The request JSON is built from the stored init params plus this price and
                    // currency. The completed Task is passed to the repository together with the
                    // listener that resumes this coroutine.
                    val paymentDataRequest = PaymentDataRequest.fromJson(
                        initParams.toPaymentDataRequest(price, currencyCode).toString(),
                    )
                    paymentClient
                        .loadPaymentData(paymentDataRequest)
                        .addOnCompleteListener { completedTask ->
                            googlePayRepository.launchBottomSheet(completedTask, listener)
                        }
                }
            }
        }

    /**
     * An HTTP 503 becomes Outage. Any other HttpException is rethrown into apiProcessor.get, and
     * whenever get yields null the result falls back to Failure.
     */
    private suspend fun initPayment(
        subjectType: DigitalWalletPaymentSubjectType,
        subjectId: String,
        paymentToken: String,
        amount: Money,
    ): InitPaymentResult =
        apiProcessor.get {
            try {
                val initPaymentResponse = api.googlePayInit(
                    googlePayInitRequest = GooglePayInitRequest(
                        amount = amount,
                        paymentToken = paymentToken,
                        redirectUri = URI("https://webviewfinish"),
                        subjectId = subjectId,
                        subjectType = subjectType,
                    ),
                )
                // A SUCCESS outcome carries the fingerprint URI, which may be null when no
                // fingerprint step is needed.
                when (initPaymentResponse.outcome) {
                    GooglePayInitOutcome.FAILURE -> {
                        InitPaymentResult.Failure
                    }
                    GooglePayInitOutcome.SUCCESS -> {
                        InitPaymentResult.Success(initPaymentResponse.fingerPrintUri)
                    }
                }
            } catch (ex: HttpException) {
                if (ex.code() == 503) {
                    InitPaymentResult.Outage
                } else throw ex
            }
        } ?: InitPaymentResult.Failure

    /**
     * Returns the process response, or null when apiProcessor.getResult reports a failure.
     */
    private suspend fun processPayment(subjectType: DigitalWalletPaymentSubjectType, subjectId: String) =
        apiProcessor.getResult {
            // The browser JS data from the repository and the device's default WebView user agent
            // are sent along with the subject being paid.
            val jsData = googlePayRepository.getBrowserJsData()
            val userAgent = WebSettings.getDefaultUserAgent(context)
            api.googlePayProcess(
                googlePayProcessRequest = GooglePayProcessRequest(
                    browserJsData = jsData,
                    subjectId = subjectId,
                    subjectType = subjectType,
                    userAgent = userAgent,
                ),
            )
        }.getOrNull()

    /**
     * Suspends until the 3DS web view listener reports a boolean result, which is passed straight
     * back as the outcome.
     */
    private suspend fun start3DS(epDefinition: DigitalWalletPaymentEndpointDefinition): Boolean =
        suspendCancellableCoroutine { cont ->
            logger.datadog("staring 3DS")
            val listener = object : GooglePayWebViewListener {
                override fun onResult(success: Boolean) {
                    logger.datadog("3DS result: $success")
                    logger.logcat("GooglePayWebViewListener result: $success")
                    cont.resume(success)
                }
            }
            googlePayRepository.launchWebViewFor3DS(epDefinition, listener)
        }

    /**
     * Called only when the caller is no longer waiting and did not opt into stopping. Success
     * shows a toast only for the two tip subject types; other subjects produce null, which
     * toastSafely ignores.
     */
    private suspend fun handleResultForCancelledScope(
        result: Result,
        price: BigDecimal,
        currencyCode: String,
        subjectType: DigitalWalletPaymentSubjectType,
    ) {
        when (result) {
            is Result.Success -> {
                when (subjectType) {
                    DigitalWalletPaymentSubjectType.TAXI_RATING_TIP -> {
                        context.getString(R.string.thanks_for_rating_and_tip)
                    }
                    DigitalWalletPaymentSubjectType.TAXI_IN_RIDE_TIP -> {
                        context.getString(
                            R.string.waiting_tip_toast_success_argS,
                            MoneyFormatter.formatPrice(price, currencyCode),
                        )
                    }
                    else -> {
                        null
                    }
                }.let {
                    if (it != null) {
                        logger.datadog("toasting success")
                    }

                    toastSafely(it)
                }
            }
            is Result.Failure -> {
                // A user cancelling the sheet gets no toast. Every other failure gets a message
                // chosen by subject type, e.g. a failed tip shows the formatted price in the text.
                if (result.reason == Result.Reason.CANCELLED_BY_USER) {
                    logger.datadog("cancelledByUser")
                } else {
                    val priceStr = MoneyFormatter.formatPrice(price, currencyCode)
                    when (subjectType) {
                        DigitalWalletPaymentSubjectType.TAXI_CHANGE_ROUTE -> {
                            context.getString(R.string.google_pay_failed_change_route_title)
                        }

                        DigitalWalletPaymentSubjectType.TAXI_IN_RIDE_TIP,
                        DigitalWalletPaymentSubjectType.TAXI_RATING_TIP,
                        -> {
                            context.getString(R.string.google_pay_failed_tip_arg0, priceStr)
                        }

                        else -> {
                            context.getString(R.string.google_pay_failed_generic_title)
                        }
                    }.let {
                        logger.datadog("toasting failure")
                        toastSafely(it)
                    }
                }
            }
        }
    }

    /**
     * A null message shows nothing. The toast is switched to the main dispatcher because this may
     * be called from the app scope's coroutine on another thread.
     */
    private suspend fun toastSafely(message: String?) {
        if (message != null) {
            withContext(Dispatchers.Main) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
