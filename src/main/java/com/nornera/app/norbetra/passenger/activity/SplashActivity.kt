/*
 * Shows the passenger splash screen while the passenger state machine starts, and turns
 * state-machine failures into on-screen feedback. Injection happens in onCreate before any
 * injected field is used, and the presenter is attached only between onResume and onPause. Network
 * and server failures show an error panel and schedule RefreshConnectionRunnable, which after five
 * seconds clears the panel and triggers the state machine's restart. A failure that recurs
 * schedules another try, and onPause cancels any pending one. Parse and unknown errors instead
 * show a dialog whose only button closes the app, and status 417 hands off to the forced-update
 * holder.
 */
package com.nornera.app.norbetra.passenger.activity

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.ActivitySplashPassengerBinding
import com.nornera.app.norbetra.passenger.forced_update.ForcedUpdateDialogLauncher
import com.nornera.app.norbetra.passenger.injection.getPassengerComponent
import com.nornera.app.norbetra.passenger.statemachine.PassengerStateMachine
import com.google.gson.JsonParseException
import com.norbetra.android.core.activity.BaseStateActivity
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.dialog.GooglePlayServicesErrorDialog
import com.norbetra.android.core.forced_update.ForcedUpdateHolder
import com.norbetra.android.core.model.OutageInfo
import com.norbetra.android.core.utils.applyWindowInsets
import com.norbetra.android.core.utils.gone
import com.norbetra.android.core.utils.visible
import com.squareup.otto.Bus
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject
import kotlin.system.exitProcess

class SplashActivity : BaseStateActivity(), SplashActivityContract.View {

    @Inject
    lateinit var presenter: SplashActivityContract.Presenter
    @Inject
    lateinit var stateMachine: PassengerStateMachine
    @Inject
    lateinit var bus: Bus
    @Inject
    lateinit var featureFlagHelper: FeatureFlagHelper
    @Inject
    lateinit var forcedUpdateDialogLauncher: ForcedUpdateDialogLauncher
    @Inject
    lateinit var forcedUpdateHolder: ForcedUpdateHolder

    private val binding by viewBinding(ActivitySplashPassengerBinding::bind)

    /**
     * This is a getter, not a cached value, so each error reads the current outage flag and
     * description from featureFlagHelper.
     */
    private val outageInfo: OutageInfo get() = featureFlagHelper.outageInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        enableEdgeToEdge()

        // This must come before every use of an @Inject field below; lateinit fields throw until
        // injected.
        getPassengerComponent().inject(this)
        forcedUpdateDialogLauncher.init(this)

        CoreAnalytics.event("AppStart")

        ClientApp.tryStartPassengerStateMachine()

