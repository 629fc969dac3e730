/*
 * Ride overview result: minimum and maximum estimated prices, arrival and ride durations kept as
 * strings, an ordering hint and ban, and pre-order flags, times and availability.
 */
package com.nornera.api.taxi;

import com.nornera.api.taxi.entity.RidePrice;
import com.nornera.api.taxi.value.OrderingBan;
import com.nornera.api.taxi.value.OrderingHint;

import java.util.Date;

public class OverviewData {

	public RidePrice minEstimatedPrice;
	public RidePrice maxEstimatedPrice;
	public String arrivalDuration;
	public String rideDuration;
	public boolean preOrderIncoming;
	public OrderingHint hint;
	public OrderingBan ban;
	public Date earliestPreOrderAt;
	public PasPreOrderAvailability preOrderAvailability;

	public String earliestAllowedPreOrder;
	public String latestAllowedPreOrder;
}
