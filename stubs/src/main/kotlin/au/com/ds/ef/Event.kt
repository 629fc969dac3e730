// A stand-in for EasyFlow's class API (au.com.ds.ef), which no registry serves.
// An event: moves a context from its state to the state that the state's transition names.
package au.com.ds.ef

open class Event<C : StatefulContext>(private val name: String) {

    open fun trigger(context: C) {
        val from = context.state ?: throw IllegalStateException("$this: the flow has not started")
        @Suppress("UNCHECKED_CAST")
        val to = from.transitions[this] as State<C>?
            ?: throw IllegalStateException("$this: no transition from $from")
        to.enter(context)
    }

    /** The transition on this event to [state], as the flow builder takes it. */
    fun to(state: State<C>): TransitionBuilder<C> = TransitionBuilder(this, state)

    override fun toString(): String = name
}
