/*
 * Performs startup work for the passenger graph: it fetches the client configuration for the
 * device's country and language and stores it, and separately waits for feature-flag data before
 * starting the consent manager with the consent flag. Both run as concurrent children on the IO
 * dispatcher, and init reports the first failure as a failed Result.
 */
package com.nornera.app.norbetra.passenger.server.appinit

import android.util.Log
import com.nornera.api.taxi.value.Config
import com.nornera.api2.taxi.NorbetraApi
import com.norbetra.android.core.LocaleProvider
import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.consent.UsercentricsManager
import com.norbetra.android.core.di.PassengerGraphScope
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.model.ConfigClient
import com.norbetra.android.core.server.v3.ServerCallback
import com.norbetra.android.core.server.v3.ServerCallbackService
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

@Inject
@SingleIn(PassengerGraphScope::class)
class InitClient(
    private val serverCallbackService: ServerCallbackService,
    private val norbetraApi: NorbetraApi,
    private val configClient: ConfigClient,
    private val localeProvider: LocaleProvider,
    private val featureFlagHelper: FeatureFlagHelper,
    private val usercentricsManager: UsercentricsManager,
) {

    // Loads the client configuration and the feature flags in parallel; any failure is logged and returned.
    suspend fun init(): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            // coroutineScope makes a failure in either async child cancel its sibling and rethrow
            // here, so the catch below sees it instead of it escaping to the caller's scope.
            coroutineScope {
                val configJob = async { loadClientConfiguration() }
                val launchDarklyJob = async { initLDClient() }
                awaitAll(configJob, launchDarklyJob)
            }
            Result.success(Unit)
        } catch (e: Exception) {
            Logger.logcat("InitClient", "Failed to initialize client", Log.ERROR, e)
            Result.failure(e)
        }
    }

    private suspend fun loadClientConfiguration() = withContext(Dispatchers.IO) {
        // Bridges the callback-based enqueue to suspension, so the coroutine resumes once, on
        // success or failure.
        suspendCancellableCoroutine<Unit> { cont ->
            val call = norbetraApi.getClientConfiguration(localeProvider.country, localeProvider.language)
            call.enqueue(serverCallbackService.getCallback(object : ServerCallback<Config> {
                override fun onSuccess(response: Config?) {
                    // A null body still counts as success, and the previously stored config is
                    // left unchanged.
                    response?.let { configClient.config = it }
                    cont.resume(Unit)
                }

                override fun onFailure(t: Throwable) {
                    cont.resumeWithException(t)
                }
            }))
        }
    }

    private suspend fun initLDClient() = withContext(Dispatchers.IO) {
        // Flag data must be loaded before useUsercentricsConsent is read, so this wait comes
        // first.
        featureFlagHelper.awaitData()
        usercentricsManager.initialize(featureFlagHelper.useUsercentricsConsent)
    }
}
