/*
 * A taxi resource: its status from four values, its car and its ride parameters.
 */
package com.nornera.api.taxi.entity;

import com.nornera.api.taxi.value.Car;
import com.nornera.api.taxi.value.RideParams;

public class Taxi extends Resource {
	public static enum Status {
		OFF, SERVING, AVAILABLE, STREETPICKUP
	}

	public Status status;
	public Car car;
	public RideParams rideParams;
}
