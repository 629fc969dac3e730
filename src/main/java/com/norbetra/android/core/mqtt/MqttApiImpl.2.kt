/*
 * Drives one Paho MQTT client session at a time and exposes its lifecycle as a state flow and its
 * incoming payloads as a flow. connect builds the helper and client, queues a Connect command,
 * schedules a subscription to the identity topic and queues an announcement on the LWT topic.
 * Client callbacks and network-active events become commands tagged with the current client's
 * hashCode, and the commander drops any tag that no longer matches. Outgoing messages wait in
 * per-topic one-slot queues until the messenger sends them once the state is Connected. disconnect
 * tears the client down asynchronously and resets everything to Idle.
 */
package com.norbetra.android.core.mqtt

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import com.norbetra.android.core.mqtt.MqttApi.State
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
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage

/**
 * **Connection scenarios**
 *
 * 1. [connect] is called => [State.Connecting]
 * 1.1 [connectionEstablished] is called => [State.Connected]
 * 1.2 on error => [State.OnHold]
 *
 * 2. [networkActive] is called => [State.Reconnecting]
 * 2.1 [connectionEstablished] is called => [State.Connected]
 * 2.2 on error => [State.OnHold]
 *
 * 3. [connectionLost] is called => [State.OnHold]
 * * [networkActive] is called => [State.Reconnecting]
 * * [connectionEstablished] is called => [State.Connected]
 */
