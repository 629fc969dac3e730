/*
 * Maps the passenger state machine's current state to splash view actions. The DATA_NOT_AVAILABLE
 * state forwards to the view's error handling. The no-Play-Services state rechecks availability,
 * then either clears the dialog and advances the machine or shows the dialog with the status code.
 * Other states are ignored, and view calls are null-safe, so changes arriving while detached are
 * dropped.
 */
package com.nornera.app.norbetra.passenger.activity

import android.content.Context
import com.nornera.app.norbetra.passenger.statemachine.PassengerStateMachine
import com.google.android.gms.common.ConnectionResult
import com.norbetra.android.core.GoogleApiAvailabilityProvider
import javax.inject.Inject

class SplashActivityPresenter @Inject constructor(
    private val stateMachine: PassengerStateMachine,
    private val googleApiAvailabilityProvider: GoogleApiAvailabilityProvider,
    private val context: Context
) : SplashActivityContract.Presenter {

    /**
     * This is nullable so calls made after detachView do nothing.
     */
    private var view: SplashActivityContract.View? = null

    override fun attachView(view: SplashActivityContract.View) {
        this.view = view
    }

    override fun detachView() {
        view = null
    }

    override fun handleStateChanged() {
        val stateMachine = stateMachine

        val state = stateMachine.context.state

        if (state == stateMachine.DATA_NOT_AVAILABLE) {
            view?.handleRetrofitError()
        } else if (state == stateMachine.NO_GOOGLE_PLAY_SERVICES_STATE) {
            // Availability is checked again on each such change, so Play Services installed or
            // updated from the dialog lets the next change move on.
            val status = googleApiAvailabilityProvider.getInstance().isGooglePlayServicesAvailable(context)
            if (status == ConnectionResult.SUCCESS) {
                view?.hideGooglePlayServicesErrorDialog()
                // The dialog is hidden first, then the event fires that moves the machine past
                // this state.
                stateMachine.onGooglePlayServicesInstalled.trigger()
            } else {
                view?.showGooglePlayServicesErrorDialog(status)
            }
        }
    }
}
