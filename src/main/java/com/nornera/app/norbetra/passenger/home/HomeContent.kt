/*
 * Holds an immutable MVIContent value that groups an optional invite bottom sheet, three optional
 * dialogs and an optional list of inbox messages.
 */
package com.nornera.app.norbetra.passenger.home

import com.norbetra.android.core.mvi.MVIContent
import com.norbetra.android.open_api.generated.models.InboxMessage

/**
 * Every property defaults to null, so HomeContent() carries none of them, and copy() can change
 * one field while keeping the rest.
 */
data class HomeContent(
    val companyInviteBottomSheet: CompanyInviteData? = null,
    val preAuthFailedDialog: PreAuthFailedDialog? = null,
    val promoCodeDialog: PromoCodeDialog? = null,
    val inboxMessages: List<InboxMessage>? = null,
    val errorDialog: ErrorDialog? = null,
) : MVIContent
