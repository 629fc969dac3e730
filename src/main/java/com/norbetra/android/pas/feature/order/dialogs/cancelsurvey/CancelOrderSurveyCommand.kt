/*
 * One-shot commands the cancel survey sends to its view: close the survey, optionally with a
 * toast, or show a toast alone.
 */
package com.norbetra.android.pas.feature.order.dialogs.cancelsurvey

import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.mvi.ViewCommand

sealed interface CancelOrderSurveyCommand : ViewCommand {
    /**
     * A null toastMessage closes the survey without a toast, while ShowToast always carries a
     * message.
     */
    data class Dismiss(val toastMessage: StringHolder?) : CancelOrderSurveyCommand
    data class ShowToast(val toastMessage: StringHolder) : CancelOrderSurveyCommand
}
