/*
 * Records a ban's end date, its key and a reason.
 */
package com.nornera.api.taxi.value;

import java.util.Date;

public class BanInfo {
  public Date till;
  public String key;
  public String reason;

}
