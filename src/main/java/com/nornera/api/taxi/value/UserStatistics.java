/*
 * First-ride milestones: each has-flag is paired with a Date, plus the hasRiddenFingerprints flag;
 * the flags default to false.
 */
package com.nornera.api.taxi.value;

import java.util.Date;

public class UserStatistics {

    public boolean hasFirstRide;
    public Date firstRideAt;
    public boolean hasFirstCreditCardRide;
    public Date firstCreditCardRideAt;
    public boolean hasRiddenFingerprints;
}
