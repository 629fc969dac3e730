/*
 * Opens and closes a passenger MQTT session and keeps a keep-alive service running while the
 * session lasts. connect reads the current config and user data into connection parameters, starts
 * the service when the OS allows it, and connects. It then starts a coroutine that parses each
 * received payload and passes it to the message-processing use case on the main dispatcher. A
 * volatile inSession flag makes repeated connect or disconnect calls return early, and disconnect
 * stops the service, cancels the collector and disconnects.
 */
package com.nornera.app.norbetra.passenger.mqtt

import android.content.Context
import android.os.Build
import com.nornera.app.norbetra.passenger.push.PushMessageParser
import com.norbetra.android.core.activity.AppVisibilityUseCase
import com.norbetra.android.core.di.PassengerGraphScope
import com.norbetra.android.core.event.ProcessMessageUseCase
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.model.ConfigClient
import com.norbetra.android.core.notification.KeepAliveService
import com.norbetra.android.core.push.mqtt.MqttApi
import com.norbetra.android.core.push.mqtt.MqttParams
import com.norbetra.android.core.push.mqtt.PassengerMqttHandler
import com.norbetra.android.core.user.UserRepository
import com.norbetra.android.core.utils.DispatcherProvider
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Inject
@SingleIn(PassengerGraphScope::class)
class PassengerMqttHandlerImpl(
    private val context: Context,
    private val mqtt: MqttApi,
    private val dispatchers: DispatcherProvider,
    private val configClientProvider: Provider<ConfigClient>,
    private val userRepositoryProvider: Provider<UserRepository>,
    private val parser: PushMessageParser,
    private val processMessageUseCaseProvider: Provider<ProcessMessageUseCase>,
    private val appVisibilityUseCase: AppVisibilityUseCase,
) : PassengerMqttHandler {

    /**
     * Taken from its provider when the first parsed message arrives, not at construction.
     */
    private val processMessageUseCase by lazy { processMessageUseCaseProvider() }

    @Volatile
    private var inSession = false

    /**
     * Config and user repository are fetched from their providers on every call, so a later
     * connect uses their current values; a null push id or user id is sent as an empty string.
     */
    private fun getParams(): MqttParams {
        val config = configClientProvider().mqttConfig
        val userRepository = userRepositoryProvider()
        return with(config) {
            MqttParams(
                identity = userRepository.mqttPushId ?: "",
                userId = userRepository.userId ?: "",
                userName = user,
                password = pwd,
                keepAliveInterval = keepAliveInterval,
                protocol = protocol,
                port = port,
                host = host,
                lwtTopic = lwtTopic,
            )
        }
    }

    private var messagesJob: Job? = null

    override fun connect() {
        // Without this early return a second connect would start another collector and overwrite
        // messagesJob.
        if (inSession) return
        inSession = true

        // A foreground service may not be started from the background on Android 12+
        val isStartServiceAllowed = appVisibilityUseCase.isVisible() || Build.VERSION.SDK_INT < Build.VERSION_CODES.S
        if (isStartServiceAllowed) {
            KeepAliveService.start(context)
        } else {
            Logger.unlikelyError(
                kClass = KeepAliveService::class,
                message = "Foreground service not started because app is not visible and Android OS version is higher then 11",
            )
        }

        mqtt.connect(getParams())

        // Only the job is kept, so disconnect can cancel the collection; payloads for which the
        // parser returns null are skipped.
        messagesJob = CoroutineScope(dispatchers.default).launch {
            mqtt.receivedMessages.collect { payload ->
                parser.parsePayload(CHANNEL, payload)?.let { message ->
                    withContext(dispatchers.main) {
                        processMessageUseCase(message, CHANNEL)
                    }
                }
            }
        }
    }

    override fun disconnect() {
        if (!inSession) return
        inSession = false

        KeepAliveService.stop(context)
        messagesJob?.cancel()
        mqtt.disconnect()
    }
}

/**
 * Passed both to the parser and to the use case.
 */
private const val CHANNEL = "MQTT"
