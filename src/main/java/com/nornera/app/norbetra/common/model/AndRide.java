/*
 * Wraps a server Ride for the app. At construction it converts the positions, passenger and taxi
 * info and the bill into app model objects, while most other reads and writes go straight to the
 * Ride. Setters change the wrapped Ride itself, so anyone holding that Ride sees the changes. The
 * estimated pickup arrival is fixed at construction, whereas getTimeToPickup recomputes from
 * current values on each call.
 */
package com.nornera.app.norbetra.common.model;

import com.nornera.api.taxi.entity.PaymentDetails;
import com.nornera.api.taxi.entity.PickUpPointInfo;
import com.nornera.api.taxi.entity.Ride;
import com.nornera.api.taxi.value.CouponClaim;
import com.nornera.api.taxi.value.Money;
import com.nornera.api.taxi.value.MultiStop;
import com.nornera.api.taxi.value.Payment;
import com.nornera.api.taxi.value.Position;
import com.nornera.api.taxi.value.RideBill;
import com.nornera.api.taxi.value.Tariff;
import com.nornera.api.taxi.value.TaxameterInfo;
import com.nornera.app.norbetra.common.geo.AndPosition2;

import java.util.Date;
import java.util.List;

/**
 * Encapsulate 'com.nornera.api.taxi.entity.Ride', moves functionality from 'Ride'
 */
public class AndRide {

    public final Ride mRide;

    private final AndPosition2 mPickup;
    private final AndPosition2 mDestination;
    private final AndPosition2 mDrvDestination;

    private final AndPassengerInfo mPassengerInfo;
    private final AndTaxiInfo mTaxiInfo;
    /**
     * Computed once from orderedAt and arrivalPeriod; later changes to either do not move it.
     */
    private final Date mArrivalAt;

    private AndRideBill mRideBill;

    public static AndRide fromRide(Ride ride) {
        // A null ride yields a null wrapper. The constructor below dereferences ride and
        // ride.orderedAt without checks.
        return ride == null ? null : new AndRide(ride);
    }

    private AndRide(Ride ride) {
        mRide = ride;
        mPickup = AndPosition2.fromPosition(ride.pickup);
        mDestination = AndPosition2.fromPosition(ride.destination);
        mDrvDestination = AndPosition2.fromPosition(ride.drvDestination);
        mPassengerInfo = new AndPassengerInfo(ride.passengerInfo);
        // Checked for null because the AndTaxiInfo constructor reads taxiInfo.car immediately.
        mTaxiInfo = ride.taxiInfo == null ? null : new AndTaxiInfo(ride.taxiInfo);
        // The arrival period is in seconds, and 60 is used when it is unset or not positive. For
        // example, orderedAt 10:00:00 with a period of 300 gives 10:05:00, while a null period
        // maps to -1 and so gives 10:01:00.
        mArrivalAt = new Date(mRide.orderedAt.getTime() + (getArrivalPeriod() <= 0 ? 60 : getArrivalPeriod()) * 1000);
        mRideBill = AndRideBill.fromRideBill(ride.bill);
    }

    @Deprecated
    public TaxameterInfo getTaximeter() {
        return mRide.taxameter;
    }
    @Deprecated
    public void setTaximeter(TaxameterInfo taximeter) {
        mRide.taxameter = taximeter;
    }

    public AndPosition2 getPickup() {
        return mPickup;
    }
    public AndPosition2 getDestination() {
        // A driver-set destination, when present, wins over the passenger's destination.
        return mDrvDestination == null ? mDestination : mDrvDestination;
    }

    public AndTaxiInfo getTaxiInfo() {
        return mTaxiInfo;
    }
    public AndPassengerInfo getPassengerInfo() {
        return mPassengerInfo;
    }

    /**
     * Uses the ride-level tariff first, then the taxi's tariff, and otherwise returns null.
     */
    public Tariff getTariff() {
            if (mRide.tariff != null) {
                return mRide.tariff;
            }
            if (mRide.taxiInfo != null) {
                return mRide.taxiInfo.tariff;
            }

            return null;
    }
    public Ride.State getState() {
        return mRide.state;
    }
    public void setState(Ride.State state) {
        mRide.state = state;
    }


    public String getId() {
        return mRide == null ? null : mRide.id;
    }
    public String getOrderId() {
        return mRide.orderId;
    }

    public Date getArrivalStartAt() {
        return mRide.arrivalStartAt;
    }
    public void setArrivalStartAt(Date arrivalStartAt) {
        mRide.arrivalStartAt = arrivalStartAt;
    }

    public void setStartRideAt(Date startRideAt) {
        mRide.startRideAt = startRideAt;
    }

    public Date getOrderedAt() {
        return mRide.orderedAt;
    }

    public long getTimeToPickup(long now) {
        // Same formula as the constructor, but using the current values and subtracting now. For
        // example, orderedAt at 0 ms, a period of 120 s and now at 30,000 ms give 90,000 ms; the
        // result goes negative once the estimate has passed.
        long arrivalPeriodMillis = (getArrivalPeriod() <= 0 ? 60 : getArrivalPeriod()) * 1000;
        return getOrderedAt().getTime() + arrivalPeriodMillis - now;
    }

