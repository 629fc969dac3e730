/*
 * Shows a tappable cancel label that logs an analytics event and opens a dialog where the
 * passenger picks one cancel reason and may type a comment before confirming. CancelWidget holds
 * only the dialog's visibility flag, while CancelReasonsDialog holds the chosen reason and comment
 * and passes both to the data's onCancel callback on confirm. Both are previewed with sample data.
 */
package com.norbetra.android.pas.ride.cancel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.components.Input
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.theme.PasTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.components.DialogButton
import com.norbetra.android.pas.ride.R
import java.util.Locale

/**
 * Sample data for the previews in this file; its onCancel ignores both arguments.
 */
internal val previewCancelWidgetData = CancelWidgetData(
  message = "Cancelling ride more than 3 minutes after ordering may result in a cancel fee 2 EUR.",
  reasons = getArrivingCancelReasons(),
  onCancel = { _, _ -> }
)

@Composable
fun CancelWidget(data: CancelWidgetData) {
  // Kept across recompositions, so the dialog stays open until something sets the flag back to
  // false.
  var showDialog by remember { mutableStateOf(false) }

  // Locale.ROOT keeps the uppercasing the same whatever the device language is.
  Text(
    text = stringResource(id = R.string.cancel_order).uppercase(Locale.ROOT),
    modifier = Modifier
      .clickable {
        // The event is logged on every tap, including repeated taps, before the dialog is shown.
        CoreAnalytics.event("onPassengerRideCancel")
        showDialog = true
      }
      .padding(16.dp)
      .fillMaxWidth(),
    color = AppTheme.colors.fillError,
    textAlign = TextAlign.Center,
    style = AppTheme.typography.smallBolder,
  )

  // The dialog leaves composition when dismissed, so its remembered reason and comment are dropped
  // and start empty the next time it opens.
  if (showDialog) {
    CancelReasonsDialog(
      data = data,
      onDismiss = { showDialog = false },
    )
  }
}

@Composable
internal fun CancelReasonsDialog(
  data: CancelWidgetData,
  onDismiss: () -> Unit,
) {
  // Null means nothing is chosen yet; the OK button stays disabled until a reason is set, so
  // requireNotNull on confirm finds a value.
  val (selectedReason, setReason) = remember { mutableStateOf<CancelReason?>(null) }

  val (comment, setComment) = remember { mutableStateOf("") }

  // On confirm the dialog is closed first and then onCancel receives the reason and the current
  // comment, which may be an empty string.
  AlertDialog(onDismissRequest = onDismiss,
    confirmButton = {
      DialogButton(
        text = stringResource(id = R.string.common_ok),
        enabled = selectedReason != null,
        onClick = {
          onDismiss()
          data.onCancel(requireNotNull(selectedReason), comment)
        },
      )
    },
    dismissButton = {
      DialogButton(
        text = stringResource(id = R.string.common_back),
        onClick = onDismiss,
      )
    },
    title = @Composable {
      Text(text = stringResource(id = R.string.cancel), textAlign = TextAlign.Center)
    },
    text = @Composable {
      Column {
        Text(
          text = data.message,
          color = AppTheme.colors.textSecondary,
          style = AppTheme.typography.normal,
        )
        Space(20.dp)
        // The whole row is clickable with a radio-button role, so tapping the label selects the
        // reason just as tapping the button does.
        data.reasons.forEach { reason ->
          Row(Modifier
            .height(AppTheme.dimens.buttonHeight)
            .fillMaxWidth()
            .clickable(
              role = Role.RadioButton,
              onClick = { setReason(reason) },
            ),
            verticalAlignment = Alignment.CenterVertically
          ) {
            // Selection is matched by id rather than by instance, so any reason whose id equals
            // the chosen one's shows as selected.
            RadioButton(
              selected = (reason.id == selectedReason?.id),
              modifier = Modifier.padding(horizontal = 8.dp),
              onClick = { setReason(reason) },
              colors = RadioButtonDefaults.colors(
                selectedColor = AppTheme.colors.textBrand,
                unselectedColor = AppTheme.colors.strokeNeutralLighter,
              ),
            )
            Text(
              text = stringResource(id = reason.labelResId),
              color = AppTheme.colors.textPrimary,
              style = AppTheme.typography.normal
            )
          }
        }
        Space(8.dp)
        Input(
          value = comment,
          placeholder = stringResource(id = R.string.add_your_comment),
          onValueChanged = setComment,
        )
      }
    })
}

/**
 * Renders the label alone in both day and night themes.
 */
@DayNightPreview
@Composable
private fun PreviewButton() {
  PasTheme {
    CancelWidget(previewCancelWidgetData)
  }
}

/**
 * Renders the dialog directly, with dismissal doing nothing.
 */
@DayNightPreview
@Composable
private fun PreviewDialog() {
  PasTheme {
    CancelReasonsDialog(previewCancelWidgetData, onDismiss = {})
  }
}
