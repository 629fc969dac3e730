package com.nornera.app.norbetra.passenger

import javax.inject.Inject
import javax.inject.Named
import org.junit.runners.model.InitializationError
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.internal.AndroidSandbox.TestEnvironmentSpec
import org.robolectric.internal.ShadowProvider
import org.robolectric.pluginapi.Sdk
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric starting the app as Android does: the content providers of the manifest are created
 * after Application.attachBaseContext and before Application.onCreate (Robolectric 4.18 leaves
 * them out unless asked). The libraries start that way: FirebaseInitProvider (FirebaseApp),
 * FacebookInitProvider (Facebook SDK), androidx.startup (ProcessLifecycleOwner). AndroidJUnit4
 * runs tests with it through -Dandroid.junit.runner (surefire's argLine).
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
    }
}
