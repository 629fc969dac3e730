/*
 * Holds the two CoD payment type string constants, CASH and EXTERNAL_APP.
 */
package com.norbetra.api.model.value

object CoDPaymentType {
    const val COD_PAYMENT_TYPE_CASH = "CASH"
    const val COD_PAYMENT_TYPE_EXTERNAL_APP = "EXTERNAL_APP"
}
