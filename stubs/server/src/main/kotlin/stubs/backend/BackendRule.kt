/*
 * Starts the stand-in backend and its MQTT broker (see StandInBackend) for a test, and stops them
 * after it.
 */
package stubs.backend

import org.junit.rules.ExternalResource

class BackendRule : ExternalResource() {
    val backend = StandInBackend()

    override fun before() = backend.start()

    override fun after() = backend.stop()
}
