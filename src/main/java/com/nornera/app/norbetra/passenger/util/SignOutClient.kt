/*
 * Signs the passenger out in one pass, run through the progress counter. It first unregisters push
 * notifications, then ends the Google or Facebook session. It then cancels in-flight HTTP calls,
 * wipes stored passenger data, stops both order feature holders and restarts the state machine.
 * forcedSignOut runs signOut(true) on the main coroutine scope without waiting for it. signOut
 * returns false only when a non-forced unregister fails, and in that case nothing has been cleared
 * yet.
 */
package com.nornera.app.norbetra.passenger.util

import android.content.Context
import android.os.Handler
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import com.nornera.app.norbetra.passenger.Analytics
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.injection.MainOrderScope
import com.nornera.app.norbetra.passenger.injection.OtherPersonOrderScope
import com.nornera.app.norbetra.passenger.injection.PassengerScope
import com.nornera.app.norbetra.passenger.login.BootstrapRepository
import com.nornera.app.norbetra.passenger.model.AndPassengerState
import com.nornera.app.norbetra.passenger.model.Passenger
import com.nornera.app.norbetra.passenger.order.OrderFeatureHolder
import com.nornera.app.norbetra.passenger.statemachine.PassengerStateMachine
import com.facebook.login.LoginManager
import com.norbetra.android.core.ProgressCounter
import com.norbetra.android.core.di.MainCoroutineScope
import com.norbetra.android.core.persistence.preferences.Preferencer
import com.norbetra.android.core.shortcuts.NamedPlacesRepository
import com.norbetra.android.core.utils.PassengerDatastore
import com.norbetra.android.pas.named_places.DynamicShortcutsHelper
import com.norbetra.api.client.PasNotificationApi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.awaitResponse

@PassengerScope
class SignOutClient @Inject constructor(
    private val preferencer: Preferencer,
    private val passenger: Passenger,
    private val passengerState: AndPassengerState,
    private val bootstrapRepository: BootstrapRepository,
    private val shortcutsHelper: DynamicShortcutsHelper,
    private val passengerStateMachine: PassengerStateMachine,
    private val context: Context,
    private val analytics: Analytics,
    private val handler: Handler,
    private val okHttpClient: OkHttpClient,
    private val clientApp: ClientApp,
    private val notificationApi: PasNotificationApi,
    private val progressCounter: ProgressCounter,
    private val passengerDatastore: PassengerDatastore,
    private val namedPlacesRepository: NamedPlacesRepository,
    @MainCoroutineScope
    private val scope: CoroutineScope,
    @OtherPersonOrderScope private val otherPersonOrderFeatureHolder: OrderFeatureHolder,
    @MainOrderScope private val mainOrderFeatureHolder: OrderFeatureHolder,
) {

    /**
     * Fire-and-forget: the caller gets no result, and a failed unregister does not stop the
     * clearing steps.
     */
    fun forcedSignOut() {
        scope.launch {
            signOut(true)
        }
    }

    suspend fun signOut(forced: Boolean = false): Boolean {
        analytics.event("userSignedOut")
        // The block yields true at the end or false from return@load, and signOut returns that
        // value.
        return progressCounter.load {
            try {
                val response = notificationApi.pushUnregister().awaitResponse()
                // A non-2xx response throws here, so HTTP errors and network exceptions both go to
                // the same catch below.
                check(response.isSuccessful) {
                    "Api call was unsuccessful"
                }
            } catch (t: Throwable) {
                // a failed unregister only aborts a non-forced sign out
                if (!forced) {
                    return@load false
                }
            }

            // Only one provider session is cleared, and Google is checked first; passengers who
            // are neither skip this step.
            if (passenger.isGoogleUser()) {
                CredentialManager.create(context).clearCredentialState(ClearCredentialStateRequest())
            } else if (passenger.isFacebookUser()) {
                facebookSignOut()
            }

            // cancel all pending requests
            okHttpClient.dispatcher.cancelAll()

            // clear common data
            passengerDatastore.clear()
            preferencer.clear()
            passenger.reset()
            passengerState.reset()
            namedPlacesRepository.reset()
            bootstrapRepository.clear()
            shortcutsHelper.removeAllShortcuts()
            // Both the other-person and main order features are stopped, so neither keeps running
            // after the passenger has been reset.
            otherPersonOrderFeatureHolder.stop()
            mainOrderFeatureHolder.stop()
            // Passing null removes every pending callback and message posted to this handler.
            handler.removeCallbacksAndMessages(null)

            // The state machine is restarted only if the app reports it already started; otherwise
            // it is left alone.
            if (clientApp.isStateMachineStarted) {
                passengerStateMachine.restart()
            }

            // Reached after every clearing step has run, including forced sign-outs whose
            // unregister failed.
            true
        }
    }

    @Suppress("DEPRECATION")
    private fun facebookSignOut() {
        LoginManager.getInstance().logOut()
    }
}
