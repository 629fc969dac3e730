/*
 * Shows a one-time "join business" dialog for the passenger's pending corporate or business payer.
 * The dialog opens in two ways. check() shows it only when the pending payer's id differs from the
 * one stored in preferences. An employee invite notification reloads passenger state and shows it
 * without that comparison. Showing stores the payer id and publishes title and body templates
 * through uiData, which dismiss resets to null.
 */
package com.norbetra.android.pas.feature.order.dialogs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.PasConfigClient
import com.norbetra.android.core.PassengerStateClient
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringTemplate
import com.norbetra.android.core.payer.Payer
import com.norbetra.android.core.payer.PayersRepository
import com.norbetra.android.core.persistence.preferences.BasePasPreferencer
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.feature.order.R
import com.norbetra.android.open_api.generated.models.PasNotificationOnlyMsgContent
import com.norbetra.android.open_api.generated.models.PasNotificationType
import com.nornera.app.norbetra.passenger.order.JoinBusinessUseCase
import com.nornera.app.norbetra.passenger.server.PassengerCallbacks
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

internal class JoinBusinessViewModel @Inject constructor(
    private val preferencer: BasePasPreferencer,
    private val payersRepository: PayersRepository,
    private val passengerStateClient: PassengerStateClient,
    private val apiProcessor: ApiProcessor,
    private val pasCallbacks: PassengerCallbacks,
    private val joinBusinessUseCase: JoinBusinessUseCase,
    private val pasConfigClient: PasConfigClient,
) : ViewModel() {

    data class UiData(
        val title: StringHolder,
        val message: StringHolder,
    )

    /**
     * Null means no dialog is shown, which is the starting state and the state after dismiss.
     */
    private val _uiData = MutableStateFlow<UiData?>(null)
    val uiData: StateFlow<UiData?> = _uiData.asStateFlow()

    init {
        // On an employee invite notification, reload the passenger state and show the pending corporate payer.
        viewModelScope.launch {
            pasCallbacks.messagesBus
                .filterIsInstance<PasNotificationOnlyMsgContent>()
                .filter { it.type == PasNotificationType.PAS_EMPLOYEE_INVITE }
                .collectLatest {
                    apiProcessor.launch {
                        passengerStateClient.loadPassengerState()
                        // Unlike check(), this path skips the last-shown comparison, so a repeated
                        // invite shows the dialog again even for an already stored payer id.
                        payersRepository.payers.value?.pendingCorporate?.let(::showJoinBusinessDialog)
                    }
                }
        }
    }

    fun check() {
        payersRepository.payers.value?.pendingCorporate?.let {
            // For example, with stored id "A", a pending payer "A" shows nothing and a pending
            // payer "B" opens the dialog.
            if (checkJoinBusinessDialog(it)) {
                showJoinBusinessDialog(it)
            }
        }
    }

    private fun showJoinBusinessDialog(payer: Payer) {
        // Falls back to an empty string so each body template still receives its two arguments.
        val privacyPolicyUrl = pasConfigClient.privacyPolicyUrlPassenger ?: ""

        // Builds a (title, body) pair of templates. The title takes the company display name or an
        // empty string, and the body takes the company name and the policy URL.
        val message = when (payer) {
            is Payer.Corporate -> {
                StringTemplate(
                    R.string.corporate_payer_dialog_inactive_subtitle,
                    listOf(payer.businessInfo.company.displayName ?: ""),
                ) to StringTemplate(
                    R.string.corporate_payer_dialog_inactive_body,
                    listOf(payer.businessInfo.company.companyName, privacyPolicyUrl),
                )
            }

            is Payer.Business -> {
                StringTemplate(
                    R.string.business_payer_dialog_inactive_subtitle,
                    listOf(payer.businessInfo!!.company.displayName ?: ""),
                ) to StringTemplate(
                    R.string.business_payer_dialog_inactive_body,
                    listOf(payer.businessInfo.company.companyName, privacyPolicyUrl),
                )
            }

            is Payer.Personal -> error("Invalid state")
        }
        // Stored before the UI is published, so a later check() for the same id returns without
        // showing.
        preferencer.lastShownJoinCorporateDialog = payer.id
        viewModelScope.launch {
            _uiData.value = UiData(
                message.first,
                message.second,
            )
        }
    }

    fun dismiss() {
        viewModelScope.launch {
            _uiData.value = null
        }
    }

    /**
     * The join runs in its own coroutine, and dismiss clears the dialog at once without waiting
     * for the join to finish.
     */
    fun agree() {
        viewModelScope.launch { joinBusinessUseCase.joinCorporate() }
        dismiss()
    }

    private fun checkJoinBusinessDialog(pendingPayer: Payer?): Boolean =
        pendingPayer != null && pendingPayer.id != preferencer.lastShownJoinCorporateDialog
}
