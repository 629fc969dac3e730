/*
 * Report for finishing a leg: position, current leg id, whether it failed with a reason and
 * details, and payment data.
 */
package com.nornera.api.taxi.value;

import com.nornera.api.taxi.PaymentInfo;

public class LegFinish {
    public enum FailReason {
        CONTACT_ABSENCE,
        PLACE_CLOSED,
        PICKUP_NO_PACKAGE,
        BAD_ADDRESS,
        RECIPIENT_ABSENCE,
        PAYMENT_FAILURE,
        REJECTED_DAMAGED_GOODS,
        LOST_INTEREST,
        BOX_OUT_OF_SERVICE,
        BOX_UNABLE_TO_OPEN,
        BOX_UNABLE_TO_CLOSE,
        BOX_TOO_SMALL,
        CANCELLED,
        OTHER
    }
    public Position position;
    public String currentLegId;
    /**
     * Primitive boolean that defaults to false; failReason and failInfo are separate fields, and
     * nothing here ties them to this flag.
     */
    public boolean failed;
    public FailReason failReason;
    public String failInfo;
    public String paymentType;
    public PaymentInfo paymentInfo;
}
