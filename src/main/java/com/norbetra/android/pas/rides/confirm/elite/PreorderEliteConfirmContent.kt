/*
 * Immutable UI state for the elite confirmation screen: icon, title, confirmation points and three
 * optional subtitle lines, plus an optional calendarEventId that defaults to null.
 */
package com.norbetra.android.pas.rides.confirm.elite

import androidx.compose.runtime.Stable

import com.norbetra.android.core.mvi.MVIContent
import com.norbetra.android.open_api.generated.models.ConfirmationPoint
import com.norbetra.android.open_api.stable.ThemedIcon

import kotlinx.collections.immutable.ImmutableList

@Stable
internal data class PreorderEliteConfirmContent(
    val tierIcon: ThemedIcon,
    val title: String,
    val points: ImmutableList<ConfirmationPoint>,
    val subtitleTime: String?,
    val subtitlePlace: String?,
    val subtitleFlight: String?,
    val calendarEventId: Long? = null
) : MVIContent
