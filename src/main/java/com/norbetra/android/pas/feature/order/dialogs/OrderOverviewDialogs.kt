/*
 * Shows the overlays of the order overview screen from one state snapshot, each dialog or bottom
 * sheet being composed only while its field in OrderOverviewState is non-null. The overlays never
 * change state themselves: every button, dismiss or confirm sends an OrderOverviewEvent through
 * onEvent. An overlay therefore stays on screen until the handling of that event clears its field.
 * The checks are independent, so several overlays are composed together when several fields are
 * set.
 */
package com.norbetra.android.pas.feature.order.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.dialog.LtgAlertDialog
import com.norbetra.android.core.dialog.LtgAlertDialogType
import com.norbetra.android.core.dialog.LtgDialogButtonConfig
import com.norbetra.android.feature.order.R
import com.norbetra.android.pas.feature.order.overview.OrderOverviewEvent
import com.norbetra.android.pas.feature.order.overview.OrderOverviewState
import com.norbetra.android.pas.feature.order.overview.components.ProjectCodeBottomSheet
import com.norbetra.android.pas.feature.order.overview.utils.SpecialRequestInconsistencyDialogData
import com.norbetra.android.pas.feature.order.overview.validation.OrderValidationDialog
import com.norbetra.android.pas.feature.order.utils.title

/**
 * Keeps no local state, so what appears on screen depends only on data at each recomposition.
 */
