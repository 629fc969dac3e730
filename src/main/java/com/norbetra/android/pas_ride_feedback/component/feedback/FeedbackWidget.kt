/*
 * Renders a feedback block made of a heading, an animated error line, a description and selectable
 * chips. Chip changes go out through onClick instead of changing data. A static chip click sends a
 * copy with selected flipped. A dynamic chip click opens a text dialog, and each edit in it is
 * sent as a dynamic chip carrying the typed text. The widget keeps only whether the dialog is
 * open, so updated items must come back in through data. When data.error is non-null the heading
 * shakes and takes the error colour.
 */
package com.norbetra.android.pas_ride_feedback.component.feedback

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.components.ChipMultiSelectView
import com.norbetra.android.core.components.ChipMultiSelectViewItem
import com.norbetra.android.core.dialog.SimpleTextFieldDialog
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.TickClass
import com.norbetra.android.core.utils.getString
import com.norbetra.android.pas_ride_feedback.R

/**
 * All content and selection come from data; onClick receives new item copies and never changes the
 * given instances.
 */
@Composable
fun FeedbackWidget(
    data: FeedbackWidgetData,
    onClick: (ChipMultiSelectViewItem<FeedbackWidgetData.Comment>) -> Unit,
    modifier: Modifier = Modifier,
) {
    var openFeedbackDialog by remember { mutableStateOf(false) }
    // Only the first dynamic item backs the dialog; tapping any dynamic chip opens it, but edits
    // always start from this item.
    val customFeedbackItem = data.indicationItems
        .filterIsInstance<ChipMultiSelectViewItem.Dynamic<FeedbackWidgetData.Comment>>()
        .firstOrNull()

    // The flag alone is not enough: if data no longer holds a dynamic item, the dialog stops
    // showing while the flag stays true.
    if (openFeedbackDialog && customFeedbackItem != null) {
        // Every text change is forwarded at once; blank input, including only spaces, is sent as a
        // null customText.
        SimpleTextFieldDialog(
            title = customFeedbackItem.value.title,
            initialText = customFeedbackItem.value.customText,
            hint = stringResource(customFeedbackItem.value.dialogHint),
            onTextChanged = {
                val contract = customFeedbackItem.value.copy(customText = it.ifBlank { null })
                onClick(ChipMultiSelectViewItem.Dynamic(contract))
            },
            onDismiss = { openFeedbackDialog = false },
        )
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        FeedbackTitle(data.title.getString(), data.error)

        // Only the presence of an error matters here; the shown text is fixed whatever the error
        // value is.
        AnimatedVisibility(data.error != null) {
            Text(
                text = stringResource(R.string.error_nested),
                modifier = Modifier.padding(8.dp),
                color = AppTheme.colors.fillError,
                style = AppTheme.typography.small,
            )
        }

        Space(4.dp)

        Text(
            text = data.description.getString(),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.small,
        )

        Space(16.dp)

        // Taps are split by chip kind: dynamic chips open the dialog without calling onClick, and
        // static chips call onClick with selection inverted.
        ChipMultiSelectView(
            items = data.indicationItems,
            onClick = {
                when (it) {
                    is ChipMultiSelectViewItem.Dynamic -> {
                        // The event is logged on every tap of a dynamic chip, even when the dialog
                        // is already meant to be open.
                        CoreAnalytics.event("onFeedbackCommentEdit")
                        openFeedbackDialog = true
                    }

                    is ChipMultiSelectViewItem.Static -> onClick(it.copy(selected = !it.selected))
                }
            }
        )
    }
}

@Composable
private fun FeedbackTitle(
    text: String,
    error: TickClass?,
) {
    val offsetX = remember { Animatable(0f) }

    // Keyed on error, so a new non-null error instance replays the shake, and clearing the error
    // cancels a running shake and resets the offset.
    LaunchedEffect(error) {
        if (error != null) {
            // The target is 0, so the keyframes wobble the title around its rest position and end
            // there.
            offsetX.animateTo(0f, shakeKeyframes)
        } else {
            offsetX.snapTo(0f)
        }
    }

    Text(
        modifier = Modifier
            .offset(x = offsetX.value.dp, y = 0.dp)
            .semantics { heading() },
        text = text,
        color = if (error != null) AppTheme.colors.fillError else AppTheme.colors.textPrimary,
        style = AppTheme.typography.normalBolder,
    )
}

// Horizontal shake used to draw attention to the title when an error is shown.
private val shakeKeyframes: AnimationSpec<Float> = keyframes {
    // With 600 ms, frames fall at 600 / 10 * i, so every 60 ms from 60 to 480 ms; the final 120 ms
    // moves back to the 0 target.
    durationMillis = 600
    for (i in 1..8) {
        // The i % 3 value cycles through -4, 0 and 4 dp, giving -4, 0, 4, -4, 0, 4, -4, 0 across
        // the eight frames.
        val dp = when (i % 3) {
            1 -> -4f
            2 -> 0f
            else -> 4f
        }
        dp at (durationMillis / 10 * i) using FastOutLinearInEasing
    }
}

/**
 * Four static chips keyed "0" to "3", with indexes 0 and 2 preselected, followed by one dynamic
 * "others" chip that has no text yet.
 */
private val previewPillsData: List<ChipMultiSelectViewItem<FeedbackWidgetData.Comment>> = buildList {
    addAll(
        listOf("Short", "A bit longer", "Medium length", "Longer text here")
            .mapIndexed { i, it ->
                ChipMultiSelectViewItem.Static(i.toString(), it, i % 2 == 0)
            }
    )
    addAll(
        listOf(
            ChipMultiSelectViewItem.Dynamic(
                FeedbackWidgetData.Comment(
                    key = "others",
                    title = "Add feedback",
                    dialogHint = R.string.custom_feedback_dialog_hint_negative,
                    customText = null,
                )
            )
        )
    )
}

/**
 * Built with a null error, so the preview shows neither the error line nor the shake.
 */
val previewFeedbackWidgetData = FeedbackWidgetData(
    SimpleString("Co se vám obzvláště líbilo?"),
    SimpleString("Hodnocení je anonymní."),
    null,
    previewPillsData,
)

@DayNightPreview
@Composable
private fun Preview() = AppTheme {
    Surface {
        // With an empty onClick, preview taps never change selection; only a dynamic chip tap has
        // an effect, which is to open the dialog.
        FeedbackWidget(
            data = previewFeedbackWidgetData,
            onClick = { },
        )
    }
}
