/*
 * Result record of one payment attempt: date, payment reference, tid, error message and a success
 * flag.
 */
package com.nornera.api.taxi.value;

import java.util.Date;

public class GpPaymentInfo {
    public Date date;
    public String paymentReference;
    public String tid;
    public String errorMessage;
    public boolean success;
}
