/*
 * Pairs a taxi's state with its service status in one immutable value.
 */
package com.norbetra.api.model.value

data class TaxiStatuses(
    val taxiState: TaxiState,
    val serviceStatus: TaxiServiceStatus
)
