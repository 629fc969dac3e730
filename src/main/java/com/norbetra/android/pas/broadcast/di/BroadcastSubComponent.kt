/*
 * Declares the Dagger subcomponent for one broadcast session, with its input parameters, its
 * services and the output channel it reports through. The factory binds InputParams and an
 * OutputFlow as instances, so the holder can pass in one flow that it keeps across subcomponents.
 * Events passed to OutputFlow.emit are forwarded to a SingleAction, whose actions are exposed as
 * events for collectors.
 */
package com.norbetra.android.pas.broadcast.di

import com.norbetra.android.core.SingleAction
import com.norbetra.android.core.order.CancelOrderData
import com.norbetra.android.open_api.generated.models.PasTaxiOrder
import com.norbetra.android.pas.broadcast.BroadcastFragment
import com.norbetra.android.pas.broadcast.BroadcastNotificatorHelper
import com.norbetra.android.pas.broadcast.data.BroadcastService
import dagger.BindsInstance
import dagger.Subcomponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@Subcomponent(modules = [BroadcastProvidesModule::class])
@BroadcastScope
abstract class BroadcastSubComponent {
    
    /**
     * The holder reads this to decide whether start needs a new subcomponent.
     */
    internal abstract val inputParams: InputParams
    internal abstract val broadcastService: BroadcastService
    internal abstract val notificatorHelper: BroadcastNotificatorHelper
    /**
     * Injects the fields of BroadcastFragment from this subcomponent's graph.
     */
    internal abstract fun inject(fragment: BroadcastFragment)
    
    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance inputParams: InputParams,
            @BindsInstance outputFlow: OutputFlow
        ): BroadcastSubComponent
    }
    
    class OutputFlow(
        private val scope: CoroutineScope
    ) {
        private val _events = SingleAction<BroadcastOutputEvent>()
        val events: Flow<BroadcastOutputEvent> = _events.actions
        
        fun emit(event: BroadcastOutputEvent) {
            // Sends in a new coroutine, so emit never suspends and works from non-suspending
            // callers. Started undispatched, so sends queue in call order.
            scope.launch(start = CoroutineStart.UNDISPATCHED) { _events.send(event) }
        }
    }
    
    data class InputParams(
        val orderId: String,
        val initialOrder: PasTaxiOrder?
    )
    
    /**
     * Sealed, so an exhaustive when over these events must handle both RideCreated and Cancelled.
     */
    sealed interface BroadcastOutputEvent {
        data class RideCreated(val orderId: String, val rideId: String, val otherPerson: Boolean) : BroadcastOutputEvent
        data class Cancelled(val cancelOrderData: CancelOrderData?) : BroadcastOutputEvent
    }
}
