/*
 * Holds the title, description and button texts for a dialog. It is built either directly or by
 * copying mainText, descriptionText and buttonText from a PaymentAuthorizationFailureMsgContent.
 */
package com.nornera.app.norbetra.passenger.home

import com.norbetra.android.open_api.generated.models.PaymentAuthorizationFailureMsgContent

data class PreAuthFailedDialog(
    val title: String,
    val description: String,
    val button: String,
) {
    constructor(push: PaymentAuthorizationFailureMsgContent) : this(
        title = push.mainText,
        description = push.descriptionText,
        button = push.buttonText,
    )
}
