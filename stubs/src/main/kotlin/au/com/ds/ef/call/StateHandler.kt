// A stand-in for EasyFlow's class API (au.com.ds.ef), which no registry serves.
package au.com.ds.ef.call

import au.com.ds.ef.State
import au.com.ds.ef.StatefulContext

fun interface StateHandler<C : StatefulContext> {
    @Throws(Exception::class)
    fun call(state: State<C>, context: C)
}