@Composable
internal fun OrderOverviewDialogs(
    data: OrderOverviewState,
    onEvent: (OrderOverviewEvent) -> Unit,
) {

    // The dismiss event goes out before the navigation event, so the validation field can be
    // cleared before the screen is left. The payer profile argument is null here.
    data.validationErrorForDialog?.let { error ->
        OrderValidationDialog(
            validationError = error,
            onNavigateToPayerProfiles = {
                onEvent(OrderOverviewEvent.DismissValidationDialog)
                onEvent(OrderOverviewEvent.NavigateToPayerProfiles(null))
            },
            onDismiss = { onEvent(OrderOverviewEvent.DismissValidationDialog) },
        )
    }

    // On confirm, only SubmitProjectCode is sent with the chosen code. Whether the sheet then
    // closes depends on how that event changes projectCodesBottomSheetData.
    data.projectCodesBottomSheetData?.let { codesData ->
        ProjectCodeBottomSheet(
            data = codesData,
            onDismiss = { onEvent(OrderOverviewEvent.DismissProjectCodeBottomSheet) },
            onConfirm = { code -> onEvent(OrderOverviewEvent.SubmitProjectCode(code)) },
        )
    }

    // The failure dialogs get only a dismiss callback, so they offer no retry path through
    // onEvent.
    data.orderError?.let { errorData ->
        OrderFailedDialogs(
            orderError = errorData,
            onDismiss = { onEvent(OrderOverviewEvent.DismissOrderErrorDialog) },
        )
    }

    // The primary action is passed as null. The back button and the close icon both send
    // TierPromoClosed, so the handler cannot tell them apart.
    data.tierPromoDialogModel?.let { model ->
        TierPromoDialog(
            dialogInfoModel = model,
            secondaryButtonTitle = stringResource(R.string.common_back),
            secondaryButtonStyle = LtgButtonStyle.Secondary,
            navigationIcon = NavigationIcon.CLOSE,
            onPrimaryClicked = null,
            onSecondaryClicked = { onEvent(OrderOverviewEvent.TierPromoClosed) },
            onClosed = { onEvent(OrderOverviewEvent.TierPromoClosed) },
        )
    }

    // Only the specify button carries the stop id. Back and outside dismissal send null, which
    // lets the handler tell "specify this stop" from "cancel". For example, with stopId 7, specify
    // sends DismissGuidedAreaConfirmDialog(7).
    data.guidedAreaConfirmDialogStopId?.let { stopId ->
        LtgAlertDialog(
            onDismissRequest = { onEvent(OrderOverviewEvent.DismissGuidedAreaConfirmDialog(null)) },
            title = stringResource(R.string.guided_area_confirm_warning_dialog_title),
            text = stringResource(R.string.guided_area_confirm_warning_dialog_message),
            confirmButton = LtgDialogButtonConfig(
                text = stringResource(R.string.guided_area_confirm_warning_dialog_specify),
                style = LtgButtonStyle.Primary,
                onClick = { onEvent(OrderOverviewEvent.DismissGuidedAreaConfirmDialog(stopId)) },
            ),
            dismissButton = LtgDialogButtonConfig(
                text = stringResource(R.string.common_back),
                style = LtgButtonStyle.Secondary,
                onClick = { onEvent(OrderOverviewEvent.DismissGuidedAreaConfirmDialog(null)) },
            ),
        )
    }

    // The dialog appears only when both the inconsistency data and its warning are non-null. The
    // resolution variant decides every label below.
    data.requestsInconsistencyData?.let { inconsistencyData ->
        inconsistencyData.warning?.let { warningState ->
            val resolution = warningState.resolution
            // Names what conflicts with the special requests. For a tier switch with no old tier,
            // the name becomes an empty string, and the label text is built around that empty
            // name.
            val problematicTitle = when (resolution) {
                is SpecialRequestInconsistencyDialogData.WarningResolution.SwitchServiceType ->
                    resolution.problematicServiceType.title()
                is SpecialRequestInconsistencyDialogData.WarningResolution.SwitchTier ->
                    resolution.oldTier?.name ?: ""
            }
            // Names the target the confirm button offers to switch to, and falls back to an empty
            // string in the same way when newTier is null.
            val warningTitle = when (resolution) {
                is SpecialRequestInconsistencyDialogData.WarningResolution.SwitchServiceType ->
                    resolution.newServiceType.title()
                is SpecialRequestInconsistencyDialogData.WarningResolution.SwitchTier ->
                    resolution.newTier?.name ?: ""
            }
            // For a tier switch, going back means returning to the old tier
            val currentTitle = when (resolution) {
                is SpecialRequestInconsistencyDialogData.WarningResolution.SwitchServiceType ->
                    resolution.currentServiceType.title()
                is SpecialRequestInconsistencyDialogData.WarningResolution.SwitchTier ->
                    problematicTitle
            }
            // Confirm sends true, meaning the switch is accepted. Back and outside dismissal both
            // send false, so tapping outside the dialog has the same effect as going back.
            LtgAlertDialog(
                onDismissRequest = { onEvent(OrderOverviewEvent.DismissRequestsInconsistencyDialog(false)) },
                title = when (warningState.type) {
                    // Both title variants include warningTitle. Only the string resource changes
                    // with the dialog type.
                    SpecialRequestInconsistencyDialogData.InconsistencyDialogType.ReducedValue ->
                        stringResource(R.string.special_requests_inconsistency_reduced_value_title_argS, warningTitle)
                    SpecialRequestInconsistencyDialogData.InconsistencyDialogType.Removed ->
                        stringResource(R.string.special_requests_inconsistency_removed_title_argS, warningTitle)
                },
                text = when (warningState.type) {
                    // The Removed message names both the target and the conflicting item.
                    SpecialRequestInconsistencyDialogData.InconsistencyDialogType.Removed ->
                        stringResource(R.string.special_requests_inconsistency_removed_message_argS_argS, warningTitle, problematicTitle)
                    // This message takes no arguments, so neither title is shown in the body text.
                    SpecialRequestInconsistencyDialogData.InconsistencyDialogType.ReducedValue ->
                        stringResource(R.string.special_requests_inconsistency_reduced_value_message)
                },
                type = LtgAlertDialogType.VERTICAL,
                confirmButton = LtgDialogButtonConfig(
                    text = stringResource(R.string.special_requests_inconsistency_switch_to_argS, warningTitle),
                    style = LtgButtonStyle.Primary,
                    onClick = {
                        onEvent(OrderOverviewEvent.DismissRequestsInconsistencyDialog(true))
                    }
                ),
                dismissButton = LtgDialogButtonConfig(
                    text = stringResource(R.string.special_requests_inconsistency_back_to_argS, currentTitle),
                    style = LtgButtonStyle.Secondary,
                    onClick = {
                        onEvent(OrderOverviewEvent.DismissRequestsInconsistencyDialog(false))
                    }
                ),
            )
        }
    }
}
