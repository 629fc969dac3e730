// A stand-in for EasyFlow's class API (au.com.ds.ef), which no registry serves.
// A flow: start() puts a context into the start state and calls its enter handler.
package au.com.ds.ef

class EasyFlow<C : StatefulContext>(private val startState: State<C>) {

    fun start(context: C) {
        startState.enter(context)
    }
}
