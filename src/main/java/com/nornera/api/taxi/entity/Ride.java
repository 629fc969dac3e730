package com.nornera.api.taxi.entity;

import com.nornera.api.taxi.value.CouponClaim;
import com.nornera.api.taxi.value.DeliveryInfo;
import com.nornera.api.taxi.value.IncentiveInfo;
import com.nornera.api.taxi.value.Money;
import com.nornera.api.taxi.value.MultiStop;
import com.nornera.api.taxi.value.OrdererInfo;
import com.nornera.api.taxi.value.PassengerInfo;
import com.nornera.api.taxi.value.Payment;
import com.nornera.api.taxi.value.Position;
import com.nornera.api.taxi.value.RideBill;
import com.nornera.api.taxi.value.RideParams;
import com.nornera.api.taxi.value.Tariff;
import com.nornera.api.taxi.value.TaxameterInfo;
import com.nornera.api.taxi.value.TaxiInfo;

import java.util.Date;
import java.util.List;

public class Ride extends Resource {

	/**
	 * Values for cancelledBy; because it is a String, other values are not rejected.
	 */
	public static final String CANCELLED_BY_PASSENGER = "PASSENGER";
	public static final String CANCELLED_BY_DRIVER = "DRIVER";
	public static final String CANCELLED_BY_ORDERER = "ORDERER";
	
	/**
	 * Separate from Order.State; compare states only within the same enum type.
	 */
	public enum State {
		CREATED, WAITING, POB, FINISHED, CANCELLED, TIMEOUTED
	}
	// ################ Key Data
	/**
	 * identifier of the order of the ride
	 */
	public String orderId;
	public State state;
	public Date timeoutedAt;
	public Date canceledAt;
	public Date finishedAt;
	public Date pickupArrivalAt;
	public Date requestedPickupAt;
	/** actual pickup place */
    public Position realPickUpPlace;
	public String projectCode;

	/**
	 * Boxed here, unlike Order.business, so it may be null.
	 */
	public Boolean business;
	// ################ Data from Taxi

	/** Info about assigned taxi */
	public TaxiInfo taxiInfo;

	// ################ Ride With
	public PassengerInfo passengerInfo;
	public OrdererInfo ordererInfo;

	// ################ Request Params
	public RideParams rideParams;
	public String noteForDriver;
	public List<String> notes;

	// ################ Request from Location
	public Position pickup;
	public PickUpPointInfo passengerPickUpPointInfo;
	public Date orderedAt;
	public Date startRideAt;

	// ################ Request to Location
	public Position destination;
	public boolean allowInquiryToDest;
	public boolean routeEditable;

	// ################ Driver to Location
	public Position drvDestination;

	// ################ Ride Bill and Calculation
	public RideBill bill;
	public Tariff tariff;
	public Money estimatedPrice;
	public Money estimatedDiscountedPrice;
	public Money driverPrice;

	/** messages for taxi */
	public String messageForTaxi;
	public String bottomSheetPromoMessage;

	// ################ Ride Payment Details
	public PaymentDetails paymentDetails;

	/** Shows taxameter data */
	public TaxameterInfo taxameter;

	// ################ State of Payment
	public Payment payment;
	public PaymentFailure paymentFailure;

	/**
	 * who canceled the ride : {@link #CANCELLED_BY_DRIVER} or {@value #CANCELLED_BY_PASSENGER} or
	 * {@value #CANCELLED_BY_ORDERER}
	 */
	public String cancelledBy;
	/** Ride was canceled due to a reason */
	public String cancelationReason;
	public IncentiveInfo incentive;

	/**
	 * Boxed, so it may be null; there is no 0 default as with int.
	 */
	public Integer arrivalPeriod; // countdown timer for arrivals
	public Date arrivalStartAt;
	public Integer destinationPeriod; // countdown timer for destination
	/** share url if set */
	public String shareUrl;

	public List<TaxiStop> taxiStops;

	public CouponClaim coupon;

	public MultiStop multiStop;

	public Position passengerPos;
	public String passengerPbxNumber;
	/**
	 * Boxed ratings stay null until set, which keeps them distinct from 0.
	 */
	public Integer passengerRating;
	public Integer taxiRating;

	/**
	 * A boxed flag, while fixedPrice is primitive and defaults to false.
	 */
	public Boolean payWithCC;
	public boolean fixedPrice;
	
	public String paymentType;
	public String payerType;

	public DeliveryInfo delivery;

	public DriverSetting driverSetting;

	/**
	 * Static nested, so it can be built without a Ride; every flag defaults to false.
	 */
	public static class DriverSetting {
		/**
		 * true when the driver needs to use the taximeter in this ride
		 */
		public boolean useTaximeter;
		public boolean enterPriceToTaximeter;
		public boolean enterInvoiceNumber;
		public boolean receiptIssuedBySystem;
		public boolean removeRoofLight;
		public boolean enterTaximeterAmount;
		public boolean enterRidePrice;
	}

	/**
	 * An array of ids; null when none were set.
	 */
	public String[] exclusiveTaxiIds;
}
