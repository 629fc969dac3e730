/*
 * Application class that builds the passenger dependency graph in onCreate, injects its own fields
 * from it, and then starts logging and analytics. After that it records startup events, applies
 * the saved night mode and warms up map and image loading on background threads. attachBaseContext
 * stores the process-wide instance before onCreate runs, so the companion helper can reach the
 * graph later. Graph creation and member injection must come first, because every step after them
 * reads an injected field.
 */
package com.nornera.app.norbetra.passenger

import android.app.ActivityManager
import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.appcompat.app.AppCompatDelegate
import com.nornera.app.norbetra.passenger.injection.PassengerComponent
import com.nornera.app.norbetra.passenger.injection.provideEnvConfig
import com.nornera.app.norbetra.passenger.injection.provideHttpLoggerConfig
import com.nornera.app.norbetra.passenger.statemachine.MainStateRepository
import com.nornera.app.norbetra.passenger.util.FunnelLogger
import com.bumptech.glide.Glide
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.android.gms.maps.MapView
import com.jakewharton.processphoenix.ProcessPhoenix
import com.norbetra.android.core.PasConfigClient
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.analytics.Crashlytics
import com.norbetra.android.core.analytics.EventsClient
import com.norbetra.android.core.analytics.FacebookAnalytics
import com.norbetra.android.core.analytics.MarketingAnalyticsClient
import com.norbetra.android.core.app.App
import com.norbetra.android.core.di.PassengerGraphScope
import com.norbetra.android.core.logger.DataDogSettingsCreator
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.model.AppSettings
import com.norbetra.android.core.notification.AppStateNotificationController
import com.norbetra.android.core.notification.Notificator
import com.norbetra.android.core.preferences.PassengerPreferencer
import com.norbetra.android.core.push.MessagingConfiguration
import com.norbetra.android.core.user.SignOutClient
import com.norbetra.android.core.user.UserRepository
import com.norbetra.android.core.utils.AppearanceRepository
import com.norbetra.android.pas.profile.screens.appearance.appCompatDelegate
import dev.zacsweers.metro.HasMemberInjections
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.createGraphFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HasMemberInjections
@SingleIn(PassengerGraphScope::class)
open class ClientApp : App() {

    @Inject
    lateinit var mainStateRepository: MainStateRepository

    @Inject
    lateinit var marketingAnalyticsClient: MarketingAnalyticsClient

    @Inject
    lateinit var pasConfigClient: PasConfigClient

    @Inject
    lateinit var passengerPreferencer: PassengerPreferencer

    @Inject
    lateinit var funnelLogger: FunnelLogger

    @Inject
    lateinit var signOutClient: SignOutClient

    @Inject
    lateinit var dataDogSettingsCreator: DataDogSettingsCreator

    @Inject
    lateinit var appStateNotificationController: AppStateNotificationController

    @Inject
    lateinit var appearanceRepository: AppearanceRepository

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var eventsClient: EventsClient

    /**
     * Assigned only in onCreate. Reading it earlier throws UninitializedPropertyAccessException,
     * and that includes reads through the companion helper.
     */
    lateinit var passengerComponent: PassengerComponent

    /**
     * Four push class names go in as the first set and an empty set as the second.
     */
    override val messagingConfig: MessagingConfiguration = MessagingConfiguration(
        setOf(
            "adler.taxi.data.push.RouteFinishedPush",
            "adler.taxi.data.push.StartRoutePush",
            "adler.taxi.data.push.RideArrivalStartPush",
            "adler.taxi.data.push.TaxameterPush"
        ),
        emptySet()
    )

    /**
     * Only setActivityAlreadyStarted changes this flag, and nothing in this class sets it back to
     * false.
     */
    var activityAlreadyStarted = false
        private set

    override val notificator: Notificator
        get() = appStateNotificationController

    /**
     * The getter builds a new AppSettings on every read, including a new Chucker interceptor and
     * fresh env and logger configs. The two envConfig reads in onCreate therefore construct two
     * separate objects.
     */
    override val appSettings: AppSettings
        get() = AppSettings(
            getString(R.string.app_name_for_header),
            111230,
            "3.63.1",
            provideEnvConfig(),
            provideHttpLoggerConfig(),
            ToggleableChuckerInterceptor(this, ChuckerInterceptor.Builder(this).build())
        )

