/*
 * Holds a verification code's length and type as plain values.
 */
package com.norbetra.api.model

data class VerificationCodeParams(
    val codeLength: Int,
    val codeType: String,
) {
    /**
     * Named type strings; codeType is a plain String and accepts other values too.
     */
    object CodeType {
        const val NUMERIC = "NUMERIC"
        const val ALPHANUMERIC = "ALPHANUMERIC"
    }
}
