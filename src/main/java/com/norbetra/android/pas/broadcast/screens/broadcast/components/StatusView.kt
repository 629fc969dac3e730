/*
 * Renders a broadcast status as a full-width rounded box, either as a countdown or as one line of
 * text. The countdown reads the current time from the server clock in LocalServerTime and
 * recomputes the remaining seconds once per second in a LaunchedEffect. The box colors change as
 * the count drops. remainingSeconds, at the end, clamps the difference to zero or more.
 */
package com.norbetra.android.pas.broadcast.screens.broadcast.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.time.LocalServerTime
import com.norbetra.android.core.utils.getString
import com.norbetra.android.pas.broadcast.R
import com.norbetra.android.pas.broadcast.screens.broadcast.BroadcastState
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.Instant

@Composable
fun StatusView(status: BroadcastState.BroadcastInfo.Status) {
  when (status) {
    is BroadcastState.BroadcastInfo.Status.CountDown -> CountDownView(status.text.getString(), status.endAt)
    is BroadcastState.BroadcastInfo.Status.Text -> StatusText(status.text)
  }
}

@Composable
private fun CountDownView(label: String, endTime: Instant) {
  // This value is called on each tick to read the server time, rather than fixing one instant.
  val localServerTimeState = LocalServerTime.current
  // Keyed on endTime, so this start value is recomputed whenever the end time changes; between
  // changes, only the effect below updates it.
  val remainingSeconds = remember(endTime) {
    mutableLongStateOf(remainingSeconds(endTime, localServerTimeState()))
  }
  // Refresh the remaining time once per second until the countdown reaches zero
  LaunchedEffect(endTime) {
    // The loop ends once the value reaches 0, which remainingSeconds never goes below. It also
    // ends when the effect is cancelled. For an end time 3 s ahead, the value shows 3, 2, 1, 0 and
    // then the loop stops.
    while (this.isActive && remainingSeconds.longValue > 0) {
      // The delay comes first, so the first change appears one second after the start value from
      // remember.
      delay(1000L)
      remainingSeconds.longValue = remainingSeconds(endTime, localServerTimeState())
    }
  }
  val bgColor: Color
  val textColor: Color
  // Colors fall into three ranges. Above 10 is neutral, 6 to 10 uses the inverted error fill, and
  // 0 to 5 uses the error fill with inverted text. For example, 11 is neutral, 10 is the second
  // range, and 5 is the third.
  if (remainingSeconds.longValue > 10) {
    bgColor = AppTheme.colors.fillNeutralLightest
    textColor = AppTheme.colors.textPrimary
  } else if (remainingSeconds.longValue > 5) {
    bgColor = AppTheme.colors.fillErrorInverted
    textColor = AppTheme.colors.textPrimary
  } else {
    bgColor = AppTheme.colors.fillError
    textColor = AppTheme.colors.textInverted
  }

  val text = buildAnnotatedString {
    append(label)
    withStyle(SpanStyle(fontWeight = FontWeight.Medium)) {
      // The Long is narrowed to Int, and that Int serves as both the plural quantity and the
      // format argument.
      val secondsStr = pluralStringResource(R.plurals.seconds, remainingSeconds.longValue.toInt(), remainingSeconds.longValue.toInt())
      append(secondsStr)
    }
  }

  Text(
    text = text,
    Modifier
      .fillMaxWidth()
      .background(bgColor, RoundedCornerShape(8.dp))
      .padding(8.dp),
    textColor,
    style = AppTheme.typography.small
  )
}

@Composable
private fun StatusText(text: StringHolder) {
  // Limited to one line with an ellipsis, whereas the countdown text has no line limit.
  Text(
    text.getString(),
    Modifier
      .fillMaxWidth()
      .background(AppTheme.colors.fillNeutralLightest, RoundedCornerShape(8.dp))
      .padding(8.dp),
    AppTheme.colors.textPrimary,
    overflow = TextOverflow.Ellipsis,
    maxLines = 1,
    style = AppTheme.typography.small
  )
}

/**
 * Truncates toward zero, so 2.9 s gives 2. An end time 5 s before the server time gives -5, which
 * is clamped to 0.
 */
fun remainingSeconds(time: Instant, serverTime: Instant): Long {
  return (time - serverTime).inWholeSeconds.coerceAtLeast(0)
}
