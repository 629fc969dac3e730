// A stand-in for EasyFlow's class API (au.com.ds.ef: State, Event, StatefulContext), which the old
// state machine uses; the served EasyFlow 1.3 has only its later enum API.
// The context of a flow: the state it is in.
package au.com.ds.ef

open class StatefulContext {
    var state: State<*>? = null
}
