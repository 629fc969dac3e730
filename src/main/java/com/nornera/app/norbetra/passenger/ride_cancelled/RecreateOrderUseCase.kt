/*
 * Asks the server to recreate an order by id and passes the returned order to one of two broadcast
 * paths, picked by the current app state. When the app is idle, the broadcast feature starts and
 * the app state is reset. Otherwise the order is published to the other-person broadcast holder.
 * isRecreateEnabledLocally reads the same two states.
 */
package com.nornera.app.norbetra.passenger.ride_cancelled

import com.nornera.app.norbetra.passenger.model.AppStateRepository
import com.nornera.app.norbetra.passenger.order.orderbroadcast.OtherPersonOrderBroadcastHolder
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.open_api.generated.apis.OrderControllerApi
import com.norbetra.android.open_api.generated.models.AppState
import com.norbetra.android.pas.broadcast.di.BroadcastComponentHolder
import com.norbetra.android.pas.broadcast.di.BroadcastSubComponent
import javax.inject.Inject

class RecreateOrderUseCase @Inject constructor(
  private val broadcastFeatureHolder: BroadcastComponentHolder,
  private val otherPersonOrderBroadcastHolder: OtherPersonOrderBroadcastHolder,
  private val appStateRepository: AppStateRepository,
  private val apiProcessor: ApiProcessor,
  private val orderControllerApi: OrderControllerApi,
) {
  suspend operator fun invoke(orderId: String) {
    // A null result ends the call with no state change.
    val order = apiProcessor.get(true, false) {
      orderControllerApi.recreateTaxiOrder(orderId).order
    } ?: return
    // A null state does not count as idle, so it takes the else branch.
    if (appStateRepository.state.value?.appState == AppState.IDLE) {
      broadcastFeatureHolder.start(BroadcastSubComponent.InputParams(orderId, order))
      appStateRepository.reset()
    } else {
      otherPersonOrderBroadcastHolder.update(
        OtherPersonOrderBroadcastHolder.State.Broadcast(orderId, order),
        this::class.simpleName
      )
    }
  }

  fun isRecreateEnabledLocally(): Boolean {
    // A null app state passes the first check, so recreation is disabled only while either holder
    // shows an active broadcast.
    return appStateRepository.state.value?.appState != AppState.BROADCAST &&
        otherPersonOrderBroadcastHolder.state.value !is OtherPersonOrderBroadcastHolder.State.Broadcast
  }
}
