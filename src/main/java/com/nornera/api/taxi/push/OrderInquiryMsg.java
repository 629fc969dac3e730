/*
 * PushMsg carrying an Order with the passenger id, taxi position, arrival and ride RouteEstimates,
 * bids, incentive and tariff rules. It also carries the offer validity and decision deadlines and
 * the broadcast time as Dates.
 */
package com.nornera.api.taxi.push;

import com.nornera.api.taxi.entity.Order;
import com.nornera.api.taxi.value.IncentiveInfo;
import com.nornera.api.taxi.value.Position;
import com.nornera.api.taxi.value.PriceOfferInfo;
import com.nornera.api.taxi.value.RouteEstimate;
import com.nornera.api.taxi.value.TariffRule;

import java.util.Date;
import java.util.List;

public class OrderInquiryMsg extends PushMsg {
  public String passengerId;
  public Order order;
  public Position taxiPos;
  public RouteEstimate arrivalEstimate;
  public RouteEstimate rideEstimate;
  public List<PriceOfferInfo> bids;
  /**
   * Primitive, so it reads false unless set.
   */
  public boolean acceptRuleOn;
  public Date offerValidityTill;
  public Date offerDecisionTill;

  /**
   * Primitive ints, so both read 0 when unset.
   */
  public int minArrivalPeriod;
  public int maxArrivalPeriod;
  public IncentiveInfo incentive;
  public Date broadcastedAt;
  public List<TariffRule> tariffRules;

}
