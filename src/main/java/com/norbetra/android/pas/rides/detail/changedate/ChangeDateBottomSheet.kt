/*
 * Shows a modal bottom sheet where the user picks a new pickup date and time for a scheduled ride.
 * The view-model overload collects state, draws the stateless sheet, and adds a failure dialog and
 * a daylight-saving spring-forward dialog on top whenever their state fields are non-null. A
 * separate collector turns the success command into a toast. The stateless sheet keeps the chosen
 * date in local state and sends it as OnChangeDate only when the confirm button is pressed. The
 * close icon and the sheet's own dismiss request both send OnDismiss.
 */
package com.norbetra.android.pas.rides.detail.changedate

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.bottomsheet.LtgBottomSheetDefaults
import com.norbetra.android.core.components.bottomsheet.LtgModalBottomSheet
import com.norbetra.android.core.components.preorder.EarliestAllowedPreorderWarning
import com.norbetra.android.core.components.preorder.PromoCodeValidityWarning
import com.norbetra.android.core.icons.Close
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.mvi.collectCommand
import com.norbetra.android.core.mvi.collectStateWithLifecycle
import com.norbetra.android.core.mvi.onEvent
import com.norbetra.android.core.preorder.DstSpringForwardDialog
import com.norbetra.android.core.preorder.PreorderDateTimePicker
import com.norbetra.android.core.preorder.getEarliestPreorderWarning
import com.norbetra.android.core.previewdata.PreviewAppTheme
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.getString
import com.norbetra.android.pas.feature.order.dialogs.PreorderFailedDialog
import java.time.ZonedDateTime
import kotlin.time.Duration
import androidx.compose.material3.rememberModalBottomSheetState

@Composable
internal fun ChangeDateBottomSheet(viewModel: ChangeDateViewModel) {
    // The state is collected with lifecycle awareness, so each new state recomposes the sheet and
    // the dialogs below.
    val state by viewModel.collectStateWithLifecycle()
    val onEvent = viewModel.onEvent
    ChangeDateBottomSheet(data = state, onEvent = onEvent)

    // The failure dialog stays on screen for as long as the state holds non-null data for it.
    // Dismissing it only sends an event; the state decides when it disappears.
    state.changeDateFailedDialogData?.let { data ->
        PreorderFailedDialog(
            data = data,
            onDismiss = { onEvent(ChangeDateEvent.OnFailedDialogDismissed) },
        )
    }

    // The spring-forward dialog formats its times with the view model's formatter. Confirming and
    // dismissing send different events, so the view model can tell the user's choices apart.
    state.dstSpringForwardDialogData?.let { data ->
        DstSpringForwardDialog(
            adjustment = data,
            dateTimeFormatter = viewModel.dateTimeFormatter,
            onConfirm = { onEvent(ChangeDateEvent.OnDstSpringForwardConfirmed) },
            onDismiss = { onEvent(ChangeDateEvent.OnDstSpringForwardDismissed) },
        )
    }

    // Commands are one-off outputs, so they are handled in this collector rather than read from
    // state.
    CommandCollector(viewModel = viewModel)

    // Records an analytics event under this fixed name when the sheet is composed.
    CoreAnalytics.eventOnComposition("onScheduledRideChangeTime")
}

@Composable
private fun CommandCollector(viewModel: ChangeDateViewModel) {
    val context = LocalContext.current
    // DateChangeSucceeded is the only command handled here; it shows a long toast, using the
    // context captured from composition.
    viewModel.collectCommand { command ->
        when (command) {
            is ChangeDateCommand.DateChangeSucceeded ->
                Toast.makeText(context, com.norbetra.android.core.R.string.preorder_change_success, Toast.LENGTH_LONG).show()
        }
    }
}

