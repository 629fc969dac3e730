/*
 * Hosts the passenger app's Compose UI and ties it to app-wide services. onCreate restores saved
 * state only when the main state machine has started, then injects dependencies, sends the launch
 * intent to the deep-link handler, registers Google Pay result launchers and sets the content. The
 * content is a navigation host with a forced-update screen and a progress dialog drawn on top of
 * it. A receiver on the application context resyncs server time on clock and time-zone broadcasts;
 * it is registered when the window attaches and removed when it detaches.
 */
package com.nornera.app.norbetra.passenger.statemachine

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.forced_update.ForcedUpdateScreen
import com.nornera.app.norbetra.passenger.injection.passengerComponent
import com.nornera.app.norbetra.passenger.navigation.AppNavHost
import com.norbetra.android.core.ProgressCounter
import com.norbetra.android.core.activity.LogActivity
import com.norbetra.android.core.components.ProgressDialog
import com.norbetra.android.core.forced_update.ForcedUpdateHolder
import com.norbetra.android.core.google_pay.GooglePayRepository
import com.norbetra.android.core.location.LocationPermissionDialog
import com.norbetra.android.core.permissions.LocationPermissionsManager
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.time.LocalServerTime
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.core.utils.isTalkBackEnabled
import com.norbetra.android.core.utils.useTestTags
import com.norbetra.android.core.utils.ViewModelFactory
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.update
import kotlin.system.exitProcess

class MainActivity : LogActivity() {

    @Inject
    internal lateinit var vmFactory: ViewModelFactory<MainActivityViewModel>

    /**
     * viewModels resolves lazily, so vmFactory is first read when viewModel is accessed; that must
     * happen only after passengerComponent.inject(this) in onCreate.
     */
    private val viewModel: MainActivityViewModel by viewModels { vmFactory }

    @Inject
    lateinit var deepLinksHandler: DeepLinksHandler

    @Inject
    lateinit var googlePayRepository: GooglePayRepository

    @Inject
    lateinit var serverTime: ServerTime

    @Inject
    lateinit var forcedUpdateHolder: ForcedUpdateHolder

    @Inject
    lateinit var progressCounter: ProgressCounter

    @Inject
    lateinit var locationPermissionDialog: LocationPermissionDialog

    @Inject
    lateinit var locationPermissionsManager: LocationPermissionsManager

    private lateinit var googlePayBottomSheetLauncher: ActivityResultLauncher<Task<PaymentData>>
    private lateinit var googlePayWebViewLauncher: ActivityResultLauncher<Intent>

    /**
     * Kept as one field so the same receiver instance is passed to both register and unregister;
     * unregistering matches by that identity.
     */
    private val timeSettingsChangedReceiver =
        @Suppress("DEPRECATION")
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                Log.d("TimeSettingsChangedReceiver", "${javaClass.simpleName} - Date and time settings changed")
                // Runs for each of the three filtered actions, so a sync is requested about once a
                // minute from ACTION_TIME_TICK as well as on manual changes.
                serverTime.sync()
            }
        }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        val splashScreen = installSplashScreen()

        // Saved state is restored only when the main state machine has already been started
        val bundleToRestore = if (ClientApp.instance.mainStateRepository.isStarted) {
            savedInstanceState
        } else {
            null
        }

        // Passing null makes super.onCreate start from nothing, discarding any saved activity
        // state, as on a fresh launch.
        super.onCreate(bundleToRestore)

        WindowCompat.setDecorFitsSystemWindows(window, false)
        enableEdgeToEdge()
        // After the splash view is removed, enableEdgeToEdge is applied again to the now-visible
        // content window.
        splashScreen.setOnExitAnimationListener {
            it.remove()
            enableEdgeToEdge()
        }

        // Must precede every read of the lateinit fields below; reading one earlier throws
        // UninitializedPropertyAccessException.
        passengerComponent.inject(this)

        if (this.isTalkBackEnabled()) {
            title = " "
        }

        // The flag is set only at the end of onCreate, so the second argument is true for the
        // first onCreate in a process and false for a recreation such as after rotation.
        deepLinksHandler.handleIntentDataAndExtras(intent, !ClientApp.instance.activityAlreadyStarted, "onCreate")

        // Registration happens in onCreate because AndroidX result launchers must be registered
        // before the activity reaches STARTED.
        googlePayBottomSheetLauncher = googlePayRepository.registerForBottomSheetResult(this)
        googlePayWebViewLauncher = googlePayRepository.registerForWebViewResult(this)

        locationPermissionDialog.init(this as AppCompatActivity)

        setContent {
            CompositionLocalProvider(
                LocalServerTime provides { serverTime.instantTime }
            ) {
                AppTheme {
                    val forcedUpdateShown by forcedUpdateHolder.state.collectAsStateWithLifecycle()
                    val progressShown by progressCounter.isShown.collectAsStateWithLifecycle()
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .useTestTags(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        AppNavHost(viewModel, ::closeApp)

                        // Declared after AppNavHost in the same Box, so the forced-update screen
                        // and then the progress dialog are drawn over the navigation content.
                        if (forcedUpdateShown) ForcedUpdateScreen()
                        ProgressDialog(progressShown)
                    }
                }
            }
        }
        // Both onCreate and onNewIntent read this process-wide flag to tell the deep-link handler
        // whether this is the first launch.
        ClientApp.instance.setActivityAlreadyStarted()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        deepLinksHandler.handleIntentDataAndExtras(intent, !ClientApp.instance.activityAlreadyStarted, "onNewIntent")
    }

    override fun onResume() {
        super.onResume()
        // Permission state is re-read every time the activity returns to the foreground, picking
        // up changes made outside the app.
        locationPermissionsManager.refreshState()
    }

    override fun onPause() {
        super.onPause()

        // update applies the copy atomically on the flow's current value, clearing only
        // waitWebView and keeping the other outage fields.
        googlePayRepository.outage.update {
            it.copy(waitWebView = false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registrations in onCreate, so each launcher is handed back to the
        // repository once.
        googlePayRepository.unregisterBottomSheetLauncher(googlePayBottomSheetLauncher)
        googlePayRepository.unregisterWebViewLauncher(googlePayWebViewLauncher)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A failed registration is swallowed, leaving the server time unsynced on clock changes
        // instead of crashing.
        try {
            registerReceiver()
        } catch (_: Exception) {
            //Do nothing
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            // unregisterReceiver throws if the receiver was never registered, for example when
            // registration failed on attach; that case is swallowed.
            unregisterReceiver()
        } catch (_: Exception) {
            //Do nothing
        }
    }

    private fun closeApp() {
        finish()
        // The process ends right after finish is requested, so later callbacks such as onDestroy
        // may never run.
        exitProcess(0)
    }

    private fun registerReceiver() {
        val filters = IntentFilter()
        filters.addAction(Intent.ACTION_TIME_TICK) // For periodic time change
        filters.addAction(Intent.ACTION_TIME_CHANGED) // For manual time change
        filters.addAction(Intent.ACTION_TIMEZONE_CHANGED) // For Timezone change
        // Registered on the application context, so it stays registered beyond this activity until
        // unregisterReceiver runs on detach.
        applicationContext.registerReceiver(timeSettingsChangedReceiver, filters)
        Log.d("TimeSettingsChangedReceiver", "${javaClass.simpleName} - Registered to receive date time settings changes")
    }

    private fun unregisterReceiver() {
        applicationContext.unregisterReceiver(timeSettingsChangedReceiver)
        Log.d(
            "TimeSettingsChangedReceiver", "${javaClass.simpleName} - No longer registered to receive date time settings changes"
        )
    }

}