@Suppress("LongParameterList")
internal class MqttApiImpl(
    private val connectivityManager: ConnectivityManager?,
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val clientProducer: MqttClientProducer = DefaultMqttClientProducer(),
) : MqttApi {

    /**
     * Set in connect and cleared in resetStateInternal; because sessionKey is derived from
     * _client, replacing or clearing it makes every command queued earlier stale.
     */
    private var _client: MqttClient? = null
    private var _helper: MqttHelper? = null

    private val commanderScope = CoroutineScope(dispatcher)
    /**
     * A separate SupervisorJob lets resetStateInternal cancel subscription and publish coroutines
     * with cancelChildren while work launched directly in commanderScope keeps running.
     */
    private val sessionSupervisor = SupervisorJob()
    private val sessionScope = commanderScope + sessionSupervisor

    private val _state = MutableStateFlow<State>(State.Idle)

    override val state: StateFlow<State> = _state.asStateFlow()

    /**
     * The unlimited buffer keeps trySend from the subscription callback from failing for lack of
     * space, so payloads wait until they are collected.
     */
    private val _receivedMessages = Channel<String>(Channel.UNLIMITED)

    override val receivedMessages: Flow<String> = _receivedMessages.receiveAsFlow()

    /**
     * Capacity 1 with DROP_OLDEST keeps only the newest message per topic; publishing "a" then "b"
     * to one topic while offline leaves just "b".
     */
    private val publishers = ConcurrentHashMap<String, Channel<QueuedMessage>>()

    private val helper get() = requireNotNull(_helper)

    /**
     * Null when there is no client, and the commander discards commands whose key is null.
     */
    private val sessionKey get() = _client?.hashCode()

    private val connectionCallback = object : ConnectionCallback {
        override fun connectionLost(cause: Throwable?) {
            // The listener is started before ConnectionLost is queued, so a network-active event
            // can later trigger a reconnect.
            startNetworkListener()
            logcat("connectionLost", cause)
            commander.trySend(Command.ConnectionLost(cause).asSessionCommand())
        }

        override fun connectComplete(reconnect: Boolean, serverURI: String?) {
            // The queued ConnectionEstablished ends up as Connected or OnHold, depending on what
            // fallbackState reads from isConnected.
            stopNetworkListener()
            commander.trySend(Command.ConnectionEstablished.asSessionCommand())
        }
    }

    /**
     * compareAndSet on this flag makes start and stop idempotent, so add and remove are each
     * called once per cycle.
     */
    private val networkListenerRegistered = AtomicBoolean(false)

    /**
     * Lazy, so the same instance is passed to both addDefaultNetworkActiveListener and
     * removeDefaultNetworkActiveListener.
     */
    private val networkListener by lazy {
        ConnectivityManager.OnNetworkActiveListener {
            stopNetworkListener()
            commander.trySend(Command.NetworkActive.asSessionCommand())
        }
    }

    override fun connect(params: MqttParams) {
        _helper = MqttHelper(params, this)
        val client = clientProducer.invoke(helper.params)
        client.setCallback(connectionCallback)

        // _client must be assigned before the Connect command is built, because asSessionCommand
        // reads sessionKey from it; sent earlier, the key would be null and the command would be
        // dropped.
        this._client = client

        commander.trySend(Command.Connect.asSessionCommand())

        // Runs in sessionScope and waits for Connected, so it is safe to call before the
        // connection exists.
        subscribeInternal(params.identity)

        // Announce the connection on the LWT topic
        publish(params.lwtTopic, "C ${helper.identity}")
    }

    override fun publish(topic: String, message: String) {
        val channel = publishers[topic] ?: run {
            Channel<QueuedMessage>(1, BufferOverflow.DROP_OLDEST).also {
                publishers[topic] = it
            }
        }

        // The send fails, and is only logged, when the channel has already been closed by
        // disconnectInternal.
        channel
            .trySendBlocking(QueuedMessage(topic, message))
            .onFailure { throwable ->
                logcat("Unable to publish(topic = '$topic', message = '$message')", throwable)
            }

        // Nudges the messenger; if the state is not yet Connected, the nudge waits there and the
        // message stays queued.
        messenger.trySend(Unit)
    }

    override fun disconnect() {
        // The client and channel list are captured before resetStateInternal clears them, so the
        // asynchronous teardown still has references to close.
        disconnectInternal(_client, publishers.values.toList())
        resetStateInternal()
    }

    private sealed class Command {

        object Connect : Command()
        object NetworkActive : Command()

        data class ConnectionLost(val reason: Throwable?) : Command()

        object ConnectionEstablished : Command()
    }

    /**
     * [sessionKey] - Ties a command to the session of communication it was produced in.
     * The [sessionKey] is [MqttClient.hashCode].
     */
    private data class SessionCommand(val sessionKey: Int?, val command: Command)

    private val commander = commanderScope.createActor<SessionCommand> { (targetSessionKey, command) ->
        val currentSessionKey = sessionKey

        /**
         * Commands from an earlier or cleared client are logged and ignored, so late callbacks
         * cannot change the new session's state.
         */
        if (targetSessionKey == null || targetSessionKey != currentSessionKey) {
            datadog("commander(targetSessionKey($targetSessionKey) != sessionKey ($currentSessionKey))")
            return@createActor
        }

        logcat("commander(Command.${command::class.java.simpleName})")

        val newState = when (command) {
            is Command.Connect -> connectInternal()
            is Command.NetworkActive -> networkActiveInternal()
            is Command.ConnectionLost -> connectionLostInternal(command.reason)
            is Command.ConnectionEstablished -> connectionEstablishedInternal()
        }

        /**
         * Only class-level changes are logged, so Connected followed by Connected produces no log
         * entry.
         */
        if (state.value::class.java != newState::class.java) {
            val message = "commander(Command.${command::class.java.simpleName}): " +
                    "state(State.${state.value::class.java.simpleName}" +
                    " => State.${newState::class.java.simpleName})"

            datadog(message)
        }

        _state.value = newState

        /**
         * Entering Connected flushes any messages that were queued while offline.
         */
        if (newState is State.Connected) {
            messenger.trySend(Unit)
        }
    }

    /**
     * Waits for Connected, then starts a coroutine in the session scope for each topic queue that
     * has messages; it sends the queued message once, and resetStateInternal cancels it.
     */
    private val messenger = commanderScope.createActor<Unit> {
        // Each Unit nudge leads to one pass after Connected; tryReceive returns null if an earlier
        // pass already took the message, so duplicate nudges do not publish twice.
        awaitConnectedClient()

        publishers
            .values
            .asSequence()
            .filter { !it.isEmpty }
            .forEach {
                sessionScope.launch {
                    it.tryReceive().getOrNull()?.let { queuedMessage ->
                        publishInternal(queuedMessage.topic, queuedMessage.message)
                    }
                }
            }
    }

    @SuppressLint("MissingPermission")
    private fun connectInternal() = produceState("connect()") {
        // When connect returns without throwing, the state becomes Connecting; the
        // ConnectionEstablished command sent from connectComplete then moves it on.
        client.connect(helper.options)
        State.Connecting
    }

    @SuppressLint("MissingPermission")
    private fun networkActiveInternal() = produceState("networkActive()") {
        client.reconnect()

        // isConnected is checked right after reconnect returns; if it is false, the state is
        // Reconnecting until the callbacks report the outcome.
        if (client.isConnected) State.Connected else State.Reconnecting
    }

    private fun connectionLostInternal(reason: Throwable?) = produceState("connectionLost($reason)") {
        // The reason is used only for logging; the actual state comes from the client's
        // isConnected.
        fallbackState()
    }

    private fun connectionEstablishedInternal() = produceState("connectionEstablished()") {
        fallbackState()
    }

    private fun disconnectInternal(client: MqttClient?, publishers: List<Channel<QueuedMessage>>) {
        stopNetworkListener()

        // The listener is stopped even when nothing else needs tearing down.
        if (client == null && publishers.isEmpty()) {
            return
        }

        commanderScope.launch {
            try {
                publishers.forEach(Channel<QueuedMessage>::close)

                datadog("disconnect()")
                // The callback is detached before the forced disconnect, so connectionLost does
                // not restart the listener or queue commands for the dead client.
                client?.setCallback(null)
                client?.disconnectForcibly()
                client?.close(true)
            } catch (e: Exception) {
                datadog("disconnect()", e)
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun subscribeInternal(topic: String) {
        sessionScope.launch {
            logcat("subscribe(topic = '$topic') [SCHEDULED]")
            // If subscribing fails, the loop waits until the state leaves Connected and then
            // awaits Connected again, so it retries after the next reconnect instead of spinning.
            while (true) {
                awaitConnectedClient()
                logcat("subscribe(topic = '$topic') [INVOKED]")

                try {
                    client.subscribe(topic) { _, mqttMessage ->
                        val payload = mqttMessage.payload.decodeToString()

                        if (payload.contains("RideStartedMsg")) {
                            datadog("received RideStartedMsg: $payload")
                        }

                        logcat("onMessageReceived(topic = '$topic') = $payload'")
                        _receivedMessages.trySend(payload)
                    }
                    break
                } catch (e: MqttException) {
                    logcat("subscribe(topic = '$topic')", e)
                    state.first { it !is State.Connected }
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun publishInternal(topic: String, message: String) {
        val log = "publish(topic = '$topic', message = '$message')"

        try {
            logcat(log)
            val mqttMessage = MqttMessage(message.toByteArray())

            client.publish(topic, mqttMessage)
        } catch (e: MqttException) {
            logcat(log, e)
        }
    }

    /**
     * Throws when no client is set; produceState catches only MqttException.
     */
    internal val client: MqttClient
        get() = requireNotNull(this._client)

    fun resetStateInternal() {
        // Cancels pending subscriptions and publishes, discards queued messages, and clears
        // _client so that commands still in flight fail the session check.
        sessionSupervisor.cancelChildren()

        publishers.clear()

        _client = null
        _helper = null
        _state.value = State.Idle
    }

    private fun produceState(loggingHandle: String, producer: () -> State): State {
        return try {
            // An MqttException becomes whatever fallbackState derives from the client's actual
            // connection status.
            producer.invoke()
        } catch (e: MqttException) {
            datadog(loggingHandle, e)
            fallbackState()
        }
    }

    private fun fallbackState(): State {
        // No client gives Idle, a connected client gives Connected, and otherwise it is OnHold
        // with the network listener started so a later network-active event can reconnect.
        return when (val client = _client) {
            null -> State.Idle
            else -> if (client.isConnected) {
                State.Connected
            } else {
                startNetworkListener()
                State.OnHold
            }
        }
    }

    internal suspend fun awaitConnectedClient() {
        // Returns at once if the state is already Connected, because a StateFlow gives its current
        // value to each new collector.
        state.first { it is State.Connected }
    }

    private fun startNetworkListener() {
        if (networkListenerRegistered.compareAndSet(false, true)) {
            // With a null connectivityManager, no listener is registered and NetworkActive
            // commands are never produced.
            connectivityManager?.addDefaultNetworkActiveListener(networkListener)
        }
    }

    private fun stopNetworkListener() {
        if (networkListenerRegistered.compareAndSet(true, false)) {
            connectivityManager?.removeDefaultNetworkActiveListener(networkListener)
        }
    }

    /**
     * The key is captured when the command is created, not when the commander handles it.
     */
    private fun Command.asSessionCommand() = SessionCommand(sessionKey, this)
}
