/*
 * Auction state for an order: two end dates and three boolean search flags.
 */
package com.nornera.api.taxi.auction;

import java.util.Date;

public class Auction {

    public String orderId;
    public Date auctionEndAt;
    public Date endAt;
    public boolean lookingForDrivers;
    public boolean lookingForLastDriver;
    public boolean tierFallback;
}
