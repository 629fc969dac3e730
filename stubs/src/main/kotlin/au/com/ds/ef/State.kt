// A stand-in for EasyFlow's class API (au.com.ds.ef), which no registry serves.
// A state: its enter handler, and the events that lead out of it.
package au.com.ds.ef

import au.com.ds.ef.call.StateHandler

open class State<C : StatefulContext>(private val name: String) {
    internal val transitions = mutableMapOf<Event<*>, State<*>>()
    private var enterHandler: StateHandler<C>? = null

    open fun whenEnter(enterStateHandler: StateHandler<C>): State<C> {
        enterHandler = enterStateHandler
        return this
    }

    fun hasEvent(event: Event<*>): Boolean = transitions.containsKey(event)

    internal fun enter(context: C) {
        context.state = this
        enterHandler?.call(this, context)
    }

    override fun toString(): String = name
}
