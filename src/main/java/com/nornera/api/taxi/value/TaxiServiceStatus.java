/*
 * Per-country service configuration and the caller's standing in it: launch state, agreement
 * state, tariff options, currency and feature flags.
 */
package com.nornera.api.taxi.value;

import java.util.List;

public class TaxiServiceStatus {

    public enum State {
        LAUNCHED,
        PRELAUNCHED,
        UNLAUNCHED,
    }

    //agreement
    public enum AgreementState {
        NOT_AGREED,
        AGREED,
        UPDATED
    }


    public String country;
    /**
     * These primitive booleans default to false, so an unset feature reads as disabled.
     */
    public boolean businessRides;
    public boolean businessListingEnabled;
    public boolean useMinimalPrice;
    /**
     * Holds TariffType values, while the specification ids next to it are plain strings.
     */
    public List<TariffType> availableTariffsTypes;
    public List<String> availableTariffsSpecificationIds;
    public String tariffsSpecificationId;
    public String ccy;
    public boolean snapPickupToRoad;
    public boolean useIBANformat;
    /**
     * Primitive int, so it is 0 when never set; its unit is not fixed here.
     */
    public int shortPreOrderInterval;

    public State state;

    public String driverId;

    public AgreementState agreementState;
    public boolean requiredOrderCanceledSurvey;

    /**
     * An array, unlike the list-typed tariff fields; it may be null.
     */
    public String[] availablePayerProfiles;

}
