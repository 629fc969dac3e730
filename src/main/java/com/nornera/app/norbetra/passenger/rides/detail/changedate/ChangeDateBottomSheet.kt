/*
 * Shows a modal bottom sheet where a passenger picks a new pickup time for a preordered ride and
 * confirms it. The view-model entry point collects state and one-off commands, draws the stateless
 * sheet, and overlays a failure dialog while the state holds dialog data. A success command shows
 * a long toast. The stateless sheet keeps the picked time locally, starting from state.date, and
 * feeds it through an Android date picker view. The time reaches the view model only through
 * OnChangeDate when the confirm button is pressed, and closing sends OnDismiss.
 */
package com.nornera.app.norbetra.passenger.rides.detail.changedate

import android.content.Context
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.bottomsheet.LtgBottomSheetDefaults
import com.norbetra.android.core.components.bottomsheet.LtgModalBottomSheet
import com.norbetra.android.core.components.preorder.EarliestAllowedPreorderWarning
import com.norbetra.android.core.components.preorder.PromoCodeValidityWarning
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.close
import com.norbetra.android.core.mvi.collectCommand
import com.norbetra.android.core.mvi.collectStateWithLifecycle
import com.norbetra.android.core.mvi.getOnEvent
import com.norbetra.android.core.preorder.PreorderDatePickerView
import com.norbetra.android.core.preorder.PreorderFailedDialog
import com.norbetra.android.core.preorder.getEarliestPreorderWarning
import com.norbetra.android.core.previewdata.PreviewAppTheme
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.getString
import java.time.ZonedDateTime
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.minutes

@Composable
fun ChangeDateBottomSheet(viewModel: ChangeDateViewModel) {
  val state = viewModel.collectStateWithLifecycle().value
  val onEvent = viewModel.getOnEvent()

  ChangeDateBottomSheet(state, onEvent)

  // The dialog is drawn only while changeDateFailedDialogData is non-null. Dismissing it just
  // sends OnFailedDialogDismissed, so clearing the data is left to the view model.
  state.changeDateFailedDialogData?.let { dialogData ->
    val onAction = remember(onEvent) { { onEvent(ChangeDateEvent.OnFailedDialogDismissed) } }
    PreorderFailedDialog(dialogData, onAction)
  }

  CommandCollector(viewModel)
}

@Composable
private fun CommandCollector(model: ChangeDateViewModel) {
  val context = LocalContext.current
  model.collectCommand(
    block =
      remember<suspend (ChangeDateCommand) -> Unit>(context) {
        { cmd: ChangeDateCommand ->
          when (cmd) {
            is ChangeDateCommand.DateChangeSucceeded ->
              Toast.makeText(context, R.string.preorder_change_success, Toast.LENGTH_LONG).show()
          }
        }
      },
  )
}

@Composable
internal fun ChangeDateBottomSheet(state: ChangeDateState, onEvent: (ChangeDateEvent) -> Unit) {
  // Used for the sheet's own dismiss request, and the close icon below sends the same event, so
  // both ways of closing look alike to the view model.
  val onAction = remember(onEvent) { { onEvent(ChangeDateEvent.OnDismiss) } }

  LtgModalBottomSheet(
    onDismissRequest = onAction,
    handleVisibility = LtgBottomSheetDefaults.HandleVisibility.GONE,
    horizontalPadding = 16.dp,
  ) {
    // Remembered with no keys, so it is seeded from state.date only when this content enters
    // composition. Later changes to state.date do not reset it, and picker edits stay here until
    // confirm.
    val pickupAt = remember { mutableStateOf(state.date) }

    Box(Modifier.fillMaxWidth().padding(vertical = 16.dp), contentAlignment = Alignment.TopStart) {
      Icon(
        imageVector = LtgIcons.close,
        contentDescription = null,
        modifier =
          Modifier.size(24.dp)
            .clickable(onClick = remember(onEvent) { { onEvent(ChangeDateEvent.OnDismiss) } }),
        tint = AppTheme.colors.iconPrimary,
      )

      Text(
        text = stringResource(R.string.dialog_preorder_select_title),
        modifier = Modifier.align(Alignment.Center),
        color = AppTheme.colors.textPrimary,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.largeBolder,
      )
    }

    val earliestAllowed = state.earliestAllowed
    // Recomputed only when earliestAllowed or serviceName change. A null result means no warning
    // and no spacer are shown.
    val error =
      remember(earliestAllowed, state.serviceName) {
          mutableStateOf(getEarliestPreorderWarning(state.earliestAllowed, state.serviceName))
        }
        .value
    if (error != null) {
      EarliestAllowedPreorderWarning(error.getString())
      Space(8.dp)
    }

    // The promo line appears only when a formatted validity date exists, and it is always shown as
    // valid.
    state.promoCodeValidityUntilFormatted?.let {
      PromoCodeValidityWarning(isPromoCodeValid = true, validityUntil = it)
      Space(8.dp)
    }

    val date = pickupAt.value
    val latestAllowed = state.latestAllowed
    DateTimePicker(
      time = date,
      earliestAllowed = earliestAllowed,
      latestAllowed = latestAllowed,
      latestLimit = state.latestLimit,
      onChange = remember { { newTime: ZonedDateTime -> pickupAt.value = newTime } },
    )

    Space(16.dp)

    LtgButton(
      text = stringResource(R.string.preorder_confirm_pickup_time),
      style = LtgButtonStyle.Primary,
      onClick = remember(onEvent) { { onEvent(ChangeDateEvent.OnChangeDate(pickupAt.value)) } },
    )
  }
}

@Composable
private fun ColumnScope.DateTimePicker(
  time: ZonedDateTime,
  earliestAllowed: Duration,
  latestAllowed: Duration,
  latestLimit: ZonedDateTime,
  onChange: (ZonedDateTime) -> Unit,
  modifier: Modifier = Modifier,
) {
  val modifier = modifier.fillMaxWidth().align(Alignment.CenterHorizontally)
  // AndroidView calls the factory once when it creates the view, so setup runs with the first
  // values only. Later changes to time or the limits build a new factory lambda, but the existing
  // view does not get them.
  val factory =
    remember(time, earliestAllowed, latestAllowed, latestLimit, onChange) {
      { context: Context ->
        PreorderDatePickerView(context).apply {
          setup(time, earliestAllowed, latestAllowed, latestLimit)
          setOnChangeListener { time -> onChange(time) }
        }
      }
    }
  AndroidView(factory, modifier)
}

@DayNightPreview
@Composable
private fun DialogPreview() {
  PreviewAppTheme {
    // Sample limits are 30 minutes to 23 hours 30 minutes ahead, with a hard limit seven days from
    // now.
    ChangeDateBottomSheet(
      state =
        ChangeDateState(
          rideId = "",
          date = ZonedDateTime.now(),
          earliestAllowed = 30.minutes,
          latestAllowed = 1.days - 30.minutes,
          latestLimit = ZonedDateTime.now().plusDays(7),
        ),
      onEvent = {},
    )
  }
}
