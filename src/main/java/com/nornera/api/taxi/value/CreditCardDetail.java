/*
 * Shows a card's type, masked number, image and whether it is enabled.
 */
package com.nornera.api.taxi.value;

public class CreditCardDetail {
  public boolean enabled;
  public String cardType;
  public String maskedNumber;
  public String imageUrl;
}
