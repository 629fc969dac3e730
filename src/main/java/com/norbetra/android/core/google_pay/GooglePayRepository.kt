/*
 * Defines Google Pay support: the wallet client, plus availability, error and outage state as
 * flows. The payment sheet and the 3DS web view each run through a launcher that an activity
 * registers before launching and unregisters when it goes away. Each launch call passes a listener
 * that receives that launch's result. updateGooglePayAvailability refreshes the state that the
 * other flows read.
 */
package com.norbetra.android.core.google_pay

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import com.norbetra.android.open_api.generated.models.DigitalWalletPaymentBrowserJsData
import com.norbetra.android.open_api.generated.models.DigitalWalletPaymentEndpointDefinition
import com.norbetra.android.open_api.generated.models.DigitalWalletPaymentSubjectType
import com.norbetra.android.open_api.generated.models.GooglePaySdkParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface GooglePayRepository {

	fun getPaymentClient(): PaymentsClient?

	val googlePayAvailability: StateFlow<GooglePayAvailability>

	val initParams: StateFlow<GooglePaySdkParams?>

	/**
	 * Mutable, so other code can set outage flags directly; googlePayError is derived from it
	 * together with availability.
	 */
	val outage: MutableStateFlow<Outage>

	/**
 	* Registers a launcher that receives the result of the Google Pay bottom sheet.
 	*/
	fun registerForBottomSheetResult(activity: ComponentActivity): ActivityResultLauncher<Task<PaymentData>>

	fun unregisterBottomSheetLauncher(launcher: ActivityResultLauncher<*>)

	fun launchBottomSheet(
		task: Task<PaymentData>,
		listener: GooglePayBottomSheetListener,
	)

	fun registerForWebViewResult(activity: ComponentActivity): ActivityResultLauncher<Intent>

	fun unregisterWebViewLauncher(launcher: ActivityResultLauncher<*>)

	fun launchWebViewFor3DS(
		epDefinition: DigitalWalletPaymentEndpointDefinition,
		listener: GooglePayWebViewListener,
	)

	val googlePayError: Flow<GooglePayError?>

	val successfulPaymentsFlow: MutableSharedFlow<DigitalWalletPaymentSubjectType>

	suspend fun updateGooglePayAvailability(): GooglePayAvailability

	suspend fun getBrowserJsData(): DigitalWalletPaymentBrowserJsData

	companion object {
		/**
		 * When true, readiness checks answer false, so a refresh that has parameters and a client
		 * ends as Unavailable.
		 */
		var mockGooglePayUnavailable: Boolean = false
	}

}
