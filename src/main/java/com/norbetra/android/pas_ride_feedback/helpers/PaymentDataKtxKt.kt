/*
 * Turns a ride's payment data into what the feedback screen shows: a payment info view state and a
 * toolbar title. toPaymentInfoViewState branches on the payment state, then on payer and payment
 * type, and hands each case to a private builder. Each builder puts together a list of
 * PaymentMethod rows, an optional info text and an estimate from buildEstimate. Amounts go through
 * the rounded money formatter. A missing amount either leaves a row without a figure or drops the
 * row, depending on the builder.
 */
package com.norbetra.android.pas_ride_feedback.helpers

import com.nornera.api.taxi.value.Money
import com.nornera.api.taxi.value.Payment
import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.formatter.PriceRoundingModes
import com.norbetra.android.core.formatter.MoneyFormatter
import com.norbetra.android.core.utils.creditCardIconId
import com.norbetra.android.core.utils.creditCardProviderName
import com.norbetra.android.pas_ride_feedback.R
import com.norbetra.android.pas_ride_feedback.model.FeedbackScreenData.PaymentData

/**
 * A null payment or any unlisted state falls to the last branch and shows the cash summary. Under
 * SUCCESS the CORPORATE payer check comes before the payment type checks, so a corporate card ride
 * gets the invoice summary, not the card one.
 */
internal fun PaymentData.toPaymentInfoViewState(): PaymentInfoViewState = when (payment?.state) {
    Payment.State.IN_PROCESS -> PaymentInfoViewState.InProgress
    Payment.State.SUCCESS -> when {
        payerType == "CORPORATE" -> buildInvoiceSummary(this)
        paymentType == "CARD" -> buildSuccessCardSummary(this)
        paymentType == "CASH" -> buildCashSummary(this)
        paymentType == "CREDITS" -> buildSuccessCreditSummary(this)
        else -> PaymentInfoViewState.Done(success = true, paymentMethods = emptyList())
    }

    // On failure only CARD and CREDITS get rows. Any other type gives a failed Done with an empty
    // list.
    Payment.State.FAILURE -> when {
        paymentType == "CARD" -> buildFailureCardSummary(this)
        paymentType == "CREDITS" -> buildFailureCreditSummary(this)
        else -> PaymentInfoViewState.Done(success = false, paymentMethods = emptyList())
    }

    else -> buildCashSummary(this)
}

/**
 * The receiver may be null, and null data or a null payment gives the thank-you text. On success
 * only cash is told apart. On failure every type other than CREDITS gets the card-failed text.
 */
internal fun PaymentData?.getToolbarText(): StringResource = when (this?.payment?.state) {
    Payment.State.IN_PROCESS -> StringResource(R.string.processing_payment)
    Payment.State.SUCCESS -> when {
        this?.paymentType == "CASH" -> StringResource(R.string.common_thank_you)
        else -> StringResource(R.string.payment_successful)
    }

    Payment.State.FAILURE -> when {
        this?.paymentType == "CREDITS" -> StringResource(R.string.not_anough_credit)
        else -> StringResource(R.string.card_payment_failed)
    }

    else -> StringResource(R.string.common_thank_you)
}

/**
 * The cash row is always present, with the bill total as its amount, or no amount when the bill or
 * total is missing.
 */
private fun buildCashSummary(payment: PaymentData): PaymentInfoViewState.Done {
    val cashMethod = PaymentMethod(
        icon = PaymentMethod.IconRes(R.drawable.ic_banknote_24dp, false),
        text = StringResource(R.string.cash_payment),
        amount = payment.rideBill?.totalAmount.formatAmount()?.let(::SimpleString),
    )
    return PaymentInfoViewState.Done(
        success = true,
        paymentMethods = listOfNotNull(cashMethod),
        estimatePrice = buildEstimate(payment),
    )
}

private fun buildSuccessCardSummary(payment: PaymentData): PaymentInfoViewState.Done {
    val bill = payment.rideBill
    // This is null when there is no bill or no amount, and then the card row is left out. The card
    // row uses amount, while the cash and invoice rows use totalAmount.
    val amount = bill?.amount.takeIf { bill != null }
    val cardPayment = amount?.let {
        PaymentMethod(
            icon = PaymentMethod.IconRes(creditCardIconId(payment.payment?.cardType), false),
            text = StringResource(creditCardProviderName(payment.payment?.cardType)),
            amount = it.formatAmount()?.let(::SimpleString),
        )
    }

    // A promo row appears only when the payment details carry a discount amount.
    val promoPayment = payment.paymentDetails?.discountAmount
        .takeIf { payment.paymentDetails != null }
        ?.let {
            PaymentMethod(
                icon = PaymentMethod.IconRes(R.drawable.ic_promo_blue_24),
                text = StringResource(R.string.promo_applied),
                amount = it.formatAmount()?.let(::SimpleString),
            )
        }

    // Example: a card ride with a bill amount and a discount yields two rows, card then promo.
    // PERSONAL and BUSINESS payers get their own receipt texts, and other payers get no info.
    return PaymentInfoViewState.Done(
        success = true,
        paymentMethods = listOfNotNull(cardPayment, promoPayment),
        info = when (payment.payerType) {
            "PERSONAL" -> StringResource(R.string.payment_success_recipes_personal)
            "BUSINESS" -> StringResource(R.string.payment_success_recipes_business)
            else -> null
        },
        estimatePrice = buildEstimate(payment),
    )
}

