/*
 * OrderMsg with start and target Positions, a tariff id held as BigDecimal, and TaxameterInfo.
 */
package com.nornera.api.taxi.push;

import com.nornera.api.taxi.value.Position;
import com.nornera.api.taxi.value.TaxameterInfo;

import java.math.BigDecimal;

public class StartRouteMsg extends OrderMsg {

  public Position startPosition;
  public Position targetPosition;
  public BigDecimal tariffId;
  public TaxameterInfo taxameter;
}
