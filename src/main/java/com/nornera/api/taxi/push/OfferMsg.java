/*
 * PushMsg wrapping one Offer value with the base notification and timestamp.
 */
package com.nornera.api.taxi.push;

import com.nornera.api.taxi.value.Offer;

public class OfferMsg extends PushMsg {

	public Offer offer;
}
