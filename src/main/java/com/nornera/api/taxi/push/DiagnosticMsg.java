/*
 * PushMsg carrying a uuid string besides the notification and timestamp.
 */
package com.nornera.api.taxi.push;

public class DiagnosticMsg extends PushMsg {
  public String uuid;
}
