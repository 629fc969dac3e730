package com.nornera.api.taxi.value;

import java.util.Date;

/**
 * Contains phone number validation information.
 */
public class PhoneNumberValidationInfo {
    /**
     * Phone number on file awaiting validation.
     */
    public String phoneNumber;
    /**
     * Is phone number already validated.
     * True if phone number is not waiting for validation.
     */
    public boolean validated;
    /**
     * Date of validation close.
     */
    public Date pendingValidationTill;
    /**
     * Count of sent re-validation notices.
     */
    public Integer resendCount;
}
