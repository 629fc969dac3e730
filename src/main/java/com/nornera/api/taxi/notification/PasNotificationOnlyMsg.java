/*
 * Pas push message whose content is the base notification plus a type string. The constants list
 * the values this class defines for type, and each holds its own name as text. A receiver can then
 * branch on type alone without a dedicated subclass.
 */
package com.nornera.api.taxi.notification;

public class PasNotificationOnlyMsg extends PasPushMsg {

  public static final String PAS_DELIVERY_LEG_CANCELLED = "PAS_DELIVERY_LEG_CANCELLED";
  public static final String PAS_DELIVERY_RECIPIENT_POB = "PAS_DELIVERY_RECIPIENT_POB";
  public static final String PAS_DELIVERY_RECIPIENT_FIRST_LEG_POB = "PAS_DELIVERY_RECIPIENT_FIRST_LEG_POB";
  public static final String PAS_DELIVERY_RECIPIENT_FIRST_LEG_POB_WITH_CODE = "PAS_DELIVERY_RECIPIENT_FIRST_LEG_POB_WITH_CODE";

  public static final String PAS_DELIVERY_RECIPIENT_ARRIVAL_STARTED_WITH_CODE = "PAS_DELIVERY_RECIPIENT_ARRIVAL_STARTED_WITH_CODE";
  public static final String PAS_DELIVERY_RECIPIENT_ARRIVAL_STARTED = "PAS_DELIVERY_RECIPIENT_ARRIVAL_STARTED";
  public static final String PAS_MARKETING_MESSAGE = "PAS_MARKETING_MESSAGE";

  public static final String PAS_RIDE_TIP_RATING = "PAS_RIDE_TIP_RATING";
  public static final String PAS_RIDE_RATING = "PAS_RIDE_RATING";

  /**
   * Plain String, so nothing limits it to the constants above; it is null unless set.
   */
  public String type;

}
