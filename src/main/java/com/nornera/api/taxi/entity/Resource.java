/*
 * Base for Order, Ride, Taxi and User, giving each a string id.
 */
package com.nornera.api.taxi.entity;

public class Resource {
	public String id;
}