    /** True once [tryStartPassengerStateMachine] has started the old screens' state machine. */
    var isStateMachineStarted = false
        /**
         * The private setter still lets the companion object write this flag, because it is nested
         * in the same class.
         */
        private set

    fun setActivityAlreadyStarted() {
        activityAlreadyStarted = true
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Set before onCreate, so the instance exists even while the graph has not been built yet.
        instance = this
    }

    override fun onCreate() {
        // The graph gets coreComponent and this app, and then fills every @Inject field through
        // inject. The fields are read right after this.
        val factory = createGraphFactory<PassengerComponent.Factory>()
        passengerComponent = factory.create(coreComponent, this)
        passengerComponent.inject(this)

        marketingAnalyticsClient.initClients()

        // Init logger as soon as possible
        Logger.init(this, dataDogSettingsCreator.createSettings("<DATADOG_CLIENT_TOKEN>", userRepository.userId), appSettings.envConfig.initTimber)
        // Analytics and Crashlytics start only in the normal process, not in the restart process
        // that ProcessPhoenix spawns.
        if (!ProcessPhoenix.isPhoenixProcess(this)) {
            CoreAnalytics.init(this)
            FacebookAnalytics.init(this, appSettings.envConfig.showDebugMenu)
            Crashlytics.init(true)
        }

        super.onCreate()
        logAppStartingEvent()
        funnelLogger.tryLogFirstRun()
        logAppStarting()

        // Fires only when there is no auth token, which means null or blank, and the preferences
        // still report a first launch. saveFirstLaunched then stops this event from firing on
        // later launches.
        if (userRepository.authToken.isNullOrBlank() && passengerPreferencer.isThisFirstLaunch()) {
            CoreAnalytics.event("AppFirstLaunch")
            passengerPreferencer.saveFirstLaunched()
        }

        CoroutineScope(Dispatchers.Main).launch {
            // Only the first emitted appearance is applied here, so later emissions from the
            // repository are not observed by this coroutine.
            val appearance = appearanceRepository.get().first()
            AppCompatDelegate.setDefaultNightMode(appearance.appCompatDelegate)
        }

        // Warm up MapView off the main thread
        val context = this
        // Builds a MapView once and then destroys it. Any exception is swallowed so that a failed
        // warm-up cannot crash startup.
        Thread {
            try {
                MapView(context.applicationContext).apply {
                    onCreate(null)
                    onDestroy()
                }
            } catch (ignored: Exception) {
            }
        }.start()

        // Initialize Glide off the main thread
        Thread {
            // Glide.get sets up Glide's singleton on this thread, so later calls on the main
            // thread find it ready.
            Glide.get(context)
        }.start()


    }

    /**
     * Local preferences are cleared before the forced sign-out runs.
     */
    override fun signOut() {
        preferencer.clear()
        signOutClient.forcedSignOut()
    }


    /**
     * runCatching swallows any failure, such as a null accessibility service. onCreate ignores the
     * returned Result.
     */
    private fun logAppStartingEvent() = runCatching {
        val appProcessInfo = ActivityManager.RunningAppProcessInfo()
        // Fills appProcessInfo with this process's current state, including its importance.
        ActivityManager.getMyMemoryState(appProcessInfo)
        // Record only when running in the foreground
        if (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            // Both values are sent as strings. For example, a font scale of 1.15 becomes "1.15"
            // and active TalkBack touch exploration becomes "true".
            eventsClient.logEvent(
                "APP_STARTING",
                mapOf(
                    "talkbackEnabled" to (this.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).isTouchExplorationEnabled.toString(),
                    "fontScale" to resources.configuration.fontScale.toString(),
                )
            )
        }
    }

    companion object {

        /**
         * Assigned in attachBaseContext.
         */
        lateinit var instance: ClientApp

        /** Starts the graph's passenger state machine (the old screens' flow) once. */
        fun tryStartPassengerStateMachine() {
            if (instance.isStateMachineStarted) return
            // The flag is set before start is called, so a second call returns early at the guard
            // above even if the first start has not finished.
            instance.isStateMachineStarted = true
            instance.passengerComponent.passengerStateMachine.start("tryStartPassengerStateMachine")
        }
    }
}
