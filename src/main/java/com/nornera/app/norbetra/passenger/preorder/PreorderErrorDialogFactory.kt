/*
 * Turns a preorder failure reason into the title and text of a MaterialOkDialog and shows it in a
 * FragmentManager under a fixed tag. Each reason maps to a pair of string resources. The "too soon
 * or in the past" message embeds a minimum lead time in minutes, and the "too late" message embeds
 * a maximum range in days; both fall back to constants when the duration is null. One instance is
 * kept per PassengerGraphScope, and it holds no state besides its StringProvider.
 */
package com.nornera.app.norbetra.passenger.preorder

import androidx.fragment.app.FragmentManager
import com.nornera.app.norbetra.common.dialogs.MaterialOkDialog
import com.nornera.app.norbetra.common.util.StringProvider
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.norbetra.android.pas.feature.order.CreatePreorderFailedReason
import java.time.Duration
import javax.inject.Inject

/**
 * Minutes shown when no minimal duration is supplied.
 */
private const val DEFAULT_MINUTES_BEFORE = 30

/**
 * Days shown when no maximal duration is supplied.
 */
private const val DEFAULT_DAYS_AFTER = 7

private const val DIALOG_ID = "PREORDER_ERROR_DIALOG"

@SingleIn(PassengerGraphScope::class)
class PreorderErrorDialogFactory @Inject constructor(
    private val stringProvider: StringProvider,
) {

    fun createDialog(
        reason: CreatePreorderFailedReason,
        minimalTimeAhedFromInitialReleased: Duration?,
        maximalTimeAhedFromInitialReleased: Duration?,
    ): MaterialOkDialog {
        // TOO_SOON and IN_PAST share the same "select later" title and text.
        val (title, text) = when (reason) {
            CreatePreorderFailedReason.TOO_SOON,
            CreatePreorderFailedReason.IN_PAST,
            -> {
                // toMinutes truncates, so a 45.5-minute Duration shows as 45.
                stringProvider.getString(R.string.preorder_error_select_later) to
                    stringProvider.getString(
                        R.string.preorder_error_select_later_description_argS,
                        minimalTimeAhedFromInitialReleased?.toMinutes() ?: DEFAULT_MINUTES_BEFORE,
                    )
            }
            CreatePreorderFailedReason.PASSENGER_HAS_ACTIVE_PRE_ORDER -> {
                stringProvider.getString(R.string.preorder_error_active_preorder) to
                    stringProvider.getString(R.string.preorder_error_active_preorder_description)
            }
            CreatePreorderFailedReason.GENERAL -> {
                stringProvider.getString(R.string.preorder_error_unknown) to
                    stringProvider.getString(R.string.preorder_error_unknown_description)
            }
            CreatePreorderFailedReason.TOO_LATE -> {
                // toDays truncates, so a 36-hour Duration shows as 1 day.
                stringProvider.getString(R.string.preorder_error_too_late) to
                    stringProvider.getString(
                        R.string.preorder_error_too_late_description,
                        maximalTimeAhedFromInitialReleased?.toDays() ?: DEFAULT_DAYS_AFTER,
                    )
            }
        }

        return MaterialOkDialog(title, text)
    }

    fun show(dialog: MaterialOkDialog, fragmentManager: FragmentManager) {
        // Every dialog uses the same tag, DIALOG_ID.
        dialog.show(fragmentManager, DIALOG_ID)
    }
}
