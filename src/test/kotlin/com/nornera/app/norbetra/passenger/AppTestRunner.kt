package com.nornera.app.norbetra.passenger

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import javax.inject.Inject
import javax.inject.Named
import org.junit.runners.model.InitializationError
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.internal.AndroidSandbox.TestEnvironmentSpec
import org.robolectric.internal.ShadowProvider
import org.robolectric.manifest.AndroidManifest
import org.robolectric.pluginapi.config.ConfigurationStrategy.Configuration
import org.robolectric.pluginapi.Sdk
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric starting the app as Android does: the content providers of the manifest are created
 * after Application.attachBaseContext and before Application.onCreate (Robolectric 4.18 leaves
 * them out unless asked). The libraries start that way: FirebaseInitProvider (FirebaseApp),
 * FacebookInitProvider (Facebook SDK), androidx.startup (ProcessLifecycleOwner). AndroidJUnit4
 * runs tests with it through -Dandroid.junit.runner (surefire's argLine).
 *
 * All tests share one JVM, and androidx.startup runs its initializers once per JVM: ProcessLifecycleOwner
 * (a static) would count only the first test's Application's activities. Each later test's Application
 * gets it as a fresh process has it: its own lifecycle, attached to that Application.
 */
class AppTestRunner @Throws(InitializationError::class) constructor(testClass: Class<*>) : RobolectricTestRunner(
    testClass,
    defaultInjector().bind(TestEnvironmentSpec::class.java, TestEnvironmentSpec(ProvidersTestEnvironment::class.java)).build(),
)

class ProvidersTestEnvironment @Inject constructor(
    @Named("runtimeSdk") runtimeSdk: Sdk,
    @Named("compileSdk") compileSdk: Sdk,
    shadowProviders: Array<ShadowProvider>,
    lifecyclePlugins: Array<TestEnvironmentLifecyclePlugin>,
) : AndroidTestEnvironment(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins) {
    init {
        setInstallContentProviders(true)
        // Crashlytics hands a crash to the default handler it found, or calls System.exit when there was
        // none; at the JVM's exit the apps' Datadog hooks fail (their sandboxes are gone), and that exit
        // would wait forever on the one in progress. The JVM's own way, the stack trace, comes first.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, error ->
                System.err.print("Exception in thread \"${thread.name}\" ")
                error.printStackTrace()
            }
        }
    }

    override fun setUpApplicationState(tmpDirName: String, config: Configuration, appManifest: AndroidManifest) {
        val process = ProcessLifecycleOwner.get() as ProcessLifecycleOwner
        fun field(name: String) = ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }
        if (field("handler").get(process) != null) {
            mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true, "handler" to null,
                "registry" to LifecycleRegistry(process)).forEach { (name, value) -> field(name).set(process, value) }
        }
        super.setUpApplicationState(tmpDirName, config, appManifest)
        if (process.lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            ProcessLifecycleOwner::class.java.getDeclaredMethod("attach\$lifecycle_process", android.content.Context::class.java)
                .apply { isAccessible = true }.invoke(process, RuntimeEnvironment.getApplication())
        }
    }
}
