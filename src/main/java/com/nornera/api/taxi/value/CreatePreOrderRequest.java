/*
 * Carries a preorder's passenger, pickup and order times, positions, locale, notes, driver note
 * and payment details; unlike CreateTaxiOrderRequest it has no stops.
 */
package com.nornera.api.taxi.value;

import java.util.Date;
import java.util.List;

public class CreatePreOrderRequest {
    public String passengerId;
    public Date requestedPickupAt;
    public Date orderedAt;
    public Position passengerPos;
    public Position pickup;
    public Position destination;
    public String locale;
    public List<String> notes;
    public String noteForDriver;
    public String payerId;
    public String paymentType;
    public String projectCode;
}
