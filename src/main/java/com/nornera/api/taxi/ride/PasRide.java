/*
 * Describes one ride with its id, times, status, driver, places, payment, notes and pre-order
 * bounds. The detailed status and the statusGroup are separate fields, and nothing here ties a
 * PasRideStatus value to its SCHEDULED, IN_PROGRESS or PAST group.
 */
package com.nornera.api.taxi.ride;

import com.nornera.api.taxi.value.PasTimeInterval;

import java.util.Date;

public class PasRide {
    public String rideId;
    public Date at;
    public RideType type;
    public String shareUrl;
    public String verificationCode;
    public PasDeliveryType deliveryType;
    /**
     * Boxed Integer, so an absent rating stays null instead of reading as 0.
     */
    public Integer rating;
    public String confirmationOfTransportUrl;
    public String contractUrl;
    public PasRideStatus status;
    public StatusGroup statusGroup;
    public PasRideDriverInfo driverInfo;
    public String pickupName;
    public String destinationName;
    public PasRidePayment payment;
    public boolean cancellable;
    public String noteForDriver;
    public Date orderedAt;
    public PasTimeInterval arrivalWindow;
    public Date startedAt;
    public Date finishedAt;
    public String [] noteIds;
    /**
     * Pre-order bounds are strings, unlike the Date fields used for the other times.
     */
    public String earliestAllowedPreOrder;
    public String latestAllowedPreOrder;

    public enum StatusGroup {
        SCHEDULED, IN_PROGRESS, PAST
    }
}
