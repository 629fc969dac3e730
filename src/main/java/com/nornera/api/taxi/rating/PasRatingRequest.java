/*
 * Carries an integer ride rating with tip money, a comment, indication strings, a type string and
 * a detailed FullTip choice.
 */
package com.nornera.api.taxi.rating;

import com.nornera.api.taxi.value.Money;

public class PasRatingRequest {

  public int rating;
  public Money tip;
  public String comment;
  public String[] indications;
  public String type;
  public FullTip fullTip;
}
