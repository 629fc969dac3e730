/*
 * Immutable menu screen state: profile, ordered menu entries, optional payment item.
 */
package com.norbetra.android.pas.menu.screen

import com.norbetra.android.core.mvi.MVIContent

data class MenuContent(
	val profileItem: ProfileItem,
	val items: List<SimpleMenuItem>,
	val paymentItem: PaymentItem?,
) : MVIContent
