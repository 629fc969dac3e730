/*
 * Holds the data for the payments menu entry: an optional icon, optional profile and method
 * titles, a method error flag and the list of company invites.
 */
package com.norbetra.android.pas.menu.screen

import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.open_api.generated.models.CompanyInvite

data class PaymentItem(
  val iconSource: IconSource?,
  val profileTitle: StringHolder?,
  val methodTitle: StringHolder?,
  val isMethodError: Boolean,
  val companyInvites: List<CompanyInvite>,
) : MenuScreenViewModel.MenuItem("onMenuPayments", TestTags.Menu.menuItem("payments"))
