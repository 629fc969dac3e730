/*
 * Payment row of the menu: optional icon, profile and method titles, an error flag and company
 * invites, opened by "onMenuPayments".
 */
package com.nornera.app.norbetra.passenger.menu

import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.open_api.generated.models.CompanyInvite

internal data class PaymentItem(
    val iconSource: IconSource?,
    val profileTitle: StringHolder?,
    val methodTitle: StringHolder?,
    val isMethodError: Boolean,
    val companyInvites: List<CompanyInvite>,
) : MenuViewModel.MenuItem(
    openEvent = "onMenuPayments",
    testId = "payments"
)
