// A stand-in for EasyFlow's class API (au.com.ds.ef), which no registry serves.
// A transition (an event and the state it leads to); transit() names the events that lead out of
// that state in turn.
package au.com.ds.ef

class TransitionBuilder<C : StatefulContext>(val event: Event<C>, val state: State<C>) {

    fun transit(vararg transitions: TransitionBuilder<C>): TransitionBuilder<C> {
        transitions.forEach { state.transitions[it.event] = it.state }
        return this
    }
}
