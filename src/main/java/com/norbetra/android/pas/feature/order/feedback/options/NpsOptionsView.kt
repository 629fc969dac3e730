/*
 * Draws a picker of circular numbered options with optional hint captions at the left and right
 * beneath it. NpsOptionsView loops over the options in NpsOptions and highlights the one whose id
 * equals selectedId. A tap is reported through onSelected as a SelectedFeedback that carries the
 * option's id and follow-up question. Each circle is drawn by NpsOption, which picks its colors
 * from the selected flag and presents itself to accessibility services as a radio button. The
 * caller holds the selection state, and this view only shows selectedId.
 */
package com.norbetra.android.pas.feature.order.feedback.options

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selectableGroup
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.asResourceId
import com.norbetra.android.core.utils.noRippleClickable
import com.norbetra.android.open_api.generated.models.NpsOption
import com.norbetra.android.open_api.generated.models.NpsOptions
import com.norbetra.android.pas.feature.order.feedback.SelectedFeedback

/**
 * As a ColumnScope extension it must be called inside a Column, where the spacer, option grid and
 * hint row stack vertically.
 */
@Composable
internal fun ColumnScope.NpsOptionsView(
    options: NpsOptions,
    selectedId: String?,
    onSelected: (SelectedFeedback) -> Unit
) {
    Space(6.dp)
    // With at most six items per row, eleven options wrap into a centered row of 6 above a row of
    // 5; selectableGroup lets accessibility services treat the circles as one radio group.
    FlowRow(
        modifier = Modifier.fillMaxWidth().semantics { selectableGroup() },
        horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
        verticalArrangement = Arrangement.spacedBy(6.dp, Alignment.Top),
        maxItemsInEachRow = 6
    ) {
        // Selection is a plain id comparison, so a null or unmatched selectedId highlights
        // nothing, and options that share an id are all highlighted together.
        options.options.forEach { option ->
            NpsOption(
                text = option.text,
                selected = option.id == selectedId,
                onClick = {
                    onSelected(
                        SelectedFeedback(option.id, null, option.followUpQuestion, null)
                    )
                }
            )
        }
    }
    // Copying the hints into local vals lets the null checks below smart-cast them to String.
    val leftHintText = options.leftHintText
    val rightHintText = options.rightHintText
    // The 12 dp gap and the hint row appear only when at least one hint is present.
    if (leftHintText != null || rightHintText != null) {
        Space(12.dp)
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            if (leftHintText != null) {
                Text(
                    text = leftHintText,
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.small,
                )
            }

            // The weighted spacer takes the free width, which keeps the right hint at the far edge
            // even when there is no left hint.
            Spacer(modifier = Modifier.weight(1f))

            if (rightHintText != null) {
                Text(
                    text = rightHintText,
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.small,
                )
            }
        }
    }
}

@Composable
private fun NpsOption(text: String, selected: Boolean, onClick: () -> Unit) {
    // Selected circles use brand fill, stroke and text colors, and unselected ones have a
    // transparent fill with neutral stroke and primary text.
    val (background, border, content) = if (selected) {
        Triple(
            AppTheme.colors.fillBrandInverted,
            AppTheme.colors.strokeBrand,
            AppTheme.colors.textBrand
        )
    } else {
        Triple(
            Color.Transparent,
            AppTheme.colors.strokeNeutralLighter,
            AppTheme.colors.textPrimary
        )
    }
    // The test tag is derived from the option text, so two options with the same label get the
    // same tag.
    val resourceId = TestTags.RideFeedback.npsOption(text).asResourceId()

    // Modifier order matters here: the circle is sized to 48 dp and clipped before the background
    // is drawn, and the wrapContent modifiers center the label inside the circle.
    Text(
        text = text,
        modifier = Modifier
            .size(48.dp)
            .clip(CircleShape)
            .clearAndSetSemantics {
                testTag = resourceId
                role = Role.RadioButton
                contentDescription = text
                this.selected = selected
                this.onClick {
                    onClick()
                    true
                }
            }
            .noRippleClickable(onClick = onClick)
            .background(color = background)
            .border(
                width = 2.dp,
                color = border,
                shape = CircleShape
            )
            .wrapContentHeight(Alignment.CenterVertically)
            .wrapContentWidth(Alignment.CenterHorizontally),
        color = content,
        style = AppTheme.typography.normal
    )
}

@DayNightPreview
@Composable
private fun PreviewNpsOptionsView() {
    AppTheme {
        Column {
            NpsOptionsView(
                options = NpsOptions(
                    leftHintText = "Not at all",
                    rightHintText = "Very likely",
                    options = List(11) {
                        NpsOption(
                            id = it.toString(),
                            text = it.toString()
                        )
                    }
                ),
                selectedId = "4",
                onSelected = {}
            )
        }
    }
}
