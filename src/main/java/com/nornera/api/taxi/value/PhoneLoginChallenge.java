package com.nornera.api.taxi.value;

import java.util.Date;

/**
 * Structure that contains parameters needed to allow user complete phone number verification.
 * set the verification code for verification.
 */
public class PhoneLoginChallenge {
    public String phoneNumber;
    /**
     * The challenge has to be completed before this time.
     */
    public Date validityTill;
    public String name;
}
