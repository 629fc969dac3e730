package com.nornera.app.norbetra.common.mqtt;

import com.nornera.api.taxi.value.Config;

public class MqttParameters {

    private String pushId;
    private String userId;
    private int keepAliveInterval;
    private String userName;
    private char[] password;
    private String protocol;
    private String port;
    private String host;
    private String lwtTopic;

    public MqttParameters(Config.MqttConfig mqttConfig,  String pushId, String userId) {
        this.pushId = pushId;
        this.userId = userId;
        userName = mqttConfig.user;
        // A null pwd in the config makes toCharArray throw NullPointerException, so construction
        // fails.
        password = mqttConfig.pwd.toCharArray();
        keepAliveInterval = mqttConfig.keepAliveInterval;
        protocol = mqttConfig.protocol;
        port = mqttConfig.port;
        host = mqttConfig.host;
        lwtTopic = mqttConfig.lwtTopic;
    }


    public String getUserId() {
        return userId;
    }

    public String getLwtTopic() {
        return lwtTopic;
    }

    public String getPort() {
        return port;
    }

    public String getHost() {
        return host;
    }

    public String getPushId() {
        return pushId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Returns the stored array itself, so changing the returned chars changes this object's
     * password too.
     */
    public char[] getPassword() {
        return password;
    }

    public int getKeepAliveInterval() {
        return keepAliveInterval;
    }


    public String getProtocol() {
        return protocol;
    }
}
