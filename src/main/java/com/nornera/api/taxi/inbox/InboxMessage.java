/*
 * One inbox message as plain public fields: id, title and body.
 */
package com.nornera.api.taxi.inbox;

public class InboxMessage {
  public String id;
  public String title;
  public String body;
}
