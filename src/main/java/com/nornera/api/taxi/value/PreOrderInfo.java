/*
 * Snapshot of one pre-order: state, notes, pickup and order times, locations, configuration, note
 * for driver, project code and payer.
 */
package com.nornera.api.taxi.value;

import java.util.Date;

public class PreOrderInfo {
    public String id;
    public String state;
    public String[] notes;
    public Date requestedPickupAt;
    public Date orderedAt;
    public String passengerId;
    public Position pickup;
    public Position destination;
    public PreOrderConfig preOrderConfig;
    public String noteForDriver;
    public String projectCode;
    public Payer payer;
}
