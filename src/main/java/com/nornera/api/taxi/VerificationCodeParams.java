/*
 * Gives a verification code's length and type; CodeType holds the two type names, ALPHANUMERIC and
 * NUMERIC.
 */
package com.nornera.api.taxi;

public class VerificationCodeParams {
    public int codeLength;
    public String codeType;
    
    public class CodeType {
        public static final String ALPHANUMERIC = "ALPHANUMERIC"; 
        public static final String NUMERIC = "NUMERIC";
    }
}