@Composable
internal fun ChangeDateBottomSheet(
    data: ChangeDateState,
    onEvent: (ChangeDateEvent) -> Unit,
) {
    // With skipPartiallyExpanded set to false the sheet can rest half-open. The drag handle is
    // hidden, so the close icon is the visible way out.
    LtgModalBottomSheet(
        onDismissRequest = { onEvent(ChangeDateEvent.OnDismiss) },
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false),
        handleVisibility = LtgBottomSheetDefaults.HandleVisibility.GONE,
        horizontalPadding = 16.dp,
    ) {
        // remember has no key, so the picker starts from data.date on first composition only. If
        // data.date later changes from 10:00 to 11:00, the picker keeps whatever the user last
        // chose.
        val selectedDate = remember { mutableStateOf(data.date) }

        // The Box stacks the close icon at its top-start and the title in its centre, so the title
        // stays centred no matter how wide the icon is.
        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
        ) {
            Icon(
                imageVector = LtgIcons.Close,
                contentDescription = stringResource(com.norbetra.android.core.R.string.accessibility_close),
                modifier = Modifier
                    .size(24.dp)
                    .clickable(
                        onClick = { onEvent(ChangeDateEvent.OnDismiss) },
                        role = Role.Button,
                    ),
                tint = AppTheme.colors.iconPrimary
            )

            // Marked as a heading so screen readers can announce the sheet's title as a heading.
            Text(
                text = stringResource(com.norbetra.android.core.R.string.dialog_preorder_select_title),
                modifier = Modifier
                    .align(Alignment.Center)
                    .semantics { heading() },
                textAlign = TextAlign.Center,
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.largeBolder,
            )
        }

        // The warning is recomputed only when the disclaimer bound or the service name changes; a
        // null result means no banner is shown.
        val earliestPreorderWarning by remember(data.earliestAllowedForDisclaimer, data.serviceName) {
            mutableStateOf(getEarliestPreorderWarning(data.earliestAllowedForDisclaimer, data.serviceName))
        }
        earliestPreorderWarning?.let {
            EarliestAllowedPreorderWarning(it.getString())
            Space(8.dp)
        }

        // The promo-code banner and its 8 dp spacer appear only when the warning data is non-null.
        data.promoCodeValidityWarningData?.let {
            PromoCodeValidityWarning(it)
            Space(8.dp)
        }

        // The picker is limited by the earliest and latest allowed durations and by the absolute
        // latestLimit. A selection updates only local state until the user confirms.
        DateTimePicker(
            date = selectedDate.value,
            earliestAllowed = data.earliestAllowed,
            latestAllowed = data.latestAllowed,
            latestLimit = data.latestLimit,
            onDateSelected = { selectedDate.value = it }
        )
        Space(16.dp)
        // Sends the date currently shown in the picker, which may still be the original one if the
        // user never changed it.
        LtgButton(
            text = stringResource(com.norbetra.android.core.R.string.preorder_confirm_pickup_time),
            style = LtgButtonStyle.Primary,
            onClick = { onEvent(ChangeDateEvent.OnChangeDate(selectedDate.value)) },
        )
    }
}

@Composable
private fun ColumnScope.DateTimePicker(
    date: ZonedDateTime,
    earliestAllowed: Duration?,
    latestAllowed: Duration?,
    latestLimit: ZonedDateTime?,
    onDateSelected: (ZonedDateTime) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The wrapper adds full width and horizontal centring; align needs ColumnScope, which is why
    // this is a ColumnScope extension.
    PreorderDateTimePicker(
        date,
        earliestAllowed,
        latestAllowed,
        latestLimit,
        onDateSelected,
        modifier
            .fillMaxWidth()
            .align(Alignment.CenterHorizontally)
    )
}

@DayNightPreview
@Composable
private fun DialogPreview() {
    PreviewAppTheme {
        // The preview uses the current time with no bounds, no service name and no warnings, so
        // only the header, picker and confirm button appear.
        ChangeDateBottomSheet(
            data = ChangeDateState(
                rideId = "rideId",
                date = ZonedDateTime.now(),
                earliestAllowed = null,
                latestAllowed = null,
                latestLimit = null,
                serviceName = null,
                promoCodeValidityWarningData = null,
            ),
            onEvent = {},
        )
    }
}
