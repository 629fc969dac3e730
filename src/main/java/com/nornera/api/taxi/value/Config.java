/*
 * Holds client settings: an API token, service URLs, position and timing intervals, latest app
 * versions per platform, MQTT connection settings and free-form key/value params. MQTT settings
 * appear both as a list and as a single mqttConfig, and nothing here relates the two.
 */
package com.nornera.api.taxi.value;

import java.util.List;

public class Config {
  public static class MqttConfig {
    public String protocol;
    public String host;
    /**
     * Port is kept as a string, not a number.
     */
    public String port;
    public String lwtTopic;
    public String user;
    public String pwd;
    public int keepAliveInterval;
  }

  public static class KeyValue {
    public String key;
    public String value;
  }

  public String gpApiToken;

  public String driverRegUrl;
  public String mediaUrl;
  public String paymentIslandUrl;
  public String editCreditCardUrl;
  public String herePlacesUrl;


  public int positionUpdateInterval;
  public int positionUpdateDistance;
  public int positionAccuracy;
  public int autoOffInterval;

  public int earlyArrivalInterval;
  public int promoExpiryNotificationTime;

  public int iosPassengerLatestVersion;

  public int androidPassengerLatestVersion;
  public int androidDriverLatestVersion;

  /**
   * Several MQTT settings may be given here, separate from the single mqttConfig below.
   */
  public List<MqttConfig> mqtt;

  public MqttConfig mqttConfig;

  /**
   * Extra settings as key/value pairs, looked up by key string; duplicates are not prevented by
   * this list.
   */
  public List<KeyValue> params;
}
