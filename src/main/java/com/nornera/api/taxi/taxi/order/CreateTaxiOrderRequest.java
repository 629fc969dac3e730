/*
 * Carries what is needed to place a taxi order: pickup, destination, stops, requested time,
 * special requests, order type, payment details, tier and an optional other rider.
 */
package com.nornera.api.taxi.taxi.order;

import com.nornera.api.taxi.value.Position;

import java.util.Date;
import java.util.List;

public class CreateTaxiOrderRequest {
  public Position pickup;
  public Position destination;
  /**
   * Each stop carries its own ActionType, so any stop can be a pickup or a drop-off.
   */
  public List<StopDefinition> stops;
  public Date requestedPickupAt;
  public List<String> specialRequests;
  public OrderType type;
  public String noteForDriver;
  public String payerId;
  public String projectCode;
  public String paymentType;
  public String tierId;
  public AnonymousPassenger otherPersonOrder;
}
