/*
 * Starts the passenger app's data at launch, splitting the work into optional background loads and
 * required loads. The optional loads (location, named places, Google Pay availability) run
 * detached on the injected scope, and their errors are only logged. After event registration, six
 * required loads run in parallel. init reports their combined outcome as a Result.
 */
package com.nornera.app.norbetra.passenger.server.appinit

import android.util.Log
import com.nornera.app.norbetra.passenger.util.RegistrationEventsClient
import com.norbetra.android.core.app.AppConfigurationRepository
import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.di.PassengerGraphScope
import com.norbetra.android.core.google_pay.GooglePayRepository
import com.norbetra.android.core.location.LocationProvider
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.payer.PayerProfilesRepository
import com.norbetra.android.core.promocode.PromoCodeClaimsRepository
import com.norbetra.android.core.shortcuts.NamedPlacesRepository
import com.norbetra.android.core.user.UserRepository
import com.norbetra.android.open_api.generated.models.PassengerProfile

import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

@SingleIn(PassengerGraphScope::class)
@Inject
class PassengerInitClient(
  private val mqSetupClient: MqSetupClient,
  private val registrationEventsClient: RegistrationEventsClient,
  private val scope: CoroutineScope,
  private val appConfigurationRepository: AppConfigurationRepository,
  private val payerProfilesRepository: PayerProfilesRepository,
  private val promoCodeClaimsRepository: PromoCodeClaimsRepository,
  private val featureFlagHelper: FeatureFlagHelper,
  private val locationProvider: LocationProvider,
  private val googlePayRepository: GooglePayRepository,
  private val namedPlacesRepository: NamedPlacesRepository,
  private val userRepository: UserRepository,
) {

  suspend fun init(): Result<Unit> = coroutineScope {
    // Handler that logs failures of optional calls instead of failing init
    val handler = CoroutineExceptionHandler { _, exception ->
      Logger.datadog(
        this::class,
        "error in optional calls",
        Log.WARN,
        exception
      )
    }
    // Launched on the injected scope rather than this coroutineScope, so init neither waits for
    // these calls nor fails because of them.
    scope.launch(handler) {
      // supervisorScope keeps one optional call's failure from cancelling its siblings; uncaught
      // errors reach the handler above.
      supervisorScope {
        launch { locationProvider.getCurrentLocation(retry = false) }
        launch { namedPlacesRepository.load() }
        launch {
          val isReadyToPay = googlePayRepository.updateGooglePayAvailability()
          CoreAnalytics.event("googlePayInit", mapOf("isReadyToPay" to isReadyToPay.toAnalyticsValue()))
        }
      }
    }
    // This call runs before the parallel loads and sits outside the try, so an exception here
    // leaves init directly instead of becoming Result.failure.
    registrationEventsClient.eventsRegister()
    return@coroutineScope try {
      // The first required job that throws cancels the rest, and awaitAll rethrows that exception
      // into the catch below.
      coroutineScope {
        val mqttIdJob = async(Dispatchers.IO) { mqSetupClient.loadMqttPushId() }
        val appConfigJob = async(Dispatchers.IO) { appConfigurationRepository.load() }
        val payerProfilesJob = async(Dispatchers.IO) { payerProfilesRepository.load() }
        val promoCodeJob = async(Dispatchers.IO) { promoCodeClaimsRepository.loadAll(null) }
        val ldClientJob = async(Dispatchers.IO) { featureFlagHelper.awaitData() }
        val userJob = async { loadUser() }

        awaitAll(mqttIdJob, appConfigJob, payerProfilesJob, promoCodeJob, ldClientJob, userJob)
      }

      return@coroutineScope Result.success(Unit)
    } catch (e: CancellationException) {
      // Rethrown so that cancelling the caller cancels init instead of being reported as a failed
      // Result.
      throw e
    } catch (e: Exception) {
      Logger.datadog(this::class, "Initialization failed", Log.ERROR, e)
      return@coroutineScope Result.failure(e)
    }
  }

  /**
   * Fetches the profile on Dispatchers.IO, so userJob needs no dispatcher of its own.
   */
  private suspend fun loadUser(): PassengerProfile {
    return withContext(Dispatchers.IO) {
      // getOrThrow turns a failed fetch into an exception, which fails userJob and with it the
      // whole init.
      userRepository.fetchProfile().getOrThrow()
    }
  }
}
