/*
 * Wraps a Paho MQTT client as a small state machine that exposes connection state and received
 * payloads as flows. Client callbacks and the network-active listener turn connection events into
 * commands tagged with the current client's key. The commander actor handles them one at a time
 * and stores the next state, dropping any command tagged for a client that is no longer current.
 * Outgoing messages wait in per-topic queues until the messenger actor sees Connected. disconnect
 * hands the old client to a background teardown and resets everything to Idle.
 */
package com.norbetra.android.core.push.mqtt

import android.net.ConnectivityManager
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage
import android.util.Log
import com.norbetra.android.core.logger.Logger
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor

/**
 * The dispatcher backs both actors and the disconnect teardown; session work runs in a child
 * supervisor so a reset can cancel it without stopping the actors.
 */
internal class MqttApiImpl(
    private val connectivityManager: ConnectivityManager?,
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val clientProducer: MqttClientProducer = DefaultMqttClientProducer(),
) : MqttApi {

    private var _client: MqttClient? = null
    private var _helper: MqttHelper? = null

    private val commanderScope = CoroutineScope(dispatcher)
    private val sessionSupervisor = SupervisorJob()
    private val sessionScope = commanderScope + sessionSupervisor

    private val _state = MutableStateFlow<MqttApi.State>(MqttApi.State.Idle)
    override val state = _state.asStateFlow()
    private val _receivedMessages = Channel<String>(Channel.UNLIMITED)
    override val receivedMessages: Flow<String> = _receivedMessages.receiveAsFlow()

    /**
     * Keyed by topic; each channel is created on the first publish to that topic and is cleared or
     * closed only by disconnect.
     */
    private val publishers = ConcurrentHashMap<String, Channel<QueuedMessage>>()

    /**
     * Identifies the current client by its hash code, or null when no client exists, so commands
     * can be matched to the session that created them.
     */
    private val sessionKey: Int?
        get() = _client?.hashCode()
    /**
     * Both getters throw IllegalArgumentException when the backing field is null, that is before
     * connect or after a reset.
     */
    private val helper: MqttHelper
        get() = requireNotNull(_helper)
    internal val client: MqttClient
        get() = requireNotNull(_client)

    private val connectionCallback = object : ConnectionCallback {

        // Registers the network listener so that a later network activation sends NetworkActive,
        // which drives the reconnect attempt.
        override fun connectionLost(cause: Throwable?) {
            startNetworkListener()
            logcat("connectionLost", cause)
            commander.trySend((Command.ConnectionLost(cause)).asSessionCommand())
        }

        // A completed connection makes the network listener unnecessary; the state is then derived
        // from client.isConnected in fallbackState.
        override fun connectComplete(reconnect: Boolean, serverURI: String?) {
            stopNetworkListener()
            commander.trySend(Command.ConnectionEstablished.asSessionCommand())
        }
    }

    /**
     * Guards registration so the listener is added at most once and removed only if it was added.
     */
    private var networkListenerRegistered = AtomicBoolean(false)
    /**
     * Lazy so that add and remove always refer to the same listener instance.
     */
    private val networkListener by lazy {
        ConnectivityManager.OnNetworkActiveListener {
            stopNetworkListener()
            commander.trySend((Command.NetworkActive).asSessionCommand())
        }
    }

    private val commander = commanderScope.createActor<SessionCommand> { command ->
        val targetSessionKey = command.sessionKey
        val actualSessionKey = sessionKey

        // Drops commands made before the current client existed, after a reset, or for a replaced
        // client, because asSessionCommand stamped them with the key current at that time.
        if (targetSessionKey == null || actualSessionKey == null || targetSessionKey != actualSessionKey) {
            datadog("commander(targetSessionKey($targetSessionKey) != sessionKey ($actualSessionKey))")
            return@createActor
        }

        val targetCommand = command.command
        logcat("commander(Command.${targetCommand::class.java.simpleName})")
        val newState = when (targetCommand) {
            Command.Connect -> connectInternal()
            Command.NetworkActive -> networkActiveInternal()
            is Command.ConnectionEstablished -> connectionEstablishedInternal()
            is Command.ConnectionLost -> connectionLostInternal(targetCommand.reason)
        }

        // Only a change of state class is sent to the remote log; the value is still stored below
        // in every case.
        if (_state.value::class.java != newState::class.java) {
            val commandName = targetCommand::class.java.simpleName
            val stateName = (_state.value::class.java).simpleName
            val newStateName = newState::class.java.simpleName
            datadog("commander(Command.$commandName): state(State.$stateName => State.$newStateName)")
        }

        _state.value = newState
        // Entering Connected wakes the messenger so messages queued while offline are sent.
        if (newState == MqttApi.State.Connected) {
            messenger.trySend(Unit)
        }
    }

    /**
     * Runs after each Connected state and each publish: it waits for a connection, then starts one
     * coroutine per non-empty topic queue in sessionScope that sends its queued message once, so a
     * reset cancels them.
     */
    private val messenger = commanderScope.createActor<Unit> {
        // Suspends the actor until Connected; triggers arriving meanwhile stay buffered in its
        // channel.
        awaitConnectedClient()
        publishers.values.asSequence()
            .filterNot { it.isEmpty }
            .forEach { channel ->
                sessionScope.launch {
                    channel.tryReceive().getOrNull()?.let { message ->
                        publishInternal(message.topic, message.message)
                    }
                }
            }
    }

    override fun connect(params: MqttParams) {
        // The helper must be set first because the client producer reads helper.params.
        _helper = MqttHelper(params, this)
        _client = clientProducer(helper.params).apply {
            setCallback(connectionCallback)
        }

        // Connect is queued before the subscription and status publish, which both wait for
        // Connected.
        commander.trySend(Command.Connect.asSessionCommand())
        subscribeInternal(params.identity)

        val statusTopic = params.lwtTopic
        // The status message is queued like any other publish and is sent only once the state is
        // Connected.
        publish(
            topic = statusTopic,
            message = "C ${helper.identity}",
        )
    }

    override fun publish(topic: String, message: String) {
        val queuedMessage = QueuedMessage(topic, message)
        val messageQueue = publishers.getOrPut(topic) {
            // Slow (paused) client would process only newest message. Each topic has its own queue.
            Channel(1, BufferOverflow.DROP_OLDEST)
        }

        // With capacity 1 and DROP_OLDEST this does not block; it fails only when the channel is
        // closed, as after disconnect.
        val result = messageQueue.trySendBlocking(queuedMessage)
        if (result.isFailure) {
            val exception = result.exceptionOrNull()
            logcat("Unable to publish(topic = '$topic', message = '$message')", exception)
        }
        messenger.trySend(Unit)
    }

    override fun disconnect() {
        // Takes the client and queues before the reset clears them; the teardown runs in
        // commanderScope, so cancelChildren in the reset does not stop it.
        disconnectInternal(client = _client, publishers = publishers.values.toList())
        resetStateInternal()
    }

    private fun connectInternal(): MqttApi.State = produceState("connect()") {
        client.connect(helper.options)
        MqttApi.State.Connecting
    }

    private fun networkActiveInternal() = produceState("networkActive()") {
        // Whether the reconnect succeeded is read back from isConnected: connected gives
        // Connected, otherwise Reconnecting.
        client.reconnect()
        when {
            client.isConnected -> MqttApi.State.Connected
            else -> MqttApi.State.Reconnecting
        }
    }

    private fun connectionLostInternal(reason: Throwable?): MqttApi.State = produceState("connectionLost($reason)") {
        fallbackState()
    }

    private fun connectionEstablishedInternal(): MqttApi.State = produceState("connectionEstablished()") {
        fallbackState()
    }

    private fun disconnectInternal(
        client: MqttClient?,
        publishers: List<Channel<QueuedMessage>>,
    ) {
        stopNetworkListener()
        // Nothing to tear down when no client and no queues exist, as when disconnect runs twice.
        if (client == null && publishers.isEmpty()) return
        commanderScope.launch {
            try {
                publishers.forEach(Channel<QueuedMessage>::close)
                datadog("disconnect()")

                // The callback is removed before disconnecting so the client's own connection-lost
                // event is not turned into a command.
                client?.setCallback(null)
                client?.disconnectForcibly()
                client?.close(true)
            } catch (e: Exception) {
                datadog("disconnect()", e)
            }
        }
    }

    private fun subscribeInternal(topic: String) {
        sessionScope.launch {
            logcat("subscribe(topic = '$topic') [SCHEDULED]")
            // Retries until one subscribe succeeds; each attempt waits for Connected first.
            while (true) {
                awaitConnectedClient()
                logcat("subscribe(topic = '$topic') [INVOKED]")
                try {
                    client.subscribe(topic) { _, message ->
                        val messageString = message.payload.decodeToString()
                        if (messageString.contains("RideStartedMsg")) {
                            datadog("received RideStartedMsg: $messageString")
                        }

                        logcat("onMessageReceived(topic = '$topic') = $messageString'")
                        // The received channel is unlimited, so trySend does not drop messages
                        // while it is open.
                        _receivedMessages.trySend(messageString)
                    }
                    break
                } catch (e: MqttException) {
                    logcat("subscribe(topic = '$topic')", e)
                    // After a failure, waits for the state to leave Connected so the retry happens
                    // on the next connection rather than in a tight loop.
                    state.first { it !is MqttApi.State.Connected }
                }
            }
        }
    }

    internal fun publishInternal(topic: String, message: String) {
        val logBag = "publish(topic = '$topic', message = '$message')"
        try {
            logcat(logBag)
            val byteArray = message.toByteArray()
            // Payload bytes come from String.toByteArray, which encodes as UTF-8; publish failures
            // are logged and the message is not requeued.
            client.publish(topic, MqttMessage(byteArray))
        } catch (e: MqttException) {
            logcat(logBag, e)
        }
    }

    fun resetStateInternal() {
        // Cancels subscription loops and pending publish coroutines; both actors keep running for
        // the next session.
        sessionSupervisor.cancelChildren()
        publishers.clear()
        _client = null
        _helper = null
        _state.value = MqttApi.State.Idle
    }

    /**
     * Only MqttException maps to fallbackState; other exceptions reach the actor's handler and
     * leave the state unchanged.
     */
    private fun produceState(loggingHandle: String, producer: () -> MqttApi.State): MqttApi.State = try {
        producer()
    } catch (e: MqttException) {
        datadog(loggingHandle, e)

        fallbackState()
    }

    /**
     * Reads _client directly so a missing client yields Idle instead of the getter's exception.
     */
    private fun fallbackState(): MqttApi.State = if (_client == null) {
        MqttApi.State.Idle
    } else if (client.isConnected) {
        MqttApi.State.Connected
    } else {
        // Not connected with a client present means waiting for the network, so the listener is
        // armed before returning OnHold.
        startNetworkListener()
        MqttApi.State.OnHold
    }

    internal suspend fun awaitConnectedClient() {
        // Returns at once if already Connected, since a StateFlow hands its current value to each
        // new collector.
        state.first { it is MqttApi.State.Connected }
    }

    // Network active callback from connectivity manager triggers reconnect.
    private fun startNetworkListener() {
        if (networkListenerRegistered.compareAndSet(false, true)) {
            connectivityManager?.addDefaultNetworkActiveListener(networkListener)
        }
    }

    private fun stopNetworkListener() {
        // The flag is toggled even when connectivityManager is null, in which case nothing is
        // registered.
        if (networkListenerRegistered.compareAndSet(true, false)) {
            connectivityManager?.removeDefaultNetworkActiveListener(networkListener)
        }
    }

    private sealed class Command {
        object Connect : Command()
        data class ConnectionLost(val reason: Throwable?) : Command()
        object NetworkActive : Command()
        object ConnectionEstablished : Command()
    }

    private data class SessionCommand(val sessionKey: Int?, val command: Command)

    /**
     * The key is captured when the command is built, not when it is handled.
     */
    private fun Command.asSessionCommand(): SessionCommand = SessionCommand(sessionKey, this)
}

private const val TAG = "MqttLogger"

internal fun logcat(message: String, error: Throwable? = null) {
    // Any throwable raises the priority to WARN; otherwise DEBUG.
    Logger.logcat(message, tag = TAG, priority = if (error != null) Log.WARN else Log.DEBUG, throwable = error)
}

private fun datadog(message: String, error: Throwable? = null, level: Int = Log.INFO) {
    // An error forces WARN; otherwise the given level, INFO by default, is used.
    Logger.datadog(TAG, message, priority = if (error != null) Log.WARN else level, throwable = error)
}

/**
 * The [CoroutineScope.actor] wrapper with exception handler.
 */
internal fun <T> CoroutineScope.createActor(routine: (suspend (T) -> Unit)): SendChannel<T> {
    // The lazy actor starts on its first send; the buffered channel holds commands while one is
    // being handled.
    return actor(capacity = Channel.BUFFERED, start = CoroutineStart.LAZY) {
        for (item in channel) {
            try {
                routine(item)
            } catch (error: Exception) {
                datadog("createActor()", error)
            }
        }
    }
}
