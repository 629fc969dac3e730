package com.norbetra.android.core.dialog

/**
 * Layout of the alert dialog's buttons.
 */
enum class LtgAlertDialogType {
    HORIZONTAL, VERTICAL
}
