/*
 * Builds the agreement text for the pending corporate payer and starts joining the business when
 * the user agrees. The text is computed once, at construction, from the repository's current
 * payers value. It uses either the business or the corporate template, and each is filled with the
 * company display name and the passenger privacy policy URL, with null values passed as empty
 * strings.
 */
package com.nornera.app.norbetra.passenger.order.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.order.JoinBusinessUseCase
import com.norbetra.android.core.PasConfigClient
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringTemplate
import com.norbetra.android.core.live_data.NonNullLiveData
import com.norbetra.android.core.payer.Payer
import com.norbetra.android.core.payer.PayersRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class PendingPayerViewModel @Inject constructor(
    private val payersRepository: PayersRepository,
    private val joinBusinessUseCase: JoinBusinessUseCase,
    private val pasConfigClient: PasConfigClient
) : ViewModel() {

    private val _payerTypeInfo = NonNullLiveData<StringHolder>()
    val payerTypeInfo: LiveData<StringHolder> = _payerTypeInfo

    init {
        init()
    }

    private fun init() {
        // Both !! require the repository to already hold payers with a pending corporate entry
        // when this view model is created; otherwise construction throws NullPointerException.
        val payers = payersRepository.payers.value!!
        val payer = payers.pendingCorporate!!

        // A Business payer is used only when its businessInfo is set; any other payer leaves
        // payerTypeInfo unassigned here.
        if (payer is Payer.Business && payer.businessInfo != null) {
            _payerTypeInfo.value = StringTemplate(
                R.string.business_payer_dialog_inactive_body,
                listOf(
                    payer.businessInfo!!.company.displayName ?: "",
                    pasConfigClient.privacyPolicyUrlPassenger ?: ""
                )
            )
        } else if (payer is Payer.Corporate) {

            _payerTypeInfo.value = StringTemplate(
                R.string.corporate_payer_dialog_inactive_body,
                listOf(
                    payer.businessInfo.company.displayName ?: "",
                    pasConfigClient.privacyPolicyUrlPassenger ?: ""
                )
            )

        }
    }

    fun confirmAgreement() {
        // Runs in viewModelScope, so the join is cancelled if the view model is cleared before it
        // finishes.
        viewModelScope.launch { joinBusinessUseCase.joinCorporate() }
    }

}
