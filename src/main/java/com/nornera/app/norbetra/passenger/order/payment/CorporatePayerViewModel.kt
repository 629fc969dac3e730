/*
 * Backs the corporate payment screen. At construction it builds the header texts from the
 * repository's corporate payer, chooses the initial project-code input state, and starts an
 * employee-limit check whose flow keeps refreshing the credit info. applyProjectCode either clears
 * the selection or sends the code to the business API, then maps the asynchronous answer into a
 * Validated or Error input state. Both states are exposed as read-only LiveData. The pending
 * validation call is kept so that onCleared can cancel it.
 */
package com.nornera.app.norbetra.passenger.order.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nornera.api.taxi.value.ProjectCodeValidationResult
import com.nornera.api2.taxi.BusinessApi
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.server.appinit.ProjectCodesClient
import com.norbetra.android.core.EmployeeLimitClient
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.StringTemplate
import com.norbetra.android.core.formatter.MoneyFormatterObject
import com.norbetra.android.core.live_data.NonNullLiveData
import com.norbetra.android.core.payer.Payer
import com.norbetra.android.core.payer.PayersRepository
import com.norbetra.android.core.server.v3.ServerCallback
import com.norbetra.android.core.server.v3.ServerCallbackService
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.math.BigDecimal
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import retrofit2.Call

/**
 * enterProjectCode is the only assisted argument and comes through Factory.create; every other
 * dependency is injected.
 */
class CorporatePayerViewModel @AssistedInject constructor(
    private val payersRepository: PayersRepository,
    projectCodesClient: ProjectCodesClient,
    private val businessApi: BusinessApi,
    private val serverCallbackService: ServerCallbackService,
    private val analytics: PaymentAnalytics,
    employeeLimitClient: EmployeeLimitClient,
    @Assisted private val enterProjectCode: Boolean
) : ViewModel() {

    private val _viewState = NonNullLiveData<ViewState>()
    val viewState: LiveData<ViewState> = _viewState
    private val _projectCodeState = NonNullLiveData<ProjectCodeState>()
    val projectCodeState: LiveData<ProjectCodeState> = _projectCodeState
    /**
     * Only the latest call is held, because each applyProjectCode overwrites it, so onCleared
     * cancels just that one.
     */
    private var validateProjectCodeCall: Call<ProjectCodeValidationResult>? = null

    init {
        _viewState.value = ViewState(
            StringTemplate(R.string.corporate_payment_method, listOf(getPayer().businessInfo.company.displayName ?: "")),
            StringTemplate(R.string.corporate_payer_active_body, listOf(getPayer().businessInfo.adminEmail)),
            CreditInfo()
        )

        // When the payer's mode is NONE the input is disabled, with null inputState and null
        // history.
        _projectCodeState.value = if (getPayer().projectCodeMode != Payer.ProjectCodeMode.NONE) {
            val selectedProjectCode = payersRepository.selectedProjectCode.value
            // History is null until the client has fetched a list of project codes.
            val initialProjectCodes = projectCodesClient.lastProjectCodes
                ?.items
                ?.toList()
            ProjectCodeState(
                enabled = true,
                inputState = when {
                    // A focus request wins over a stored code: with enterProjectCode true, an
                    // existing selection is not shown as Filled.
                    enterProjectCode -> InputState.Focused
                    selectedProjectCode == null -> InputState.None
                    else -> InputState.Filled(selectedProjectCode)
                },
                projectCodeHistory = initialProjectCodes
            )
        } else {
            ProjectCodeState(false, null, null)
        }

        // The check is started before the flow is read. The collector below drops both null limits
        // and limits without a remaining value, so credit info stays at its empty default until
        // one arrives.
        employeeLimitClient.check(getPayer().businessInfo.id)
        val employeeLimit = employeeLimitClient.employeeLimit
        // Shows the remaining monthly credit whenever the employee limit is known
        viewModelScope.launch {
            employeeLimit
                .map { it?.remaining }
                .filterNotNull()
                .collect { remaining ->
                    _viewState.value = _viewState.value.copy(
                        creditInfo = CreditInfo(
                            remainingCredit = StringTemplate(
                                R.string.remains_this_month,
                                MoneyFormatterObject.formatPrice(remaining)
                            ),
                            limitExhausted = remaining.amount <= BigDecimal.ZERO
                        )
                    )
                }
        }
    }

    /**
     * Each call reads the repository afresh. It throws if payers are not loaded or no corporate
     * payer exists, so the init block needs both to be present.
     */
    private fun getPayer(): Payer.Corporate =
        payersRepository.payers.value!!.corporate!!

    fun applyProjectCode(code: String) {
        // An empty code clears the selection locally, with no server request.
        if (code.isEmpty()) {
            payersRepository.selectedProjectCode.value = null
            _projectCodeState.value = _projectCodeState.value.copy(inputState = InputState.None)
            return
        }

        // Validating is shown before the request is queued, so the UI waits until the callback
        // replaces it.
        _projectCodeState.value = _projectCodeState.value.copy(inputState = InputState.Validating)
        validateProjectCodeCall = businessApi.validateProjectCode(
            getPayer().businessInfo.id,
            code
        )
        // The callback is wrapped by serverCallbackService, and only onSuccess is overridden here.
        validateProjectCodeCall?.enqueue(serverCallbackService.getCallback(object: ServerCallback<ProjectCodeValidationResult> {
            override fun onSuccess(response: ProjectCodeValidationResult?) {
                super.onSuccess(response)
                _projectCodeState.value = _projectCodeState.value.copy(
                    inputState = if (response!!.isValid) {
                        analytics.logProjectCodeApplied()
                        payersRepository.selectedProjectCode.value = code
                        InputState.Validated(code)
                    } else {
                        InputState.Error(StringResource(R.string.project_code_validity_error))
                    }
                )
            }
        }))
    }

    /**
     * Cancelling keeps a late response from writing state after the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        validateProjectCodeCall?.cancel()
    }

    data class ViewState(
        val companyName: StringHolder,
        val corporateRules: StringHolder,
        val creditInfo: CreditInfo
    )

    /**
     * history lists earlier codes offered for quick entry; enabled mirrors whether the payer uses
     * project codes at all.
     */
    data class ProjectCodeState(
        val enabled: Boolean,
        val inputState: InputState?,
        val projectCodeHistory: List<String>?
    )

    data class CreditInfo(
        val remainingCredit: StringHolder? = null,
        val limitExhausted: Boolean = false
    )

    /**
     * Filled means a code restored from the repository, while Validated means one the server
     * accepted on this screen.
     */
    sealed class InputState {
        object None : InputState()
        object Focused : InputState()
        data class Filled(val code: String) : InputState()
        object Validating : InputState()
        data class Error(val message: StringHolder) : InputState()
        data class Validated(val code: String) : InputState()
    }

    /**
     * Dagger generates this factory so callers can pass enterProjectCode at creation time.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            enterProjectCode: Boolean
        ): CorporatePayerViewModel
    }
}
