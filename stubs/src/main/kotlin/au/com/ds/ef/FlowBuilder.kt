// A stand-in for EasyFlow's class API (au.com.ds.ef), which no registry serves.
// Builds a flow from its start state and the transitions out of it.
package au.com.ds.ef

class FlowBuilder<C : StatefulContext> private constructor(private val startState: State<C>) {

    fun transit(vararg transitions: TransitionBuilder<C>): EasyFlow<C> {
        transitions.forEach { startState.transitions[it.event] = it.state }
        return EasyFlow(startState)
    }

    companion object {
        @JvmStatic
        fun <C : StatefulContext> from(startState: State<C>): FlowBuilder<C> = FlowBuilder(startState)
    }
}
