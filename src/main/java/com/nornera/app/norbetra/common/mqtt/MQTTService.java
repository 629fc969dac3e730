/*
 * Runs as a foreground Android service that owns one reconnecting MQTT client and talks to the
 * binding component through Messengers. A CONNECT message brings the reply Messenger and the
 * connection parameters; connect then builds the client, whose listener callbacks update the
 * status, publish a presence message, subscribe to the push id topic and forward payloads. Status
 * changes and payloads all go back through replyTo, which only a CONNECT message sets. Unbinding
 * disconnects the client, removes the ongoing notification and stops the service, and most steps
 * are logged to the injected MqttLogger.
 */
package com.nornera.app.norbetra.common.mqtt;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.PowerManager;
import android.os.RemoteException;
import android.text.TextUtils;

import com.nornera.api.taxi.push.PushMsg;
import com.norbetra.android.core.app.App;
import com.norbetra.android.core.formatter.GsonISO8601DateTypeAdapter;
import com.nornera.app.norbetra.common.notifications.NotificationConstants;
import com.nornera.app.norbetra.common.util.Util;
import com.nornera.app.norbetra.passenger.injection.PassengerComponentKt;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * Background service which keeps the MQTT connection alive and forwards incoming messages
 * to the bound app via its reply messenger.
 */
public abstract class MQTTService extends Service {

    public static final String TAG = "ltg-MQTTService";

    private static final String PARAMS_STATUS = "status";
    public static final String EVENT_ONLINE_NO_MQTT_CONNECTION = "EVENT_ONLINE_NO_MQTT_CONNECTION";
    private static final String LOGS_ON_CREATE = "onCreate";
    private static final String LOGS_MQTT_STATUS = "MQTT_STATUS";
    private static final String LOGS_NOT_CONNECTING_NO_PUSH_ID = "NOT_CONNECTING_NO_PUSH_ID";
    private static final String LOGS_CONNECT_START = "CONNECT_START";
    private static final String LOGS_CLIENT_PRESENTED = "CLIENT_PRESENTED";
    private static final String LOGS_CLIENT_SUBSCRIBED = "CLIENT_SUBSCRIBED";
    private static final String LOGS_CLIENT_CREATED = "CLIENT_CREATED";
    private static final String LOGS_CONNECTED = "CONNECTED";
    private static final String LOGS_CONNECT = "CONNECT";
    private static final String LOGS_DISCONNECT = "DISCONNECT";
    private static final String LOGS_PUBLISH = "PUBLISH";
    private static final String LOG_UNBIND = "UNBIND";
    private static final String LOGS_CONNECTION_LOST = "connectionLost";
    private static final String LOGS_MQTT_EXCEPTION = "_MQTT_EXCEPTION";
    private static final String LOG_RECONNECT_STARTED = "RECONNECT_STARTED";
    private static final String LOG_RECONNECT_FAILED = "RECONNECT_FAILED";

    /**
     * Message.what codes shared with the bound component; of these, handleMessage here acts only
     * on CONNECT, while MQTT_STATUS_CHANGE, MESSAGE_ARRIVED and ONLINE_NO_MQTT_CONNECTION are sent
     * out to replyTo.
     */
    public static final int SEND_TAXIMETER = 2;
    public static final int CONNECT = 3;
    public static final int MQTT_STATUS_CHANGE = 4;
    public static final int MESSAGE_ARRIVED = 5;
    public static final int ONLINE_NO_MQTT_CONNECTION = 9;
    public static final int SEND_LOCATION = 7;
    /**
     * Null until connect creates it and again after onUnbind; while null, sendLogs reports -1 as
     * its identity hash code.
     */
    protected ReconnectingMqttAsyncClient mClient;
    protected String mUserId;
    /**
     * Wraps an IncomingHandler; its binder is what onBind hands to clients.
     */
    private Messenger mMessenger;
    /**
     * Used as the subscribed topic, as the start of the instance tag, and by the client as its
     * Paho client id.
     */
    private String mPushId;
    /**
     * Destination of every outgoing message; sendMessageToApp dereferences it without a null
     * check, so it must be set by a CONNECT message first.
     */
    protected Messenger replyTo;
    /**
     * Starts as INITIAL, so the setStatus(INITIAL) call in onCreate changes nothing and sends
     * nothing while replyTo is still null.
     */
    protected MQTTConnectionStatus mStatus = MQTTConnectionStatus.INITIAL;
    @Inject MqttLogger mqttLogger;
    @Inject App app;
    private String mLwtTopic;

