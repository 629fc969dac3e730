/*
 * Shows the passenger's business payer state and lets them open a corporate sign-up form or
 * deactivate business payment. Initialisation watches the payers repository, keeps only a business
 * payer when it changes, and turns it into a ViewState. Deactivation takes two steps:
 * onDeactivateBusiness asks the UI for confirmation through a one-shot event, and
 * deactivateBusiness then calls the server. On success it updates the repository, logs analytics
 * and fires onBusinessPayerDeactivated.
 */
package com.nornera.app.norbetra.passenger.order.payment

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nornera.api2.taxi.UserManagementApi
import com.nornera.app.norbetra.passenger.Analytics
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.model.GetCorporateFormUrlUseCase
import com.nornera.app.norbetra.passenger.model.Passenger
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.StringTemplate
import com.norbetra.android.core.live_data.LiveSingle
import com.norbetra.android.core.payer.Payer
import com.norbetra.android.core.payer.PayersRepository
import com.norbetra.android.core.server.v3.ServerCallback
import com.norbetra.android.core.server.v3.ServerCallbackService
import com.nornera.app.norbetra.common.util.getValue
import com.norbetra.android.core.utils.openUrl
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class BusinessPayerViewModel @Inject constructor(
    private val context: Context,
    private val analytics: Analytics,
    private val userManagementApi: UserManagementApi,
    private val serverCallbackService: ServerCallbackService,
    private val passenger: Passenger,
    private val payersRepository: PayersRepository,
    private val getCorporateFormUrlUseCase: GetCorporateFormUrlUseCase,
) : ViewModel() {

    /**
     * Rebuilt on each distinct business payer emission; has no value until the first one arrives.
     */
    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = _viewState

    /**
     * One-shot signal asking the UI to show the deactivation confirmation dialog.
     */
    private val _showDeactivateConfirmDialog = LiveSingle<Unit>()
    val showDeactivateConfirmDialog by _showDeactivateConfirmDialog

    /**
     * One-shot signal fired only after the server accepts deactivation.
     */
    private val _onBusinessPayerDeactivated = LiveSingle<Unit>()
    val onBusinessPayerDeactivated: LiveData<Unit> = _onBusinessPayerDeactivated

    init {
        // Collected in viewModelScope, so collection stops when the ViewModel is cleared.
        // filterNotNull skips emissions without a business payer, and distinctUntilChanged skips
        // repeats of an equal one.
        viewModelScope.launch {
            payersRepository.payers
                .map { it!!.business }
                .filterNotNull()
                .distinctUntilChanged()
                .collect {
                    initPaymentInfo(it)
                }
        }
    }

    /**
     * With businessInfo, the text shows company name and admin email, and both controls are
     * hidden. Without it, the monthly invoicing text shows along with the corporate-form and
     * deactivate controls.
     */
    private fun initPaymentInfo(payer: Payer.Business) {
        _viewState.value = payer.businessInfo?.let {
            ViewState(
                paymentInfo = StringTemplate(
                    R.string.business_payer_individual_active_body,
                    listOf(it.company.companyName, it.adminEmail)),
                showGetCorporateInfo = false,
                showDeactivateButton = false,
            )
        } ?: ViewState(
            paymentInfo = StringResource(R.string.monthly_invoicing_info),
            showGetCorporateInfo = true,
            showDeactivateButton = true,
        )
    }

    fun prepareCorporatePayerUrl() {
        // If the use case returns null, no URL opens and no analytics event is sent.
        getCorporateFormUrlUseCase("payments")?.let {
            context.openUrl(it)
            analytics.event("onPaymentGetBusiness", mapOf("business" to true.toString()))
        }
    }

    fun onDeactivateBusiness() {
        // Only requests confirmation; nothing changes on the server here.
        _showDeactivateConfirmDialog.setValue(Unit)
    }

    fun deactivateBusiness() {
        // Without a user id the call silently does nothing.
        val passengerId = passenger.userId ?: return
        val businessPayer = payersRepository.payers.value!!.business!!
        val request = userManagementApi.deactivatePayer(passengerId, businessPayer.id)
        // The local repository changes only inside onSuccess, after the server response.
        request.enqueue(serverCallbackService.getCallback(
            object : ServerCallback<com.nornera.api.taxi.value.Payer> {
                override fun onSuccess(response: com.nornera.api.taxi.value.Payer?) {
                    payersRepository.deactivateBusiness()
                    analytics.event("onBusinessProfileDeactivated")
                    _onBusinessPayerDeactivated.setValue(Unit)
                }
            },
            true,
        ))
    }


    /**
     * Immutable state that the screen renders as a whole.
     */
    data class ViewState(
        val paymentInfo: StringHolder,
        val showGetCorporateInfo: Boolean,
        val showDeactivateButton: Boolean,
    )
}
