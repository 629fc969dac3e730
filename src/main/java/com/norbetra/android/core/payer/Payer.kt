package com.norbetra.android.core.payer

import com.norbetra.android.open_api.generated.models.CardStatus
import com.norbetra.android.open_api.generated.models.PayerType
import com.norbetra.android.open_api.generated.models.PaymentType

/**
 * Represents a payer, which can be a personal, business or corporate payer.
 *
 * @property id The ID of the payer.
 * @property type The type of the payer (PERSONAL, BUSINESS, CORPORATE).
 * @property paymentType The type of payment for the payer.
 */
sealed class Payer(
    open val id: String,
    val type: PayerType,
    val paymentType: PaymentType,
) {

    /**
     * Represents a personal payer.
     *
     * @property id The ID of the payer.
     * @property payment The payment details for the payer.
     */
    data class Personal(
        override val id: String,
        override val payment: Payment,
    ) : Payer(id, PayerType.PERSONAL, payment.selectedType), PaymentPayer

    /**
     * Represents a business payer.
     *
     * @property id The ID of the payer.
     * @property businessInfo The business information associated with the payer.
     * @property payment The payment details for the payer.
     */
    data class Business(
        override val id: String,
        val businessInfo: BusinessInfo?,
        override val payment: Payment,
    ) : Payer(
        id = id,
        type = PayerType.BUSINESS,
        paymentType = payment.selectedType
    ), PaymentPayer

    /**
     * Represents a corporate payer.
     *
     * @property id The ID of the payer.
     * @property businessInfo The business information associated with the payer.
     * @property projectCodeMode The mode of project code assignment for the payer.
     */
    data class Corporate(
        override val id: String,
        val businessInfo: BusinessInfo,
        val projectCodeMode: ProjectCodeMode,
    ) : Payer(
        id = id,
        type = PayerType.CORPORATE,
        paymentType = PaymentType.INVOICE
    )

    /**
     * Represents the project code assignment mode for a corporate payer.
     */
    enum class ProjectCodeMode {
        /**
         * Only NONE disables project codes in isProjectCodeEnabled, so OPTIONAL and REQUIRED both
         * count as enabled. This mode exists only on Corporate payers, and those always use
         * PaymentType.INVOICE whatever payment they hold.
         */
        NONE,
        OPTIONAL,
        REQUIRED
    }

    /**
     * Represents a payment method for a payer.
     *
     * @property selectedType The selected payment type for the payer.
     * @property creditCard The credit card details associated with the payment method.
     * @property tokenDigest The token digest for the payment method.
     */
    data class Payment(
        val selectedType: PaymentType,
        val creditCard: CreditCardDetail?,
        val tokenDigest: String?,
    ) {
        /**
         * Represents the details of a credit card attached to a payer.
         *
         * @property maskedNumber The masked number of the credit card.
         * @property cardType The type of the credit card.
         * @property imageUrl The URL of the credit card image.
         * @property cardStatus The status of the credit card.
         */
        data class CreditCardDetail(
            val maskedNumber: String,
            val cardType: CreditCardType,
            val imageUrl: String?,
            val cardStatus: CardStatus,
        )
    }

    /**
     * Enumeration of credit card types supported by the application.
     *
     * @property value The string representation of the credit card type.
     */
    enum class CreditCardType(val value: String) {
        /**
         * The value string differs from the constant name in casing, so anything that compares or
         * parses card types by string must use value, not name.
         */
        VISA("Visa"),
        /**
         * The value is "MasterCard" with a capital C, while the constant name is MASTERCARD, so a
         * case-sensitive match on one will not find the other.
         */
        MASTERCARD("MasterCard"),
        /**
         * Because the names and values differ only in casing, reordering or renaming these
         * constants changes name and ordinal but leaves each value string unchanged.
         */
        OTHER("Other")
    }

    /**
     * Represents the business information associated with a payer.
     *
     * @property id The ID of the business.
     * @property company The company information for the business.
     * @property adminEmail The administrator email for the business.
     */
    data class BusinessInfo(
        val id: String,
        val company: Company,
        val adminEmail: String
    ) {
        /**
         * Represents the company information for a business.
         *
         * @property companyName The company name.
         * @property displayName The display name for the company.
         */
        data class Company(
            val companyName: String,
            val displayName: String?
        )
    }

}
