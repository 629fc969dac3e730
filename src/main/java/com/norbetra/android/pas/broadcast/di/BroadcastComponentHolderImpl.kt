/*
 * Owns at most one broadcast subcomponent at a time, keyed by order id. start stops and clears the
 * old one before it builds a new one through the factory, then initialises the new one's broadcast
 * service and notificator; stop clears both and drops the subcomponent. Every subcomponent gets
 * the same output flow, so collectors of events stay subscribed across orders.
 */
package com.norbetra.android.pas.broadcast.di

import com.norbetra.android.pas.broadcast.BroadcastFragment
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class BroadcastComponentHolderImpl @Inject constructor(
    private val factory: BroadcastSubComponent.Factory,
    coroutineScope: CoroutineScope
) : BroadcastComponentHolder {
    
    private var _component: BroadcastSubComponent? = null
    /**
     * Throws IllegalArgumentException while no subcomponent runs: before start and after stop.
     */
    override val component: BroadcastSubComponent get() = requireNotNull(_component)
    
    private val _events = BroadcastSubComponent.OutputFlow(coroutineScope)
    override val events: Flow<BroadcastSubComponent.BroadcastOutputEvent> get() = _events.events
    
    override fun start(inputParams: BroadcastSubComponent.InputParams): String {
        // For the same order id, the running subcomponent is kept and start only returns the id.
        if (_component?.inputParams?.orderId != inputParams.orderId) {
            stop()
            _component = factory.create(inputParams, _events)
            component.also {
                it.broadcastService.init(inputParams.orderId)
                it.notificatorHelper.init()
            }
        }
        return inputParams.orderId
    }
    
    override fun stop() {
        _component?.also {
            it.broadcastService.clear()
            it.notificatorHelper.clear()
        }
        _component = null
    }
    
    override fun createContainer(): BroadcastFragment = BroadcastFragment()
}
