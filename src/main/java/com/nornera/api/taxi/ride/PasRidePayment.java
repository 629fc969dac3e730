/*
 * Describes how a ride was paid: payer, card and payment-type strings, plus price, discount, card
 * part and credit part as Money.
 */
package com.nornera.api.taxi.ride;

import com.nornera.api.taxi.value.Money;

public class PasRidePayment {
  public String payerType;
  public String cardType;
  public String companyName;
  public String cardMaskedNumber;
  public String paymentType;

  public Money price;
  public Money discountAmount;
  public Money cardPaymentAmount;
  public Money creditsPaymentAmount;
}
