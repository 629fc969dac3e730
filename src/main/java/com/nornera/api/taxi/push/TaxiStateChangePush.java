/*
 * PushMsg carrying the new Taxi.Status value and an AmberInfo object.
 */
package com.nornera.api.taxi.push;

import com.nornera.api.taxi.entity.Taxi;
import com.nornera.api.taxi.value.AmberInfo;

public class TaxiStateChangePush extends PushMsg {
  public Taxi.Status newStatus;
  public AmberInfo amberInfo;
}
