package com.nornera.api.taxi.value;

public class ConfigParamKeys {
  /**
   * Field names differ from their key strings; for example, no_snapping_location_distance has a
   * snap_to_road. prefix. Keys are plain strings, so the compiler does not catch a misspelled
   * value.
   */
  public static String share_driver_app_url = "share.driver.app.url";

  public static String driver_faq_url = "driver.faq.url";

  public static String video_driver_url = "video.driver.url";

  public static String password_forgot_url = "password.forgot.url";
  // Customer support email address
  public static String customer_support_email = "customer.support.email";
  // Customer support phone number
  public static String customer_support_phone_number = "customer.support.phone.number";
  // No snapping location distance
  public static String no_snapping_location_distance = "snap_to_road.no_snapping_location_distance";
  // Snapping with warning location distance
  public static String snapping_with_warning_location_distance = "snap_to_road.snapping_with_warning_location_distance";
  // Snapping without warning location distance
  public static String snapping_without_warning_location_distance = "snap_to_road.snapping_without_warning_location_distance";
  // Passenger FAQ URL
  public static String passenger_faq_url = "passenger.faq.url";
  // Share this app passenger share url
  public static String share_passenger_app_url = "share.passenger.app.url";
  // Share this app marketer share url
  public static String share_marketer_app_url = "share.marketer.app.url";
  // Passenger video link
  public static String video_passenger_url = "video.passenger.url";
  // Marketer video link
  public static String video_marketer_url = "video.marketer.url";
  // Marketer registration url
  public static String marketer_registration_url = "marketer.registration.url";
}
