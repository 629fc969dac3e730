/*
 * Immutable value for who pays and how: a required payer type, an optional card and business info,
 * and string codes for the project-code mode and payment type.
 */
package com.norbetra.api.model.value

data class Payer(
    val localId: String? = null,
    val type: String, // Type
    val payWithCC: Boolean? = null,
    val creditCard: CreditCardDetail? = null,
    val creditCardUrl: String,
    val tokenDigest: String? = null,
    val business: BusinessInfo? = null, // could be null
    val canChangePaymentType: Boolean,
    val projectCodeMode: String? = null, // one of PROJECT_CODE_*
    val paymentType: String? = null // one of PaymentType.*
) {
    /**
     * Values for projectCodeMode. The field is a plain nullable String, so nothing in this class
     * rejects other text.
     */
    companion object {
        const val PROJECT_CODE_NONE = "NONE"
        const val PROJECT_CODE_OPTIONAL = "OPTIONAL"
        const val PROJECT_CODE_REQUIRED = "REQUIRED"
    }

    object Type {
        const val BUSINESS = "BUSINESS"
        const val CORPORATE = "CORPORATE"
        const val PERSONAL = "PERSONAL"
    }

    /**
     * Values for paymentType. Like Type, they are only constants, and no field is checked against
     * them.
     */
    object PaymentType {
        const val PAYMENT_TYPE_CREDITS = "CREDITS"
        const val PAYMENT_TYPE_CARD = "CARD"
        const val PAYMENT_TYPE_INVOICE = "INVOICE"
        const val PAYMENT_TYPE_CASH = "CASH"
    }
}
