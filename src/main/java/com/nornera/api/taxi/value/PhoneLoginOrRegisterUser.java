package com.nornera.api.taxi.value;

import java.util.List;
import java.util.Map;

/**
 * Represents passenger's or passenger-invited driver's attempt to login through phone number.
 */
public class PhoneLoginOrRegisterUser {
    /**
     * Auth service code as a String. ExternalAuth lists the external codes, and LoginInfo defaults
     * to "PWD".
     */
    public String authService;
    /**
     * Number the challenge was issued for. legalAgreement below is boxed, so null is separate from
     * false.
     */
    public String phoneNumber;
    /**
     * Filed with verified/validated phone number verification code.
     */
    public String verificationCode;
    /**
     * Indicates whether user accepts legal agreement
     * that consists of terms (title: Smluvní podmínky) and privacy (title: Zasady ochrany osobnich údajú)
     *
     * @see com.nornera.api.taxi.value.LegalAgreementsConstants#GDPR_PRIVACY_VERSION
     */
    public Boolean legalAgreement;
    /**
     * Preferred language of the user. ISO639-2 enocoded language.
     */
    public String prefLanguage;
    /**
     * If set to APP, unique installation ID associated with app store for a single application installation on user's
     * máchine.
     */
    public String installId;
    /**
     * Contains 'APP' or any custom defined value on external request.
     */
    public String installIdKind;
    /**
     * List of fingerprints from the device to identify possible frauder
     */
    public List<Fingerprint> fingerprints;
    /**
     * external auth impl specific content, usually profile Json retrieved by external service (FB/Gplus)
     */
    public Map<String, String> externalProfile;
    /**
     * external auth impl specific content version to store specified json profile in specified version
     */
    public String externalProfileVer;
    /**
     * unique identifer
     */
    public String externalId;
}
