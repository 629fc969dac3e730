package com.norbetra.android.core.app

import android.app.Application
import android.content.Context
import android.os.Handler
import com.google.android.gms.maps.MapsInitializer
import com.norbetra.android.core.SignOutCallback
import com.norbetra.android.core.activity.AppVisibilityUseCase
import com.norbetra.android.core.analytics.TokenProvider
import com.norbetra.android.core.di.CoreComponent
import com.norbetra.android.core.di.CoreComponentProvider
import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.model.AppSettings
import com.norbetra.android.core.notification.Notificator
import com.norbetra.android.core.persistence.preferences.Preferencer
import com.norbetra.android.core.push.MessagingConfiguration
import com.norbetra.android.core.utils.SkToCsLocaleHelper
import com.squareup.otto.Bus
import com.squareup.otto.ThreadEnforcer
import dev.zacsweers.metro.HasMemberInjections
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.createGraphFactory
import kotlinx.coroutines.GlobalScope

@HasMemberInjections
@SingleIn(CoreGraphScope::class)
abstract class App : Application(),
    SignOutCallback,
    CoreComponentProvider,
    TokenProvider {

    protected abstract val appSettings: AppSettings

    protected abstract val messagingConfig: MessagingConfiguration

    override lateinit var coreComponent: CoreComponent

    private var defaultExceptionHandler: Thread.UncaughtExceptionHandler? = null

    @Inject
    lateinit var handler: Handler

    @Inject
    lateinit var preferencer: Preferencer

    @Inject
    lateinit var appVisibilityUseCase: AppVisibilityUseCase

    abstract val notificator: Notificator

    /**
     * This reads coreComponent, so it throws if used before attachBaseContext.
     */
    override val authToken: String?
        get() = coreComponent.userRepository.authToken

    /**
     * Android calls this before any ContentProvider starts and before onCreate, so the graph is
     * ready for both.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        sInstance = this

        SkToCsLocaleHelper.updateLocale(base)

        // The previous handler is kept so that crashes are still passed on to it after logging.
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(mUncaughtExceptionHandler)

        coreComponent = createGraphFactory<CoreComponent.Factory>().create(
            this,
            this,
            appSettings,
            messagingConfig,
            this,
        )

        // Injection must follow graph creation; the lateinit fields throw if read before this
        // line.
        coreComponent.inject(this)
        coreComponent.listenForGlobalErrors(GlobalScope)
        appVisibilityUseCase.init(this)
    }

    override fun onCreate() {
        super.onCreate()
        // A null callback means the chosen renderer is never reported back.
        MapsInitializer.initialize(this, MapsInitializer.Renderer.LATEST, null)
    }

    protected fun logAppStarting() {
        Logger.datadog("App", "starting")
    }

    // core uncaught exception handler
    private val mUncaughtExceptionHandler = Thread.UncaughtExceptionHandler { t, e ->
        Logger.error("UncaughtException", e)
        // This is null only if no handler was set before; the crash is then only logged.
        defaultExceptionHandler?.uncaughtException(t, e)
    }

    companion object {
        private var sInstance: App? = null

        /**
         * The app-wide Otto bus that the old classes post their events to (connectivity, state
         * changes); posts from any thread are accepted.
         */
        private val bus = Bus(ThreadEnforcer.ANY)

        @JvmStatic
        fun busPost(event: Any) = bus.post(event)
    }

}
