/*
 * Pairs a payment method's icon, label and optional amount.
 */
package com.norbetra.android.pas_ride_feedback.helpers

import com.norbetra.android.core.StringHolder

data class PaymentMethod(val icon: IconRes, val text: StringHolder, val amount: StringHolder? = null) {
    /**
     * Tint is enabled unless turned off.
     */
    data class IconRes(val res: Int, val enableTint: Boolean = true)
}