private fun buildSuccessCreditSummary(payment: PaymentData): PaymentInfoViewState.Done {
    // The credits row and the card row are each added only when their amount is present in the
    // payment details. A split payment therefore shows two rows, credits first.
    val creditPayment = payment.paymentDetails?.creditsPaymentAmount.takeIf { payment.paymentDetails != null }
        ?.let {
            PaymentMethod(
                icon = PaymentMethod.IconRes(R.drawable.ic_credits_24dp),
                text = StringResource(R.string.credit_applied),
                amount = it.formatAmount()?.let(::SimpleString),
            )
        }

    val cardPayment = payment.paymentDetails?.cardPaymentAmount.takeIf { payment.paymentDetails != null }
        ?.let {
            PaymentMethod(
                icon = PaymentMethod.IconRes(creditCardIconId(payment.payment?.cardType), false),
                text = StringResource(creditCardProviderName(payment.payment?.cardType)),
                amount = it.formatAmount()?.let(::SimpleString),
            )
        }

    // The info is the personal receipt text whatever the payer type.
    return PaymentInfoViewState.Done(
        success = true,
        paymentMethods = listOfNotNull(creditPayment, cardPayment),
        info = StringResource(R.string.payment_success_recipes_personal),
        estimatePrice = buildEstimate(payment),
    )
}

/**
 * Builds a single row with the business icon, which stays even when the bill total is missing,
 * just without an amount.
 */
private fun buildInvoiceSummary(payment: PaymentData): PaymentInfoViewState.Done {
    val corporatePayment = PaymentMethod(
        icon = PaymentMethod.IconRes(R.drawable.ic_business_24dp),
        text = StringResource(R.string.corporate_payer_active_subtitle),
        amount = payment.rideBill?.totalAmount.formatAmount()?.let(::SimpleString),
    )
    return PaymentInfoViewState.Done(
        success = true,
        paymentMethods = listOf(corporatePayment),
        info = StringResource(R.string.payment_success_recipes_corporate),
        estimatePrice = buildEstimate(payment),
    )
}

/**
 * A failed card payment asks for cash, showing the bill total. That row is dropped when there is
 * no bill or no total.
 */
private fun buildFailureCardSummary(payment: PaymentData): PaymentInfoViewState.Done {
    val bill = payment.rideBill
    val payCashMethod = bill?.totalAmount.takeIf { bill != null }
        ?.let {
            PaymentMethod(
                icon = PaymentMethod.IconRes(R.drawable.baseline_close_24px_white),
                text = StringResource(R.string.pay_by_cash_please),
                amount = it.formatAmount()?.let(::SimpleString),
            )
        }
    // Any coupon claim adds a warning row that has no amount.
    val promoWarning = payment.couponClaim.takeIf { it != null }
        ?.let {
            PaymentMethod(
                icon = PaymentMethod.IconRes(R.drawable.ic_promo_blue_24),
                text = StringResource(R.string.promo_with_cash_warning),
            )
        }
    return PaymentInfoViewState.Done(
        success = false,
        paymentMethods = listOfNotNull(payCashMethod, promoWarning),
        info = StringResource(R.string.payment_card_was_not_charged),
        estimatePrice = buildEstimate(payment),
    )
}

private fun buildFailureCreditSummary(payment: PaymentData): PaymentInfoViewState.Done {
    // Makes the same cash request as the card failure, but without the coupon warning.
    val payCashMethod = payment.rideBill?.totalAmount
        ?.let {
            PaymentMethod(
                icon = PaymentMethod.IconRes(R.drawable.baseline_close_24px_white),
                text = StringResource(R.string.pay_by_cash_please),
                amount = it.formatAmount()?.let(::SimpleString),
            )
        }
    return PaymentInfoViewState.Done(
        success = false,
        paymentMethods = listOfNotNull(payCashMethod),
        info = StringResource(R.string.not_enough_credit_warning),
        estimatePrice = buildEstimate(payment),
    )
}

/**
 * Returns null when there is no estimated price or when formatting gives null, because the elvis
 * return covers both cases.
 */
private fun buildEstimate(payment: PaymentData): EstimatePrice? {
    val estimatePrice = payment.estimatedPrice
        .takeIf { it != null }
        ?.formatAmount()
        ?.let(::SimpleString)
        ?: return null
    return EstimatePrice(estimatePrice, payment.fixedPrice)
}

/**
 * A null Money yields null, not a formatted zero. Amounts are rounded and formatted in the money's
 * own currency.
 */
private fun Money?.formatAmount(): String? = this?.let {
    MoneyFormatter.formatPrice(it.amount, it.ccy, roundingMode = PriceRoundingModes.ROUNDED)
}
