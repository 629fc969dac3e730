/*
 * Describes how a delivery is proven: a mode string, a verified flag and optional code parameters
 * that default to null.
 */
package com.norbetra.api.model.value

import com.norbetra.api.model.VerificationCodeParams

data class DeliveryProof(
    val mode: String,
    val verified: Boolean,
    val verificationCodeParams: VerificationCodeParams? = null
) {
    /**
     * The mode field is a plain String, so values outside these constants are not rejected here.
     */
    object Mode {
        const val NONE = "NONE"

        const val DOCUMENT = "DOCUMENT"

        const val SIGN = "SIGN"

        const val NAME_WITH_SIGN = "NAME_WITH_SIGN"

        const val DOCUMENT_WITH_SIGN = "DOCUMENT_WITH_SIGN"

        const val CODE_SIGN = "CODE_SIGN"

        const val CODE_DOCUMENT = "CODE_DOCUMENT"

        const val DOCUMENT_SIGN = "DOCUMENT_SIGN"

        const val CODE_DOCUMENT_WITH_SIGN = "CODE_DOCUMENT_WITH_SIGN"
    }
}
