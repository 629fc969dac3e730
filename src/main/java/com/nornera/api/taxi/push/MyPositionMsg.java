/*
 * PushMsg carrying a TracePoint position tagged with order, user profile and ride identifiers.
 */
package com.nornera.api.taxi.push;

import com.nornera.api.taxi.value.TracePoint;

public class MyPositionMsg extends PushMsg {

	public String orderId;
	public String userProfileId;
	public String rideId;
	public TracePoint position;

}
