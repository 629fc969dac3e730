/*
 * Renders a horizontal row of emoji rating choices as equal-width columns, each with an icon and a
 * one-line label. Each option's kind picks an icon, an active tint and an active fill. Only the
 * option whose id equals selectedId uses them. The others get the tertiary tint on a transparent
 * background. A tap or an accessibility click reports a SelectedFeedback with the option id and
 * its follow-up question; the caller keeps the selection and passes it back in as selectedId.
 */
package com.norbetra.android.pas.feature.order.feedback.options

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selectableGroup
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.asResourceId
import com.norbetra.android.core.utils.noRippleClickable
import com.norbetra.android.feature.order.R
import com.norbetra.android.open_api.generated.models.EmojiOptionKind
import com.norbetra.android.open_api.generated.models.EmojiOptions
import com.norbetra.android.pas.feature.order.feedback.FeedbackPreviewData
import com.norbetra.android.pas.feature.order.feedback.SelectedFeedback

@Composable
internal fun EmojiOptionsView(
    options: EmojiOptions,
    selectedId: String?,
    onSelected: (SelectedFeedback) -> Unit,
) {
    // selectableGroup lets accessibility services treat the option columns as one radio group.
    Row(
        modifier = Modifier.semantics { selectableGroup() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        options.options.forEach { option ->
            val selected = option.id == selectedId
            val (iconRes, iconActiveTint, fillActive) = when (option.kind) {
                EmojiOptionKind.BAD -> Triple(
                    R.drawable.ic_sad_emoji_large,
                    AppTheme.colors.iconError,
                    AppTheme.colors.fillErrorInverted,
                )
                EmojiOptionKind.AVERAGE -> Triple(
                    R.drawable.ic_neutral_emoji_large,
                    AppTheme.colors.iconAccentOrange,
                    AppTheme.colors.fillAccentOrangeInverted,
                )
                EmojiOptionKind.GOOD -> Triple(
                    R.drawable.ic_happy_emoji_large,
                    AppTheme.colors.iconSuccess,
                    AppTheme.colors.fillSuccessInverted,
                )
                EmojiOptionKind.GREAT -> Triple(
                    R.drawable.ic_excited_emoji_large,
                    AppTheme.colors.iconAccentGreen,
                    AppTheme.colors.fillAccentGreenInverted,
                )
            }
            // Unselected options stay transparent and tertiary-tinted, so the kind's colors only
            // show on the chosen one.
            val background = if (selected) fillActive else Color.Transparent
            val iconTint = if (selected) iconActiveTint else AppTheme.colors.iconTertiary
            val optionTestTag = TestTags.RideFeedback.feedbackOption(option.id).asResourceId()
            // Both the visible click and the semantics click call this lambda, so the two paths
            // report the same SelectedFeedback; the second and fourth fields are always null here.
            val onOptionClick = {
                onSelected(SelectedFeedback(option.id, null, option.followUpQuestion, null))
            }

            // weight(1f) splits the row width evenly, so with four options each column gets a
            // quarter of it.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(8.dp))
                    .clearAndSetSemantics {
                        // clearAndSetSemantics drops the Icon and Text semantics, so screen
                        // readers announce each option once, as a radio button named by
                        // option.text.
                        testTag = optionTestTag
                        role = Role.RadioButton
                        contentDescription = option.text
                        this.selected = selected
                        // Returning true reports the accessibility click as handled.
                        onClick {
                            onOptionClick()
                            true
                        }
                    }
                    .background(color = background, shape = RoundedCornerShape(8.dp))
                    .noRippleClickable { onOptionClick() }
                    .padding(vertical = 8.dp, horizontal = 2.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The description is null because the column's semantics already carry the label.
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(48.dp),
                    tint = iconTint,
                )
                // The label shares the icon tint, so it also changes color on selection, and long
                // labels end in an ellipsis on a single line.
                Text(
                    text = option.text,
                    color = iconTint,
                    style = AppTheme.typography.normalBolder,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}

@DayNightPreview
@Composable
private fun PreviewEmojiOptionsView() {
    val data = FeedbackPreviewData.emojiQuestion
    // The cast throws ClassCastException if the preview question's answer options are not
    // EmojiOptions.
    val options = data.answerOptions as EmojiOptions
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // One row is drawn per option, each with a different option selected, so every kind's
        // active colors appear in the preview.
        options.options.forEach { option ->
            EmojiOptionsView(
                options = options,
                selectedId = option.id,
                onSelected = {},
            )
        }
    }
}
