/*
 * Reports whether collect-on-delivery can be used, with version numbers, whether a transaction id
 * can be generated, a reason when unavailable and the last payments.
 */
package com.nornera.api.taxi.value;

import java.util.List;

public class CollectOnDeliveryAvailability {

  /**
   * Boxed Boolean, so availability can be left unknown as null.
   */
  public Boolean available;
  public int drvVersion;
  public Integer tomVersion;
  public Integer pinVersion;
  public boolean canGenerateTransactionId;

  public String unavailabilityReason;
  public List<GpPaymentInfo> lastPayments;

}
