/*
 * Region settings: currency, time zone, pickup places and points of interest, allowed payment
 * methods and payer profiles, an availability level, a coupon region and pre-order settings.
 */
package com.nornera.api.taxi.entity;

import com.nornera.api.taxi.value.PickUpPlace;
import com.nornera.api.taxi.value.Poi;
import com.nornera.api.taxi.value.PreOrder;

public class RegionInfo {

	public static enum Availability {
		FULL, PLANNED, IN_COUNTRY, NA
	}

	public String ccy;

	/** places to pickup passenger in the current region */
	public PickUpPlace[] pickUpPlaces;
	public Poi[] pois;

	public String timeZone;
	/**
	 * Boxed Boolean, so it can be null as well as true or false.
	 */
	public Boolean mileusEnabled;
	public String[] availablePaymentMethods;

	public String[] payerProfiles;
	public Availability availability;
	public boolean requireOrderCanceledSurvey;
	public String couponRegion;
	public PreOrder preOrder;
	public int shortPreOrderInterval;
}
