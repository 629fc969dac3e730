/*
 * Fetches the remaining limit for a business employee from the payer API and publishes it through
 * a read-only state flow. Each call to check cancels any request still running and starts a new
 * one on the injected scope, so only the latest business id can write the value. The value stays
 * null until a response arrives.
 */
package com.nornera.app.norbetra.passenger.order.payment

import com.norbetra.android.core.EmployeeLimitClient
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.open_api.generated.apis.PayerControllerApi
import com.norbetra.android.open_api.generated.models.BusinessEmployeeLimit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class EmployeeLimitClientImpl @Inject constructor(
    private val api: PayerControllerApi,
    private val scope: CoroutineScope,
    private val processor: ApiProcessor,
) : EmployeeLimitClient {

    /**
     * Handle of the request in flight. It is replaced on every check so the next call can cancel
     * it.
     */
    private var job: Job? = null

    private val _employeeLimit = MutableStateFlow<EmployeeLimitClient.EmployeeLimit?>(null)
    override val employeeLimit: StateFlow<EmployeeLimitClient.EmployeeLimit?> = _employeeLimit.asStateFlow()

    override fun check(businessId: String) {
        job?.cancel()
        job = processor.launch(scope) {
            val employeeLimit = api.employeeLimits(businessId)
            _employeeLimit.value = employeeLimit.toEmployeeLimit()
        }
    }

    /**
     * Keeps only the remaining field of the API model.
     */
    private fun BusinessEmployeeLimit.toEmployeeLimit(): EmployeeLimitClient.EmployeeLimit {
        return EmployeeLimitClient.EmployeeLimit(remaining = remaining)
    }
}
