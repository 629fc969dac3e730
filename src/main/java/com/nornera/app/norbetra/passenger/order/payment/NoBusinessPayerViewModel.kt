/*
 * Handles the two choices on the no-business screen: activating a payer for the current user, or
 * opening an external form. Activation sends a payer of type BUSINESS. On success it stores the
 * returned payer, logs an event and selects the business payer in the repository. The corporate
 * path only opens a URL and logs an event, and it does not touch payer state.
 */
package com.nornera.app.norbetra.passenger.order.payment

import android.content.Context
import androidx.lifecycle.ViewModel
import com.nornera.api.taxi.value.Payer
import com.nornera.api2.taxi.UserManagementApi
import com.nornera.app.norbetra.passenger.Analytics
import com.nornera.app.norbetra.passenger.model.GetCorporateFormUrlUseCase
import com.nornera.app.norbetra.passenger.model.Passenger
import com.nornera.app.norbetra.passenger.payer.PayersRamlAdapter
import com.norbetra.android.core.payer.PayersRepository
import com.norbetra.android.core.server.v3.ServerCallback
import com.norbetra.android.core.server.v3.ServerCallbackService
import com.norbetra.android.core.utils.openUrl
import com.norbetra.android.open_api.generated.models.PayerType
import javax.inject.Inject

class NoBusinessPayerViewModel @Inject constructor(
    private val context: Context,
    private val userManagementApi: UserManagementApi,
    private val passenger: Passenger,
    private val serverCallbackService: ServerCallbackService,
    private val analytics: Analytics,
    private val payersRepository: PayersRepository,
    private val payersConversionFactory: PayersRamlAdapter,
    private val getCorporateFormUrlUseCase: GetCorporateFormUrlUseCase,
) : ViewModel(), NoBusinessScreenContract {

    override fun onIndividualClicked() {
        // The payer that is sent carries only its type. The user is identified separately by
        // passenger.userId.
        val payer = Payer()
        payer.type = "BUSINESS"
        userManagementApi.activatePayer(
            passenger.userId,
            payer
        ).enqueue(
            serverCallbackService.getCallback(
                object : ServerCallback<Payer> {
                    // Only the success path is handled here, since no other callback method is
                    // overridden. The payer is stored before BUSINESS is selected in the
                    // repository.
                    override fun onSuccess(response: Payer?) {
                        payersConversionFactory.addOrUpdatePayer(response)
                        analytics.event("onBusinessProfileActivated")

                        payersRepository.selectPayer(PayerType.BUSINESS)
                    }
                },
                true
            )
        )
    }

    override fun onCorporateClicked() {
        // When the use case returns null for the payments form, nothing is opened or logged.
        getCorporateFormUrlUseCase("payments")?.let { url ->
            context.openUrl(url)
            analytics.event("onPaymentGetBusiness", mapOf("business" to false.toString()))
        }
    }
}
