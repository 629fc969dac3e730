/*
 * Pairs a second count with a message id.
 */
package com.nornera.api.taxi.value;

public class BroadcastProgressMessage {
  public int second;
  public int messageId;
}
