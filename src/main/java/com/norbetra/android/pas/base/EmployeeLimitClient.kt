package com.norbetra.android.pas.base

import com.norbetra.android.open_api.generated.models.Money
import kotlinx.coroutines.flow.StateFlow

interface EmployeeLimitClient {

    /**
     * An object emitting data about the current limit of a driver's orders.
     */
    val employeeLimit: StateFlow<EmployeeLimit>

    /**
     * A data object containing the maximum price the rider can order.
     *
     * @property remaining - the maximum amount for the next order by the driver. When [remaining] is null, the driver does not reach the limit.
     */
    data class EmployeeLimit(val remaining: Money?)

    /**
     * Call to update data for a business account or a non-business account.
     *
     * @param businessId - an identifier for a business account in string format. If value of [businessId] is null, the API returns data for an order for a private person.
     * If the value of [businessId] is changed, the data are guaranteed to be loaded only after check has been called.
     */
    fun check(businessId: String?)
}
