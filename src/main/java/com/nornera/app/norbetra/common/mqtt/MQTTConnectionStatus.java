package com.nornera.app.norbetra.common.mqtt;

/**
 * MQTTService itself only ever sets INITIAL, CONNECTING, CONNECTED, NO_PUSH_ID, WAITINGFORINTERNET
 * and UNKNOWNREASON. Each change is sent to the app.
 */
public enum MQTTConnectionStatus {
    INITIAL, // initial status
    CONNECTING, // attempting to connect
    CONNECTED, // connected
    NOTCONNECTED_NO_PUSH_ID, // we have no push id, so we cannot connect
    NOTCONNECTED_NO_USER_ID, // we have no user id, so we cannot connect
    NOTCONNECTED_WAITINGFORINTERNET, // we are offline, so we are waiting for the internet to come back
    NOTCONNECTED_USERDISCONNECT, // the user has explicitly requested to disconnect
    NOTCONNECTED_DATADISABLED, // the user has disabled data access
    NOTCONNECTED_UNKNOWNREASON // failed to connect for some reason
}
