/*
 * Extends Paho's MqttAsyncClient with a retry loop run on an Android Handler and forwards
 * connection events to an ILtgMqttCallbackListener. connect performs the connect setup itself so
 * that a failed attempt feeds back into the loop. Each retry connects only when not already
 * connected and the device is online; delays start at one second and double per scheduled retry.
 * connectComplete stops the loop and connectionLost restarts it from one second. disconnect first
 * calls makeDisposable, which cancels pending retries and drops the callback, handler and
 * listener, so later events are not forwarded.
 */
package com.nornera.app.norbetra.common.mqtt;

import android.content.Context;
import android.os.Handler;

import com.nornera.app.norbetra.common.util.Util;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.MqttToken;
import org.eclipse.paho.client.mqttv3.internal.ConnectActionListener;
import org.eclipse.paho.client.mqttv3.internal.ExceptionHelper;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class ReconnectingMqttAsyncClient extends MqttAsyncClient {

    private static final String DISCONNECT = "DISCONNECT";
    private static final String PREPARE_DISPOSE = "PREPARE_DISPOSE";
    private static final String CONNECT = "CONNECT";
    private static final String STOP_RECONNECT_CYCLE = "STOP_RECONNECT_CYCLE";
    private static final String RECONNECT_SCHEDULED = "RECONNECT_SCHEDULED";

    private static final String TAG = "RecMqttAsyncClient";
    /**
     * Base retry delay in milliseconds, restored by each fresh cycle.
     */
    private static final long DEFAULT_RECONNECT_DELAY = 1000L;

    /**
     * Created with new Handler(), so it binds to the constructing thread's Looper, which must
     * exist, and retry tasks run on that thread.
     */
    private Handler mReconnectHandler;
    /**
     * Delay for the next scheduled retry in milliseconds, doubled after each scheduling.
     */
    private long mReconnectPeriod;
    /**
     * True while a retry task is posted and has not run yet; read and written under this object's
     * lock.
     */
    private boolean isTaskScheduled;
    /**
     * Volatile because Paho's connect-failure listener reads it on another thread to choose
     * between continuing and restarting the cycle.
     */
    private volatile boolean isReconnecting;

    private MqttParameters mParameters;
    private MqttConnectOptions mOptions;
    private Runnable mReconnectTask;
    private LtgMqttCallback mCallback;
    private MemoryPersistence mPersistence;
    private ILtgMqttCallbackListener mListener;
    private MqttLogger mqttLogger;

    // constructors

    public ReconnectingMqttAsyncClient(MqttParameters parameters, String clientId, ILtgMqttCallbackListener iMqttCallbackListener, Context context, MqttLogger mqttLogger) throws MqttException {
        this(parameters, clientId, new MemoryPersistence(), iMqttCallbackListener, context, mqttLogger);
    }

    private ReconnectingMqttAsyncClient(MqttParameters parameters, String clientId, MemoryPersistence persistence, ILtgMqttCallbackListener iMqttCallbackListener, Context context, MqttLogger mqttLogger) throws MqttException {
        // The Paho client id is the push id; the clientId argument is only passed to
        // createConnectOptions below.
        super(parameters.getProtocol() + "://"
                        + parameters.getHost() + ":"
                        + parameters.getPort(),
                parameters.getPushId(),
                persistence);

        mParameters = parameters;
        mPersistence = persistence;
        mOptions = MqttPropertiesCreator.createConnectOptions(parameters, clientId);
        mListener = iMqttCallbackListener;
        this.mqttLogger = mqttLogger;

        isTaskScheduled = false;
        isReconnecting = false;
        mReconnectPeriod = DEFAULT_RECONNECT_DELAY;

        mReconnectHandler = new Handler();
        mReconnectTask = () -> {
            // The flag is cleared first so that continueReconnectCycle, called further down in
            // this task, may post again.
            synchronized (this) { isTaskScheduled = false; }
            // If a connection already exists, the task does nothing and the loop ends.
            if (!isConnected()) {
                if (Util.isOnline(context)) {
                    try {
                        // Announced before the attempt, so the listener can mark the state as
                        // connecting.
                        notifyReconnectStarted();
                        connect();
                    } catch (MqttException e) {
                        // A synchronous refusal schedules the next retry with the already doubled
                        // delay, then reports the failure.
                        continueReconnectCycle();
                        notifyReconnectFailed();
                    }
                } else {
                    // Offline retries reschedule without reporting a failure, so the listener's
                    // status stays unchanged.
                    continueReconnectCycle();
                }
            }
        };

        mCallback = buildMqttCallback();
        setCallback(mCallback);
    }

    // reconnect cycle and logging

    public synchronized void stopReconnectCycle() {
        sendLogs(STOP_RECONNECT_CYCLE);
        if (isTaskScheduled) {
            mReconnectHandler.removeCallbacks(mReconnectTask);
            isTaskScheduled = false;
        }
        isReconnecting = false;
    }

    private void sendLogs(String event) {
        mqttLogger.sendClientAnalytics(
                event,
                System.identityHashCode(this)
        );
    }

    private void sendLogs(String event, long reconnectDelay) {
        Map<String, String> params = new HashMap<>();
        params.put(
                "reconnectDelay",
                String.valueOf(reconnectDelay)
        );
        mqttLogger.sendClientAnalytics(
                event,
                params,
                System.identityHashCode(this)
        );
    }

    /**
     * Does nothing when a retry is already pending or after makeDisposable has cleared the
     * handler; otherwise posts the task with the current delay, e.g. delays 1, 2, 4 … 64 seconds.
     */
    private synchronized void continueReconnectCycle() {
        if (!isTaskScheduled && mReconnectHandler != null) {
            isTaskScheduled = true;
            sendLogs(
                    RECONNECT_SCHEDULED,
                    mReconnectPeriod
            );
            mReconnectHandler.postDelayed(mReconnectTask, mReconnectPeriod);
            // doubles the delay until it reaches two minutes
            if (mReconnectPeriod < ((DEFAULT_RECONNECT_DELAY * 60) * 2)) {
                // Example: 64000 is below 120000 and becomes 128000; 128000 is not, so every later
                // retry in this cycle waits 128 seconds.
                mReconnectPeriod = mReconnectPeriod * 2;
            }
        }
    }

    /**
     * Cancels any pending retry, marks the client as reconnecting and restarts at one second, so
     * after a connection loss the first retry comes one second later.
     */
    public synchronized void startFreshReconnectCycle() {
        if (isTaskScheduled) {
            stopReconnectCycle();
        }
        isReconnecting = true;
        mReconnectPeriod = DEFAULT_RECONNECT_DELAY;
        continueReconnectCycle();
    }


    // overrides

    @Override
    public IMqttToken disconnect(long quiesceTimeout) throws MqttException {
        // Disposal runs before Paho's disconnect, so no retry stays scheduled and the listener is
        // detached before the connection closes.
        sendLogs(DISCONNECT);
        makeDisposable();
        return super.disconnect(quiesceTimeout);
    }

    /**
     * Afterwards continueReconnectCycle is a no-op because the handler is null, and notify methods
     * skip the null listener, so this client cannot restart its loop.
     */
    public synchronized void makeDisposable() {
        sendLogs(PREPARE_DISPOSE);
        stopReconnectCycle();
        setCallback(null);
        mCallback = null;
        mReconnectTask = null;
        mReconnectHandler = null;
        mListener = null;
    }

    /**
     * Performs the connect setup directly with the stored options and a failure listener tied to
     * the retry loop; the token is returned at once and the outcome arrives later.
     */
    @Override
    public IMqttToken connect() throws MqttException {
        sendLogs(CONNECT);
        MqttToken tok = new MqttToken(getClientId());

        // These refusals are thrown synchronously; the retry task and MQTTService.connect catch
        // them and schedule a retry or start a fresh cycle.
        if (comms.isConnected()) throw ExceptionHelper.createMqttException(MqttException.REASON_CODE_CLIENT_CONNECTED);
        if (comms.isConnecting()) throw new MqttException(MqttException.REASON_CODE_CONNECT_IN_PROGRESS);
        if (comms.isDisconnecting()) throw new MqttException(MqttException.REASON_CODE_CLIENT_DISCONNECTING);
        if (comms.isClosed()) throw new MqttException(MqttException.REASON_CODE_CLIENT_CLOSED);

        // Network modules are rebuilt from the broker URI on every attempt.
        comms.setNetworkModules(createNetworkModules(mParameters.getProtocol()+"://"+mParameters.getHost()+":"+mParameters.getPort(), mOptions));
        ConnectActionListener connectActionListener = new ConnectActionListener(
                ReconnectingMqttAsyncClient.this,
                mPersistence,
                comms,
                mOptions,
                tok,
                null,
                new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken asyncActionToken) { }

                    @Override
                    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                        // During a cycle, a failure is reported and the next retry is scheduled; a
                        // first failure starts a fresh cycle instead, which sets isReconnecting so
                        // later failures take the first branch.
                        if (isReconnecting) {
                            notifyReconnectFailed();
                            continueReconnectCycle();
                        } else {
                            startFreshReconnectCycle();
                        }
                    }
                },
                false
        );

        tok.setActionCallback(connectActionListener);
        tok.setUserContext(this);

        // Passes this client's callback so a successful connect reaches connectComplete and stops
        // the loop.
        connectActionListener.setMqttCallbackExtended(mCallback);
        // Only one broker URI is configured, so the attempt starts at network module 0.
        comms.setNetworkModuleIndex(0);
        connectActionListener.connect();
        return tok;
    }

    // utils

    private LtgMqttCallback buildMqttCallback() {
        return new LtgMqttCallback() {

            @Override
            public void connectComplete(boolean reconnect, String serverURI) {
                // Stopping the loop clears isReconnecting, so the next connect failure outside a
                // cycle starts a fresh one.
                stopReconnectCycle();
                notifyClientConnected();
            }

            @Override
            public void connectionLost(Throwable cause) {
                // The loop restarts from one second before the listener hears of the loss.
                startFreshReconnectCycle();
                notifyConnectionLost(cause);
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                notifyMessageArrived(message);
            }

        };
    }

    /**
     * Each notify method checks for null because makeDisposable clears mListener while Paho
     * threads or a running retry task may still call in.
     */
    private void notifyClientConnected()
    {
        if(mListener!=null)
        {
            mListener.onConnected();
        }
    }

    private void notifyConnectionLost(Throwable cause)
    {
        if(mListener!=null)
        {
            mListener.onConnectionLost(cause);
        }
    }

    private void notifyMessageArrived(MqttMessage message)
    {
        if(mListener!=null)
        {
            mListener.onMessageArrived(message);
        }
    }

    private void notifyReconnectStarted()
    {
        if(mListener!=null)
        {
            mListener.onReconnectStarted();
        }
    }

    private void notifyReconnectFailed()
    {
        if(mListener!=null)
        {
            mListener.onReconnectFailed();
        }
    }

}
