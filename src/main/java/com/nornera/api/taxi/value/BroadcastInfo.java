/*
 * Describes an order broadcast: end and attention times, active flag, timed progress messages,
 * order time, selection period and selection end.
 */
package com.nornera.api.taxi.value;

import java.util.Date;
import java.util.List;

public class BroadcastInfo {
  public Date broadcastTill;
  public Date attentionTill;
  public boolean active;
  public List<BroadcastProgressMessage> messages;
  public Date orderAt;
  public Integer selectionPeriod;
  public Date selectionEndAt;

}