    /**
     * Obtains a pooled Message carrying the code and payload; a RemoteException from a dead
     * receiver is only printed, so callers carry on.
     */
    protected void sendMessageToApp(int messageType, Object messageContent) {
        try {
            Message msg = Message.obtain(null, messageType, messageContent);
            replyTo.send(msg);
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Runs on the thread of IncomingHandler's Looper; any what value other than CONNECT is ignored
     * here.
     */
    protected void handleMessage(Message msg) {
        switch (msg.what) {
            case MQTTService.CONNECT:
                // The sender's reply Messenger replaces any earlier one and receives all later
                // status and payload messages.
                this.replyTo = msg.replyTo;
                MqttParameters info = (MqttParameters) msg.obj;
                connect(info);
                break;
        }
    }

    /**
     * Called if the service is created
     */
    @Override
    public void onCreate() {
        // Injection has to come before the sendLogs call below, because sendLogs uses the injected
        // mqttLogger.
        PassengerComponentKt.getPassengerComponent(this).inject(this);
        super.onCreate();
        sendLogs(LOGS_ON_CREATE);
        // The weak reference in IncomingHandler means messages still queued after the service is
        // gone are dropped.
        mMessenger = new Messenger(new IncomingHandler<>(this));
        setStatus(MQTTConnectionStatus.INITIAL);
        // Promotes the service to the foreground with the app's ongoing notification, under the
        // same id that onUnbind later cancels.
        startForeground();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mMessenger.getBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        if (mClient != null) {
            try {
                // A quiesce timeout of 0 disconnects without waiting; the client's disconnect
                // first disposes its reconnect loop and listener, so no retry or callback reaches
                // this service afterwards.
                mClient.disconnect(0);
            } catch (MqttException e) {
                sendLogs(
                        LOGS_DISCONNECT + LOGS_MQTT_EXCEPTION,
                        e
                );
            }
        }
        sendLogs(LOG_UNBIND);
        // Clearing the reference makes later sendLogs calls report -1 as the client hash.
        mClient = null;
        // Removes the foreground state and its notification, cancels the notification id again
        // explicitly, then stops the service.
        stopForeground(true);
        cancelNotification(NotificationConstants.ONGOING_NOTIFICATION);
        stopSelf();
        return super.onUnbind(intent);
    }

    public void cancelNotification(int id) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Without a NotificationManager there is nothing to cancel, so the call is skipped.
        if (notificationManager == null) return;
        notificationManager.cancel(id);
    }

    /**
     * Logs and forwards a status only when it differs from the current one; for example, two
     * CONNECTING calls in a row produce one MQTT_STATUS_CHANGE message.
     */
    private void setStatus(MQTTConnectionStatus status) {
        if (mStatus != status) {
            mStatus = status;
            Map<String, String> params = new HashMap<>();
            params.put(PARAMS_STATUS, status.name());
            sendLogs(
                    LOGS_MQTT_STATUS,
                    params
            );
            sendMessageToApp(MQTT_STATUS_CHANGE, mStatus);
        }
    }

    private void startForeground() {
        Notification ongoingNotification = app.getNotificator().createOngoingNotification();
        startForeground(NotificationConstants.ONGOING_NOTIFICATION, ongoingNotification);
    }

    /**
     * Offline: only WAITINGFORINTERNET is reported. Online: the app first gets
     * ONLINE_NO_MQTT_CONNECTION with the cause's message, or an empty string for a null cause,
     * then status becomes NOTCONNECTED_UNKNOWNREASON.
     */
    private void disconnectStatusChangeRespectiveToConnectionState(Throwable cause) {
        if (!Util.isOnline(this)) {
            setStatus(MQTTConnectionStatus.NOTCONNECTED_WAITINGFORINTERNET);
        } else {
            sendMessageToApp(ONLINE_NO_MQTT_CONNECTION, cause == null ? "" : cause.getMessage());
            setStatus(MQTTConnectionStatus.NOTCONNECTED_UNKNOWNREASON);
        }
    }

    /**
     * Bridges client events into status changes and app messages; the client calls these from its
     * own callback and reconnect threads.
     */
    private ILtgMqttCallbackListener buildCallbackListener() {
        return new ILtgMqttCallbackListener() {

            @Override
            public void onConnected() {
                sendLogs(LOGS_CONNECTED);

                // Status is set before publishing and subscribing, so a failure there is only
                // logged and the status stays CONNECTED.
                setStatus(MQTTConnectionStatus.CONNECTED);
                try {
                    notifyAndSubscribe();
                } catch (MqttException e) {
                    sendLogs(
                            LOGS_CLIENT_SUBSCRIBED + LOGS_MQTT_EXCEPTION,
                            e
                    );
                }
            }

            @Override
            public void onConnectionLost(Throwable cause) {
                sendLogs(
                        LOGS_CONNECTION_LOST,
                        cause
                );
                // The client has already started a fresh reconnect cycle before calling this, so
                // only the status needs updating here.
                disconnectStatusChangeRespectiveToConnectionState(cause);
            }

            @Override
            public void onMessageArrived(MqttMessage mqttMessage) {
                // Messages with a null payload are dropped without telling the app.
                if (mqttMessage.getPayload() != null) {
                    PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
                    // this code uses a wake lock to grant enough time for the system to perform actions
                    // after the message has been delivered
                    final PowerManager.WakeLock wakeLock = powerManager.newWakeLock(
                            PowerManager.PARTIAL_WAKE_LOCK,
                            "norbetra:MQTTMessageDeliveredLock"
                    );
                    // The partial wake lock keeps the CPU awake only for the hand-off; the finally
                    // block releases it even if sending throws.
                    wakeLock.acquire();
                    try {
                        // The payload bytes are decoded with the platform default charset.
                        sendMessageToApp(MESSAGE_ARRIVED, new String(mqttMessage.getPayload()));
                    } finally {
                        wakeLock.release();
                    }
                }
            }

            @Override
            public void onReconnectStarted() {
                sendLogs(LOG_RECONNECT_STARTED);
                setStatus(MQTTConnectionStatus.CONNECTING);
            }

            @Override
            public void onReconnectFailed() {
                sendLogs(LOG_RECONNECT_FAILED);
                // With a null cause, an online device gets an empty string in
                // ONLINE_NO_MQTT_CONNECTION.
                disconnectStatusChangeRespectiveToConnectionState(null);
            }
        };
    }

    /**
     * Push id plus this service's identity hash, e.g. push id "abc" and hash 12345 give "abc
     * 12345"; used as the client's clientId argument and in the presence message.
     */
    private String getInstanceTag() {
        return mPushId + " " + System.identityHashCode(this);
    }

    /**
     * Stores the parameters first, even if the push id check below then ends the call; the user id
     * is kept but not checked here.
     */
    protected void connect(MqttParameters info) {
        mPushId = info.getPushId();
        mUserId = info.getUserId();
        mLwtTopic = info.getLwtTopic();
        // TextUtils.isEmpty is true for both null and "", and either case leaves mClient untouched
        // and starts no reconnect loop.
        if (TextUtils.isEmpty(mPushId)) {
            sendLogs(LOGS_NOT_CONNECTING_NO_PUSH_ID);
            setStatus(MQTTConnectionStatus.NOTCONNECTED_NO_PUSH_ID);
            return;
        }
        sendLogs(LOGS_CONNECT_START);
        setStatus(MQTTConnectionStatus.CONNECTING);
        try {
            mClient = new ReconnectingMqttAsyncClient(
                    info,
                    getInstanceTag(),
                    buildCallbackListener(),
                    this,
                    mqttLogger
            );
            sendLogs(LOGS_CLIENT_CREATED);
        } catch (MqttException e) {
            sendLogs(
                    LOGS_CLIENT_CREATED + LOGS_MQTT_EXCEPTION,
                    e
            );
            // No client exists after a constructor failure, so only the status is updated and no
            // retry is scheduled.
            disconnectStatusChangeRespectiveToConnectionState(e);
            return;
        }
        try {
            // Starts an asynchronous connect; success arrives later through onConnected, and only
            // refusals thrown right away land in the catch below.
            mClient.connect();
        } catch (MqttException e) {
            sendLogs(
                    LOGS_CONNECT + LOGS_MQTT_EXCEPTION,
                    e
            );
            disconnectStatusChangeRespectiveToConnectionState(e);
            // A synchronous refusal starts the retry loop from its one-second delay.
            mClient.startFreshReconnectCycle();
        }
    }

    /**
     * Stamps the message with the current time, serializes it with Gson using the ISO 8601 date
     * adapter, and publishes it with QoS 1 and no retain flag; true only means the client accepted
     * the publish, and false means it threw MqttException.
     */
    protected boolean publishMessageToTopic(String topic, PushMsg pushMsg) {
        try {
            // Mutates the caller's PushMsg, so its timestamp reflects this publish.
            pushMsg.timestamp = Calendar.getInstance().getTime();
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(Date.class, new GsonISO8601DateTypeAdapter())
                    .create();

            String payload = gson.toJson(pushMsg);

            MqttMessage message = new MqttMessage(payload.getBytes());
            message.setQos(1);
            message.setRetained(false);

            mClient.publish(topic, message);
            return true;
        } catch (MqttException e) {
            sendLogs(
                    LOGS_PUBLISH + LOGS_MQTT_EXCEPTION,
                    e
            );
            return false;
        }
    }

    private void sendLogs(String event, Map<String, String> params) {
        sendLogs(
                event,
                null,
                params
        );
    }

    private void sendLogs(String event, Throwable throwable) {
        sendLogs(
                event,
                throwable,
                null
        );
    }

    /**
     * All overloads funnel here; the client hash, or -1 when there is no client, and the service
     * hash let log entries from different instances be told apart.
     */
    private void sendLogs(String event, Throwable throwable, Map<String, String> params) {
        int clientIdentityHashCode;
        if (mClient != null) {
            clientIdentityHashCode = System.identityHashCode(mClient);
        } else {
            clientIdentityHashCode = -1;
        }

        mqttLogger.sendServiceAnalytics(
                event,
                throwable,
                params,
                clientIdentityHashCode,
                System.identityHashCode(this)
        );
    }

    private void sendLogs(String event) {
        sendLogs(
                event,
                (Throwable) null
        );
    }

    /**
     * Publishes "C " plus the instance tag to the presence topic, then subscribes to the push id
     * topic, both at QoS 1; if the publish throws, the subscribe is skipped.
     */
    private void notifyAndSubscribe() throws MqttException {
        mClient.publish(mLwtTopic, ("C " + getInstanceTag()).getBytes(), 1, false);
        sendLogs(LOGS_CLIENT_PRESENTED);
        mClient.subscribe(mPushId, 1);
        sendLogs(LOGS_CLIENT_SUBSCRIBED);
    }

}
