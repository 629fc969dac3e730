/*
 * PushMsg carrying TaxameterInfo alongside order and ride ids.
 */
package com.nornera.api.taxi.push;

import com.nornera.api.taxi.value.TaxameterInfo;

public class TaxameterMsg extends PushMsg {

  public String orderId;
  public String rideId;
  public TaxameterInfo taxameter;
}
