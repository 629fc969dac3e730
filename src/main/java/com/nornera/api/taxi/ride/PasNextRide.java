/*
 * Summarizes the next ride: ETA, status, ride type, verification code, delivery side, sender name
 * and share link.
 */
package com.nornera.api.taxi.ride;

import java.util.Date;

public class PasNextRide {
    public Date eta;
    public PasRideStatus status;
    public RideType type;
    public String verificationCode;
    public PasDeliveryType deliveryType;
    public String senderName;
    public String shareUrl;
}
