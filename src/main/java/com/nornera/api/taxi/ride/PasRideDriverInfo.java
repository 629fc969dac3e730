/*
 * Gathers the driver's name, phone, profile image reference and car details.
 */
package com.nornera.api.taxi.ride;

import com.nornera.api.taxi.value.ImageRef;

public class PasRideDriverInfo {
  public String name;
  public String phoneNumber;
  public ImageRef profileImage;
  public PasRideCarInfo car;
}
