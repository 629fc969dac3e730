/*
 * Renders a broadcast status as one full-width rounded banner. A countdown status becomes a live
 * seconds counter after its label, and any other text status becomes a one-line ellipsized label.
 * The countdown keeps the remaining seconds in remembered state. A coroutine keyed on the end
 * instant recomputes that state each second from LocalServerTime through remainingSeconds until it
 * reaches zero, and the banner colours grow more urgent as it falls.
 */
package com.norbetra.android.pas.broadcast.ui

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
import com.norbetra.android.pas.broadcast.screens.broadcast.BroadcastState
import com.norbetra.android.pas.broadcast_new.R
import kotlin.time.Instant
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

@Composable
fun StatusView(
    status: BroadcastState.BroadcastInfo.Status,
) {
    when (status) {
        is BroadcastState.BroadcastInfo.Status.CountDown -> {
            CountDownView(status.text.getString(), status.endAt)
        }
        is BroadcastState.BroadcastInfo.Status.Text -> StatusText(status.text)
    }
}

@Composable
private fun CountDownView(
    label: String,
    endAt: Instant,
) {
    // serverTime is called like a function, so each call yields a fresh current instant.
    val serverTime = LocalServerTime.current
    // This value is computed at first composition and whenever endAt changes. Later values come
    // from the effect below.
    val remainingSeconds = remember(endAt) { mutableLongStateOf(remainingSeconds(endAt, serverTime())) }

    // Refresh the remaining time every second until the countdown reaches zero
    LaunchedEffect(endAt) {
        // An endAt already in the past starts at 0, so the loop never runs. A new endAt cancels
        // the loop and starts a fresh one.
        while (isActive && remainingSeconds.longValue > 0L) {
            delay(1000L)
            // Recomputing from the clock, rather than subtracting one, keeps the count from
            // drifting when a delay runs long.
            remainingSeconds.longValue = remainingSeconds(endAt, serverTime())
        }
    }

    // Example: 12 s gives the neutral fill, 7 s gives the inverted error fill, and 5 s or less,
    // including 0, gives the solid error fill with inverted text.
    val (background, contentColor) = when {
        remainingSeconds.longValue > 10L -> AppTheme.colors.fillNeutralLightest to AppTheme.colors.textPrimary
        remainingSeconds.longValue > 5L -> AppTheme.colors.fillErrorInverted to AppTheme.colors.textPrimary
        else -> AppTheme.colors.fillError to AppTheme.colors.textInverted
    }

    // The Long is narrowed to Int both to pick the plural form and as its format argument.
    val titlePlural = pluralStringResource(
        id = R.plurals.seconds,
        count = remainingSeconds.longValue.toInt(),
        remainingSeconds.longValue.toInt(),
    )

    Text(
        text = buildAnnotatedString {
            append(label)
            // No separator is added between label and count, so any spacing must come from the
            // strings.
            withStyle(SpanStyle(fontWeight = FontWeight.Medium)) {
                append(titlePlural)
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .background(background, RoundedCornerShape(8.dp))
            .padding(8.dp),
        color = contentColor,
        style = AppTheme.typography.small,
    )
}

@Composable
private fun StatusText(
    holder: StringHolder,
) {
    Text(
        text = holder.getString(),
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.fillNeutralLightest, RoundedCornerShape(8.dp))
            .padding(8.dp),
        color = AppTheme.colors.textPrimary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = AppTheme.typography.small,
    )
}

/**
 * Example: an end 3.7 s ahead gives 3 because whole seconds truncate, and an end in the past gives
 * 0.
 */
fun remainingSeconds(time: Instant, serverTime: Instant): Long {
    return (time - serverTime).inWholeSeconds.coerceAtLeast(0L)
}
