/*
 * Handles Firebase Cloud Messaging events for the passenger app. Push tokens go to Adjust, Adjust
 * uninstall-detection pushes are dropped, and all other payloads are parsed under the "FCM"
 * channel and passed to the message-processing use case on the injected handler. Dependencies are
 * injected in onCreate, and the message and token callbacks rely on them. When a new token arrives
 * while a user auth token exists, it is also registered with the notification API on an HTTP
 * coroutine.
 */
package com.nornera.app.norbetra.passenger.push

import android.os.Handler
import com.adjust.sdk.Adjust
import com.adjust.sdk.Util
import com.nornera.app.norbetra.passenger.injection.passengerComponent
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.app.VersionProvider
import com.norbetra.android.core.event.ProcessMessageUseCase
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.server.v3.ServerCallbackService
import com.norbetra.android.core.user.UserRepository
import com.norbetra.android.core.utils.DispatcherProvider
import com.norbetra.android.core.utils.await
import com.norbetra.android.core.utils.launchHttp
import com.norbetra.api.client.PasNotificationApi
import com.norbetra.api.model.notification.PasNotificationRegistrationRequest
import dev.zacsweers.metro.Inject

/**
 * Source tag given to both the parser and the use case, so processed messages are attributed to
 * this push channel.
 */
private const val CHANNEL = "FCM"

class FcmService : FirebaseMessagingService() {

    @Inject lateinit var dispatcherProvider: DispatcherProvider
    @Inject lateinit var featureFlagHelper: FeatureFlagHelper
    @Inject lateinit var handler: Handler
    @Inject lateinit var pasNotificationApi: PasNotificationApi
    @Inject lateinit var processMessageUseCase: ProcessMessageUseCase
    @Inject lateinit var pushMessageParser: PushMessageParser
    @Inject lateinit var serverCallbackService: ServerCallbackService
    @Inject lateinit var userRepository: UserRepository
    @Inject lateinit var versionProvider: VersionProvider

    override fun onCreate() {
        // Injection runs before anything else here, because reading any lateinit field before it
        // throws UninitializedPropertyAccessException.
        passengerComponent.inject(this)
        super.onCreate()
        // Init token for Adjust
        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            Adjust.setPushToken(it, applicationContext)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data

        // uninstall detection - Adjust's silent pushes are not processed further
        if (data.isNotEmpty() && Util.isAdjustUninstallDetectionPayload(data)) {
            return
        }

        // Only the "payload" entry reaches the parser; it is null when the key is absent from the
        // data map.
        val msg = pushMessageParser.parsePayload(CHANNEL, data["payload"])
        // Processing is posted to the handler rather than run inline on the messaging callback
        // thread.
        handler.post {
            processMessageUseCase(msg, CHANNEL)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Logger.info("FcmService") { "onNewToken: New FCM token received" }
        Adjust.setPushToken(token, applicationContext)

        // Without an auth token the server registration is skipped, so a token refreshed while
        // logged out reaches only Adjust.
        if (userRepository.authToken != null) {
            dispatcherProvider.launchHttp {
                pasNotificationApi.pushRegister(PasNotificationRegistrationRequest(token)).await(
                    serverCallbackService,
                    { true }
                )
            }
        }
    }
}
