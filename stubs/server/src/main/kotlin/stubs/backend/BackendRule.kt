/*
 * Starts the stand-in backend and its MQTT broker (see StandInBackend) for a test, and stops them
 * after it. For a test of the app, make it a @ClassRule: Robolectric creates the Application (whose
 * onCreate already calls the backend) before a test's own rules run, but after the class rules.
 */
package stubs.backend

import org.junit.rules.ExternalResource

class BackendRule : ExternalResource() {
    val backend = StandInBackend()

    override fun before() = backend.start()

    override fun after() = backend.stop()
}
