/*
 * Lists the follow-up actions that can come after a cancellation.
 */
package com.norbetra.android.pas.broadcast.data

enum class AfterCancelAction {
    SURVEY_IF_AVAILABLE,
    GOOGLE_PAY_ERROR,
    GOOGLE_PAY_TIMEOUT,
    ORDER_CANCELLED_MESSAGE,
}
