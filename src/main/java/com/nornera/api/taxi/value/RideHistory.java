/*
 * One page of past rides: limit and offset describe the page, and items holds one Item per ride.
 * Each Item combines timestamps, positions, the Ride state, payment data, a bill and a nested
 * TaxiInfo snapshot of the driver.
 */
package com.nornera.api.taxi.value;

import com.nornera.api.taxi.entity.PaymentDetails;
import com.nornera.api.taxi.entity.PaymentFailure;
import com.nornera.api.taxi.entity.Ride;
import com.nornera.api.taxi.ride.RideType;

import java.util.Date;
import java.util.List;

public class RideHistory {

    public int limit;
    public int offset;
    public List<Item> items;

    /**
     * Static nested, so items can be built without an outer RideHistory; every field is a
     * reference type, including the Integer taxiRating, so any of them may be null.
     */
    public static class Item {

        public Date at;
        public Date startRideAt;
        public String rideIdentifierForSupport;
        public String payerType;
        public String paymentType;
        public String contract;
        public String confirmationOfTransportUrl;

        public Position pickup;
        public Position destination;
        /**
         * Uses the entity's own Ride.State values, so history entries share the ride's state set.
         */
        public Ride.State state;
        public Payment payment;
        public TaxiInfo taxiInfo;
        public RideBill bill;
        public Date finishedAt;
        public RideType type;
        public PaymentDetails paymentDetails;
        public PaymentFailure paymentFailure;
        public Integer taxiRating;
        public String driverPhoneNumber;
    }

    /**
     * Inside this file it shadows the top-level TaxiInfo class, so Item.taxiInfo has this reduced
     * type with only names, car and profile image.
     */
    public static class TaxiInfo {
        public String firstName;
        public String surName;
        public Car car;
        public ImageRef profileImage;
    }
}
