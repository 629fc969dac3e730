/*
 * Declares a contract that publishes an optional employee limit through a StateFlow; check takes a
 * business id and returns nothing.
 */
package com.norbetra.android.core

import com.norbetra.android.open_api.generated.models.Money
import kotlinx.coroutines.flow.StateFlow

interface EmployeeLimitClient {
    val employeeLimit: StateFlow<EmployeeLimit?>

    fun check(businessId: String)

    data class EmployeeLimit(
        val remaining: Money?
    )
}
