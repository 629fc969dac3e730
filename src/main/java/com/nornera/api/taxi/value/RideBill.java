/*
 * Groups several Money amounts for one ride with an invoice number; nothing here computes one
 * amount from another.
 */
package com.nornera.api.taxi.value;

public class RideBill {

    public Money ridePrice;
    public Money taxameterPrice;
    public Money taxameterAmount;
    public Money tipAfterPayment;
    public Money amount;

    public Money totalAmount;

    public String invoiceNumber;
}
