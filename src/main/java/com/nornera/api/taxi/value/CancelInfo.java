/*
 * Gives the fee and compensation amounts of a cancellation.
 */
package com.nornera.api.taxi.value;

public class CancelInfo {
  public Money fee;
  public Money compensation;

}
