/*
 * States how a delivery must be proven, with verification code parameters and whether it is
 * verified.
 */
package com.nornera.api.taxi.value;

import com.nornera.api.taxi.VerificationCodeParams;

public class DeliveryProof {

  /**
   * Used only to hold string constants; as a non-static inner class it needs a DeliveryProof to be
   * created, but its static final constants are read without one.
   */
  public class Mode {
    public static final String NONE = "NONE";
    public static final String DOCUMENT = "DOCUMENT";
    public static final String DOCUMENT_SIGN = "DOCUMENT_SIGN";
    public static final String SIGN = "SIGN";
    public static final String CODE_DOCUMENT = "CODE_DOCUMENT";
    public static final String CODE_SIGN = "CODE_SIGN";
    public static final String CODE_DOCUMENT_WITH_SIGN = "CODE_DOCUMENT_WITH_SIGN";
    public static final String DOCUMENT_WITH_SIGN = "DOCUMENT_WITH_SIGN";
    public static final String NAME_WITH_SIGN = "NAME_WITH_SIGN";
  }

  /**
   * Holds one of the Mode strings; as a plain String, any value can be set.
   */
  public String mode;
  public VerificationCodeParams verificationCodeParams;
  public boolean verified;

}
