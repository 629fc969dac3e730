/*
 * Signs the passenger out: it unregisters push notifications on the server, ends the Google or
 * Facebook session, wipes local stores, cancels network and handler work, stops both order feature
 * holders and returns to the Home screen. The forcedSignOut method runs the same suspend signOut
 * on the main coroutine scope with forced set to true. The whole sequence runs inside
 * progressCounter.load, whose block value becomes the Boolean result. Local state is cleared only
 * after unregistration succeeds or is forced past.
 */
package com.nornera.app.norbetra.passenger.util

import android.content.Context
import android.os.Handler
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import com.nornera.app.norbetra.passenger.injection.MainOrderScope
import com.nornera.app.norbetra.passenger.injection.OtherPersonOrderScope
import com.nornera.app.norbetra.passenger.order.OrderFeatureHolder
import com.nornera.app.norbetra.passenger.statemachine.MainStateRepository
import com.facebook.login.LoginManager
import com.norbetra.android.core.ProgressCounter
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.consent.UsercentricsManager
import com.norbetra.android.core.di.MainCoroutineScope
import com.norbetra.android.core.di.PassengerGraphScope
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.persistence.preferences.Preferencer
import com.norbetra.android.core.preferences.BootstrapRepository
import com.norbetra.android.core.shortcuts.NamedPlacesRepository
import com.norbetra.android.core.user.SignOutClient
import com.norbetra.android.core.user.UserRepository
import com.norbetra.android.core.utils.PassengerDatastore
import com.norbetra.android.pas.named_places.DynamicShortcutsHelper
import com.norbetra.api.client.PasNotificationApi
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.awaitResponse

@SingleIn(PassengerGraphScope::class)
@Inject
class SignOutClientImpl(
    private val preferencer: Preferencer,
    private val userRepository: UserRepository,
    private val bootstrapRepository: BootstrapRepository,
    private val shortcutsHelper: DynamicShortcutsHelper,
    private val mainStateRepository: MainStateRepository,
    private val context: Context,
    private val handler: Handler,
    private val okHttpClient: OkHttpClient,
    private val notificationApi: PasNotificationApi,
    private val progressCounter: ProgressCounter,
    private val passengerDatastore: PassengerDatastore,
    private val namedPlacesRepository: NamedPlacesRepository,
    private val homeNavigator: HomeNavigator,
    @MainCoroutineScope private val scope: CoroutineScope,
    @OtherPersonOrderScope private val otherPersonOrderFeatureHolder: OrderFeatureHolder,
    @MainOrderScope private val mainOrderFeatureHolder: OrderFeatureHolder,
    private val usercentricsManager: UsercentricsManager
) : SignOutClient {

    /**
     * Fire-and-forget: the Boolean from signOut is discarded, and with forced true the teardown
     * runs even when unregistration fails.
     */
    override fun forcedSignOut() {
        scope.launch {
            signOut(forced = true)
        }
    }

    /**
     * Returns false only when forced is false and unregistration fails, in which case nothing
     * local is cleared; otherwise it runs every step and returns true.
     */
    override suspend fun signOut(forced: Boolean): Boolean {
        CoreAnalytics.event("userSignedOut")
        return progressCounter.load {
            // A failed push unregistration aborts the sign-out unless it is forced
            try {
                val response = notificationApi.pushUnregister().awaitResponse()
                // A non-2xx response is turned into an exception, so an HTTP error and a network
                // error both reach the same catch branch.
                if (!response.isSuccessful) {
                    throw IllegalStateException("Api call was unsuccessful")
                }
            } catch (exception: Throwable) {
                // With forced true, the caught error is dropped and sign-out continues.
                if (!forced) {
                    return@load false
                }
            }
            // Google is checked first, so if both flags are set only the Google credential state
            // is cleared.
            if (userRepository.isGoogleLoggedIn()) {
                val manager = CredentialManager.create(context)
                val request = ClearCredentialStateRequest()
                manager.clearCredentialState(request)
            } else if (userRepository.isFacebookLoggedIn()) {
                facebookSignOut()
            }
            // Cancels every queued and running call on this shared client before the stores below
            // are cleared.
            okHttpClient.dispatcher.cancelAll()
            passengerDatastore.clear()
            preferencer.clear()
            userRepository.reset()
            namedPlacesRepository.reset()
            bootstrapRepository.clear()
            shortcutsHelper.removeAllShortcuts()
            otherPersonOrderFeatureHolder.stop()
            mainOrderFeatureHolder.stop()
            usercentricsManager.clearUserSession()
            // A null token removes every pending callback and message on this handler.
            handler.removeCallbacksAndMessages(null)
            homeNavigator.replaceAll(HomeNavigator.Screen.Home)
            mainStateRepository.restart()
            // Becomes the value of the load block and so the result of signOut.
            true
        }
    }

    private fun facebookSignOut() {
        LoginManager.getInstance().logOut()
    }
}