        setContentView(R.layout.activity_splash_passenger)
        // The calls above let content draw behind the status and navigation bars, so the root gets
        // the system-bar inset type here.
        binding.root.applyWindowInsets(WindowInsetsCompat.Type.systemBars())
    }

    override fun onResume() {
        super.onResume()
        presenter.attachView(this)
    }

    override fun onPause() {
        super.onPause()
        // This cancels a pending retry so the state machine is not restarted while the screen is
        // paused. onResume does not restart it, so a retry is scheduled again only when a new
        // error reaches handleRetrofitError.
        refreshConnectionRunnable.stop()
        presenter.detachView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // If the Google Play Services dialog does not claim the result, the splash ends and passes
        // the same result code back to its caller.
        val handled = GooglePlayServicesErrorDialog.handleActivityResult(requestCode)

        if (!handled) {
            setResult(resultCode)
            finish()
        }
    }

    override fun finish(result: Int) {
        // This swaps in the platform fade animations for the transition out of the splash.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        super.finish(result)
    }

    override fun handleStateChangeImpl() {
        presenter.handleStateChanged()
    }

    override fun handleRetrofitError() {
        // The error comes from the shared state machine context, not a parameter, so this reflects
        // the last failure the machine recorded.
        val error = stateMachine.context.lastRetrofitError
        when (error) {
            is IOException -> {
                // For connectivity failures, the outage description wins over the no-internet
                // panel when the flag is on; a retry is scheduled either way.
                if (outageInfo.enabled) {
                    // This relies on description being non-null whenever enabled is true.
                    showOutageInfoError(outageInfo.description!!.getString(this))
                } else {
                    showNetworkError()
                }
                refreshConnectionRunnable.start()
            }

            is HttpException -> {
                handleHttpError(error.code())
            }

            is JsonParseException -> {
                // A JSON parse failure shows the latest-version failure message, and its only
                // action closes the app.
                showAlertDialogWithCloseAction(R.string.failure_dialog_latest_version)
            }

            else -> {
                showAlertDialogWithCloseAction(R.string.failure_dialog_unexpected_error)
            }
        }
    }

    private fun handleHttpError(status: Int) {
        // 417 signals that the app version is no longer supported
        if (status == 417) {
            // This returns without showing an error panel or scheduling a retry.
            forcedUpdateHolder.update(true)
            return
        }

        // Only 502 and above count as an outage. With the flag on, 503 shows the outage
        // description, while 500, 501 or 404 show the generic server error.
        if (outageInfo.enabled && status > 501) {
            showOutageInfoError(outageInfo.description!!.getString(this))
        } else {
            showHttpError()
        }
        // Every status but 417 reaches this, so client errors such as 404 are retried too.
        refreshConnectionRunnable.start()
    }

    override fun showGooglePlayServicesErrorDialog(errorCode: Int) {
        GooglePlayServicesErrorDialog.show(supportFragmentManager, errorCode)
    }

    override fun hideGooglePlayServicesErrorDialog() {
        GooglePlayServicesErrorDialog.dismiss(supportFragmentManager)
    }

    private fun showOutageInfoError(description: String) {
        binding.apply {
            madeInCz.gone()

            progressbar.visible()
            errorView.visible()

            // errorIcon is left untouched, so it keeps whatever an earlier network error set on
            // it.
            errorTitle.gone()

            errorSubtitle.text = description
            errorSubtitle.visible()
        }
    }

    private fun showNetworkError() {
        binding.apply {
            madeInCz.gone()

            progressbar.visible()
            errorView.visible()

            errorTitle.text = getString(R.string.splash_no_internet_title)
            errorTitle.visible()

            errorSubtitle.text = getString(R.string.no_internet_description)
            errorSubtitle.visible()

            // Clearing the image lets the animated background show. The cast throws unless
            // no_internet_animation is an animation-list drawable.
            errorIcon.setImageDrawable(null)
            errorIcon.setBackgroundResource(R.drawable.no_internet_animation)
            (errorIcon.background as AnimationDrawable).run()
        }
    }

    /**
     * Like the outage panel, this leaves errorIcon as it was.
     */
    private fun showHttpError() {
        binding.apply {
            madeInCz.gone()

            progressbar.visible()
            errorView.visible()

            errorTitle.text = getString(R.string.server_error_title)
            errorTitle.visible()

            errorSubtitle.text = getString(R.string.server_error_description)
            errorSubtitle.visible()
        }
    }

    /**
     * Hiding errorView is enough to hide its title, subtitle and icon; their own visibility stays
     * as last set.
     */
    private fun hideError() {
        binding.apply {
            madeInCz.visible()

            progressbar.gone()
            errorView.gone()
        }
    }

    inner class RefreshConnectionRunnable : Runnable {
        /**
         * A no-argument Handler uses the creating thread's Looper, here the main thread, so run
         * touches views safely.
         */
        val handler = Handler()

        fun start() {
            // Each call posts one more run, and stop removes every pending post of this instance.
            handler.postDelayed(this, TRY_AGAIN_PERIOD)
        }

        fun stop() {
            handler.removeCallbacks(this)
        }

        override fun run() {
            // The splash look is restored first, while the state machine retries through its
            // onRestart event.
            hideError()
            stateMachine.onRestart.trigger()
        }
    }

    /**
     * A single instance per activity lets stop in onPause cancel exactly what start posted.
     */
    private val refreshConnectionRunnable = RefreshConnectionRunnable()

    private fun showAlertDialogWithCloseAction(resId: Int) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(resId)
        // Close finishes the activity and then ends the whole process with status 0.
        builder.setNegativeButton(R.string.dialog_close) { _, _ ->
            finish()
            exitProcess(0)
        }
        builder.show()
    }

    companion object {

        /**
         * This is the delay in milliseconds before each retry, so 5000 is five seconds.
         */
        private const val TRY_AGAIN_PERIOD: Long = 5000
    }
}