    public int getArrivalPeriod() {
        // -1 marks an unset period; callers in this class replace any value at or below zero with
        // 60 seconds.
        return mRide.arrivalPeriod == null ? -1 : mRide.arrivalPeriod.intValue();
    }

    public Date getEstimatedPickupArrivalAt() {
        return mArrivalAt;
    }
    public void setPickupArrivalAt(long mill) {
         mRide.pickupArrivalAt = new Date(mill);
    }

    public Money getEstimatedPrice() {
        return mRide.estimatedPrice;
    }

    public Money getDriverPrice() {
        // Falls back to the estimated price when no driver price is set.
        return mRide.driverPrice != null ? mRide.driverPrice : mRide.estimatedPrice;
    }

    public Money getEstimatedDiscountedPrice() {
        return mRide.estimatedDiscountedPrice;
    }

    public boolean isInProgress() {
        // Only CREATED, WAITING and POB count as in progress. Switching on a null state throws
        // NullPointerException.
        switch (getState()) {
            case CREATED:
            case WAITING:
            case POB:
                return true;
            default:
                return false;
        }
    }

    public Date getFinishedAt() {
        return mRide.finishedAt;
    }
    public void setFinishedAt(Date finishedAt) {
        mRide.finishedAt = finishedAt;
    }

    public long getWaitingStartedMillis() {
        if (mRide == null)
            return -1;
        // For a preorder, waiting starts at the later of the requested pickup and the actual
        // arrival. With a requested time of 10:00, an arrival at 09:55 gives 10:00 and an arrival
        // at 10:05 gives 10:05; with no arrival yet, it is the requested time. Otherwise it is the
        // arrival time, or -1 if the driver has not arrived.
        if (isPreoder())
            return mRide.pickupArrivalAt == null ? getRequestedPickupAt().getTime() : Math.max(getRequestedPickupAt().getTime(), mRide.pickupArrivalAt.getTime());
        else
            return mRide.pickupArrivalAt != null ? mRide.pickupArrivalAt.getTime() : -1;
    }

    public Date getRequestedPickupAt() {
        return mRide.requestedPickupAt;
    }

    public boolean isPreoder() {
        if (mRide == null)
            return false;
        // A ride counts as a preorder exactly when it carries a requested pickup time.
        return getRequestedPickupAt() != null;
    }

    public String getPhoneToPassenger() {
        return mRide.passengerPbxNumber;
    }

    public Payment getPayment() {
        return mRide.payment;
    }
    public void setPayment(Payment payment) {
        mRide.payment = payment;
    }

    public AndRideBill getBill() {
        return mRideBill;
    }
    /**
     * Writes the Ride's bill and the wrapper together. The first bill creates the wrapper, and
     * later bills repoint the existing AndRideBill so references already handed out see the new
     * bill.
     */
    public void setBill(RideBill bill) {
        mRide.bill = bill;
        if (mRideBill == null) {
            mRideBill = AndRideBill.fromRideBill(bill);
        } else {
            mRideBill.setRideBill(bill);
        }
    }

    public boolean isDiscountApplied() {
        // Only a strictly positive discount amount counts; zero, or missing details or amount,
        // means no discount.
        return mRide.paymentDetails != null &&
                mRide.paymentDetails.discountAmount != null &&
                mRide.paymentDetails.discountAmount.amount.doubleValue() > 0;
    }
    public boolean hasTaxiRated() {
        return mRide.passengerRating != null;
    }
    public boolean isPayWithCard() {
        // A null Boolean counts as false, here and in isPayWithCardInCar.
        return mRide.payWithCC != null && mRide.payWithCC;
    }
    public boolean isPayWithCardInCar() {
        return mRide.rideParams != null && mRide.rideParams.acceptsCreditCards != null && mRide.rideParams.acceptsCreditCards;
    }

    public void setRealPickup(Position realPickUpPlace) {
        mRide.realPickUpPlace = realPickUpPlace;
    }

    public String getPayerType() {
        return mRide.payerType;
    }

    public List<String> getPassengerNotes() {
        return  mRide == null ? null : mRide.notes;
    }

    public String getPaymentType() {
        return  mRide == null ? null : mRide.paymentType;
    }

    public PaymentDetails getPaymentDetails() {
        return  mRide == null ? null : mRide.paymentDetails;
    }

    public void setPaymentDetails(PaymentDetails paymentDetails) {
        mRide.paymentDetails = paymentDetails;
    }

    public CouponClaim getPromoCode() {
        return  mRide == null ? null : mRide.coupon;
    }

    public MultiStop getMultiStop() {
        return  mRide == null ? null : mRide.multiStop;
    }

    public PickUpPointInfo getPickUpPointInfo() {
        return  mRide == null ? null : mRide.passengerPickUpPointInfo;
    }

    public boolean isFixedPrice() {
        return  mRide != null && mRide.fixedPrice;
    }

    public Ride.DriverSetting getDriverSettings() {
        return mRide.driverSetting;
    }

    public String getNoteForDriver() {
        return  mRide == null ? null : mRide.noteForDriver;
    }

    public enum CanceledBy {
        DRIVER,
        PASSENGER,
        ORDERER
    }
}
