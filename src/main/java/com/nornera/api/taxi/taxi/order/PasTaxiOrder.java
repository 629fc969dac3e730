/*
 * Has the order's id plus the type, payment, place, stop, time and special-request fields of
 * CreateTaxiOrderRequest; it holds no driver note, tier or other-passenger fields.
 */
package com.nornera.api.taxi.taxi.order;

import com.nornera.api.taxi.value.Position;

import java.util.Date;
import java.util.List;

public class PasTaxiOrder {
    public String orderId;
    public OrderType type;
    public String paymentType;
    public String payerId;
    public String projectCode;
    public Position pickup;
    public Position destination;
    public List<StopDefinition> stops;
    public Date requestedPickupAt;
    public List<String> specialRequests;
}
