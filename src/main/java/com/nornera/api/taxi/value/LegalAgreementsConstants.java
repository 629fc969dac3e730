package com.nornera.api.taxi.value;

/**
 * Version of the privacy text that PhoneLoginOrRegisterUser.legalAgreement refers to.
 */
public class LegalAgreementsConstants {
    // Should be updated on every GDPR changes
    public static String GDPR_PRIVACY_VERSION = "18.05";
}
