package com.nornera.api.taxi.value;

import com.nornera.api.taxi.entity.Order;
import com.nornera.api.taxi.entity.Ride;

import java.util.Date;
import java.util.List;

/**
 * Object represents passenger state data available in PAS API.
 *
 * @noinspection All
 */
public class PassengerState {
    /**
     * Current active order, current ride is paired with this order.
     */
    public Order currentOrder;
    /**
     * Current active ride.
     */
    public Ride currentRide;
    /**
     * Current offers kept as an array, where null and empty are separate states.
     */
    public Offer[] currentOffers;
    /**
     * Phone number of the last driver. LastDriverPhoneNumber wraps a field of the same name.
     */
    public String lastDriverPhoneNumber;
    /**
     * current taxi position
     */
    public Position taxiPosition;
    /**
     * taxi position timestamp
     */
    public Date taxiPositionAt;
    /**
     * Taximeter data.
     */
    public TaxameterInfo taxameter;
    /**
     * Current Ordering ban info
     */
    public OrderingBan orderingBan;
    /**
     * promo box key
     */
    public String promoBoxKey;
    /**
     * Payers of the passenger. pendingPayer below is kept outside this list.
     */
    public List<Payer> payers;
    /**
     * pending payer, if exists
     */
    public Payer pendingPayer;
    /**
     * rides count for login name
     */
    public Integer rideCount;
    /**
     * SignUp procedure version
     */
    public int signUpVer;
    /**
     * Phone number validation details
     */
    public PhoneNumberValidationInfo phoneNumberValidation;
    /**
     * profile fields that are required by the configuration, but missing in the pasProfile.
     */
    public List<String> missingProfileFields;
    /**
     * Array of expired card id's in sorted order.
     */
    public String[] expiredCardProfileIds;
    /**
     * Applied pricing state (active coupon and referral code).
     */
    public PricingState pricing;

    /**
     * Snapshot time of the server.
     */
    public Date timestamp;
}
