package com.nornera.api.taxi.value;

import java.util.Date;
import java.util.List;

/**
 * Represents parameters of the {@link com.nornera.api.taxi.entity.Order}
 *
 * @noinspection All
 */
public class OrderCreate {
    /**
     * Direction relative to the designated location. SEND delivers to it and RECEIVE delivers from
     * it.
     */
    public enum ServiceType {
        /**
         * A person requests the delivery of something to a designated location (Delivery location), typically a storage box.
         */
        SEND,
        /**
         * A person requests delivery of something from a designated location (Pickup location), typically a storage box.
         */
        RECEIVE
    }

    public String passengerId;
    public Date requestedPickupAt;
    public String locale;
    /*
     * NoteForTaxi content if set by Passenger.
     * Can be nil.
     */
    public String noteForDriver;
    public List<String> notes;
    /**
     * Pickup point of the order. passengerPos below is where the passenger is, and the two can
     * differ.
     */
    public Position pickup;
    /**
     * Passenger position. Can be nil.
     */
    public Position passengerPos;
    public Position destination;
    /**
     * ID of the payer to pay for the order.
     */
    public String payerId;
    /**
     * Can determine if the ride should be payed by card or cash. Can be nil.
     */
    public String paymentType;
    public ServiceType serviceType;
    public String projectCode;
    /**
     * shopping and delivery share the Delivery type but are separate fields.
     */
    public Delivery shopping;
    public Delivery delivery;
    public RideParams rideParams;
}
