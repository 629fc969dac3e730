/*
 * Caches the customer-support answering hours from the help API in a StateFlow that starts as
 * null. loadIfNotExist fetches them only while no value is held.
 */
package com.nornera.app.norbetra.passenger.feedback

import com.nornera.app.norbetra.passenger.injection.PassengerScope
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.open_api.generated.apis.HelpControllerApi
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@PassengerScope
class WorkingHoursRepository @Inject constructor(private val helpControllerApi: HelpControllerApi, private val apiProcessor: ApiProcessor) {

    private val _workingHours = MutableStateFlow<String?>(null)
    val workingHours: StateFlow<String?> = _workingHours.asStateFlow()

    suspend fun loadIfNotExist() {
        // A non-null value ends the call early, but a null result leaves it null, so the next call
        // requests again.
        if (workingHours.value != null) return
        apiProcessor.launch(silent = true) {
            // Writing the StateFlow here pushes the new value to every collector.
            _workingHours.value = helpControllerApi.help().customerSupportAnsweringHours
        }
    }
}
