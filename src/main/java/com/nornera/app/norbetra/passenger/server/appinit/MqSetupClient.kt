/*
 * Registers the device for push delivery by fetching the FCM token, sending it in a registration
 * request, and saving the returned mqttPushId on the user repository. Both steps run on the IO
 * dispatcher.
 */
package com.nornera.app.norbetra.passenger.server.appinit

import com.norbetra.android.core.di.PassengerGraphScope
import com.norbetra.android.core.push.fcm.FcmTokenProvider
import com.norbetra.android.core.user.UserRepository
import com.norbetra.android.open_api.generated.apis.PushRegistrationControllerApi
import com.norbetra.android.open_api.generated.models.PasNotificationRegistrationRequest

import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@SingleIn(PassengerGraphScope::class)
@Inject
class MqSetupClient(
    private val userRepository: UserRepository,
    private val fcmTokenProvider: FcmTokenProvider,
    private val pushRegistrationControllerApi: PushRegistrationControllerApi,
) {

    suspend fun loadMqttPushId() {
        withContext(Dispatchers.IO) {
            // A failed token fetch becomes null through getOrNull, and registration is still sent
            // with that null token.
            val token = fcmTokenProvider.getToken().getOrNull()
            loadPushInfo(token)
        }
    }

    private suspend fun loadPushInfo(token: String?) = withContext(Dispatchers.IO) {
        val mqPushInfoResponse = pushRegistrationControllerApi.pushRegister(
            PasNotificationRegistrationRequest(
                token = token,
            )
        )
        // Each call overwrites the stored id with the value from the latest response.
        userRepository.mqttPushId = mqPushInfoResponse.mqttPushId
    }


}
