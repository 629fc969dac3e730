/*
 * Wraps a RideBill and reads its price fields. setRideBill can swap the wrapped bill, which lets
 * AndRide.setBill update an existing wrapper in place instead of replacing it.
 */
package com.nornera.app.norbetra.common.model;

import com.nornera.api.taxi.value.Money;
import com.nornera.api.taxi.value.RideBill;

public class AndRideBill {

    private RideBill mRideBill;

    private AndRideBill(RideBill rideBill) {
        setRideBill(rideBill);
    }

    protected static AndRideBill fromRideBill(RideBill ride) {
        return ride == null ? null : new AndRideBill(ride);
    }

    public void setRideBill(RideBill ride) {
        mRideBill = ride;
    }

    public Money getRidePrice() {
        return mRideBill.ridePrice;
    }

    public Money getTotalAmount() {
       return mRideBill.totalAmount;
    }
    public Money getAmount() {
       return mRideBill.amount;
    }
}
