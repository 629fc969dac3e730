/*
 * Holds the latest server overview estimate in a StateFlow shared within the passenger graph
 * scope. loadData sends the request through ApiProcessor and stores the response, and reset puts
 * the flow back to null.
 */
package com.nornera.app.norbetra.passenger.order.overview

import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.norbetra.android.open_api.generated.apis.OverviewControllerApi
import com.norbetra.android.basepas.openapi.models.OverviewData
import com.norbetra.android.open_api.generated.models.OverviewDataRequest
import com.norbetra.android.core.server.ApiProcessor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

@SingleIn(PassengerGraphScope::class)
class OrderOverviewDataSource @Inject constructor(
    private val apiProcessor: ApiProcessor,
    private val api: OverviewControllerApi
) {

    private val _overviewData = MutableStateFlow<OverviewData?>(null)
    val overviewData = _overviewData as StateFlow<OverviewData?>

    suspend fun loadData(request: OverviewDataRequest) {
        apiProcessor.launch {
            // The assignment only happens if estimateOverview returns; when the call throws, the
            // flow keeps its previous value.
            _overviewData.value = api.estimateOverview(request)
        }
    }

    fun reset() {
        _overviewData.value = null
    }
}
