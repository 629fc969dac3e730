package com.nornera.api.taxi.entity;

import com.nornera.api.taxi.value.BroadcastInfo;
import com.nornera.api.taxi.value.Itinerary;
import com.nornera.api.taxi.value.Offer;
import com.nornera.api.taxi.value.OrdererInfo;
import com.nornera.api.taxi.value.PassengerInfo;
import com.nornera.api.taxi.value.Position;
import com.nornera.api.taxi.value.RideParams;

import java.util.Date;
import java.util.List;

/**
 * id comes from Resource; rideId points to the Ride, and Ride.orderId points back here.
 */
public class Order extends Resource {
	/**
	 * Distinct from Ride.State: CANCELLED and TIMEOUTED here are not the same constants as Ride's,
	 * so compare only within one enum.
	 */
	public enum State {
		INITIALIZED, ACCEPTED, CANCELLED, TIMEOUTED, DECLINED, OFFERS_CLOSED
	}

	// ################ Basic Key Data ###################
	/** Identifier of ride this order belongs to */
	public String rideId;
	public State state;
	public Date orderAt;
	public Date endAt;
	public String projectCode;
	/**
	 * Primitive here but Boolean in Ride, so an absent value means false here and null there.
	 */
	public boolean business;
	
	// ################ Order For ###################
	public PassengerInfo passengerInfo;
	public OrdererInfo ordererInfo;

	// ################ Request Params ###################
	public RideParams rideParams;
	public String noteForDriver;

	// ################ Request Locations ###################
	public Date requestedPickupAt;
	public Position destination;
	public Itinerary itinerary;

	public Position pickup;
	public List<String> notes;
	/** When broadcast should be abandoned */
	public Date broadcastTill;
	
	// ################ Broadcast Info ###################
	/** Info about broadcasting process */
	public BroadcastInfo broadcast;

	public List<Offer> offers;

    /** Tariff specification identifier */
    public String tariffsSpecificationId;

    /** Type of the order */
    public String type;
}
