package com.norbetra.android.pas.base.google_pay

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import com.norbetra.android.pas_open_api.models.DigitalWalletPaymentBrowserJsData
import com.norbetra.android.pas_open_api.models.DigitalWalletPaymentEndpointDefinition
import com.norbetra.android.pas_open_api.models.DigitalWalletPaymentSubjectType
import com.norbetra.android.pas_open_api.models.GooglePaySdkParams
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Google Pay as a payment methods implementation
 *
 *      [ComponentActivity.onCreate]
 *          [registerForBottomSheetResult]  // start Bottom sheet for selection of the card
 *          [registerForWebViewResult]      // start WebView activity for 3DS
 *
 *      [ComponentActivity.onResume]
 *          [updateGooglePayAvailability]
 *
 *      [ComponentActivity.onDestroy]
 *          [unregisterBottomSheetLauncher]
 *          [unregisterWebViewLauncher]
 */
interface GooglePayRepository {

    /**
     * Nullable in addition to the Unknown state, so consumers must handle both.
     */
    val googlePayAvailability: StateFlow<GooglePayAvailability?>

    val initParams: StateFlow<GooglePaySdkParams?>

    /**
     * Unlike the other flows, this one is mutable from outside. It holds the outage state or null.
     */
    val outage: MutableStateFlow<InitPaymentResult.Outage?>

    /**
     * Get type of availability for Google Pay at the time of calling
     */
    suspend fun updateGooglePayAvailability(): GooglePayAvailability

    /**
     * Start this method in [ComponentActivity.onCreate]
     */
    fun registerForWebViewResult(activity: ComponentActivity): ActivityResultLauncher<Intent>

    /**
     * Pass the launcher returned by registerForWebViewResult, in onDestroy as listed above.
     */
    fun unregisterWebViewLauncher(launcher: ActivityResultLauncher<*>)

    /**
     * Pass the launcher returned by registerForBottomSheetResult, in onDestroy as listed above.
     */
    fun unregisterBottomSheetLauncher(launcher: ActivityResultLauncher<*>)

    /**
     * Launch WebView activity for 3DS authorization
     */
    fun launchWebViewFor3DS(
        epDefinition: DigitalWalletPaymentEndpointDefinition,
        listener: GooglePayWebViewListener
    )

    suspend fun getBrowserJsData(): DigitalWalletPaymentBrowserJsData

    /**
     * Start this method in [ComponentActivity.onCreate]
     *
     * Launch Bottom sheet with payment methods, selection of the card for payment and billing address form
     */
    fun registerForBottomSheetResult(activity: ComponentActivity): ActivityResultLauncher<Task<PaymentData>>

    /**
     * Relies on registerForBottomSheetResult having been called in onCreate first.
     */
    fun launchBottomSheet(task: Task<PaymentData>, listener: GooglePayBottomSheetListener)

    fun getPaymentClient(): PaymentsClient?

    /**
     * Mutable shared flow, so any holder of the repository can emit into it.
     */
    val successfulPaymentsFlow: MutableSharedFlow<DigitalWalletPaymentSubjectType>

    companion object {
        // Lives on the companion, so one value is shared process-wide by all implementations.
        var mockGooglePayUnavailable = false
    }
}
