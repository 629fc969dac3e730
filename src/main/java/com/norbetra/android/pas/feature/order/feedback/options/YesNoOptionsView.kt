/*
 * Renders a feedback question's answers as a row of equally wide, radio-button-like tiles, one per
 * option, for either a yes/no question or a yes/don't-know/no question. Both public views feed
 * their options into the shared private tile, which derives icon and colours from the option's
 * kind and selection state. Selection is not stored here: the caller passes the selected id in and
 * receives a SelectedFeedback through onSelected, so the highlight only moves once the caller
 * updates selectedId.
 */
package com.norbetra.android.pas.feature.order.feedback.options

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.asResourceId
import com.norbetra.android.core.utils.noRippleClickable
import com.norbetra.android.feature.order.R
import com.norbetra.android.open_api.generated.models.YesNoDontKnowOption
import com.norbetra.android.open_api.generated.models.YesNoDontKnowOptions
import com.norbetra.android.open_api.generated.models.YesNoOptions
import com.norbetra.android.open_api.generated.models.YesNotDontKnowOptionKind.DONTKNOW
import com.norbetra.android.open_api.generated.models.YesNotDontKnowOptionKind.NO
import com.norbetra.android.open_api.generated.models.YesNotDontKnowOptionKind.YES
import com.norbetra.android.pas.feature.order.feedback.SelectedFeedback

import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun YesNoOptionsView(options: YesNoOptions, selectedId: String?, onSelected: (SelectedFeedback) -> Unit) {

    // The selectableGroup semantics lets accessibility services treat the tiles as one set of
    // radio buttons.
    Row(
        Modifier.semantics { selectableGroup() },
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Tiles appear left to right in list order, and weight(1f) splits the row width equally. A
        // tile is highlighted only when its id equals selectedId, so a null selectedId highlights
        // none and two options sharing an id would both be highlighted.
        persistentListOf(options.yes, options.no).forEach {
            YesNoDontKnowOptionItem(
                modifier = Modifier.weight(1f),
                option = it,
                selected = it.id == selectedId
            ) {
                // Here `it` is still the forEach option, because the click lambda takes no
                // parameter. The yes/no variant forwards the option's banner together with its
                // follow-up question and hint.
                onSelected(SelectedFeedback(it.id, it.banner, it.followUpQuestion, it.followUpHint))
            }
        }
    }
}

@Composable
internal fun YesNoDontKnowOptionsView(
    options: YesNoDontKnowOptions,
    selectedId: String?,
    onSelected: (SelectedFeedback) -> Unit
) {
    Row(
        Modifier.semantics { selectableGroup() },
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The don't-know tile sits between yes and no, so a three-option row reads yes, don't
        // know, no.
        persistentListOf(options.yes, options.dontKnow, options.no).forEach {
            YesNoDontKnowOptionItem(
                modifier = Modifier.weight(1f),
                option = it,
                selected = it.id == selectedId
            ) {
                // Unlike the yes/no variant, this one always passes a null banner.
                onSelected(SelectedFeedback(it.id, null, it.followUpQuestion, it.followUpHint))
            }
        }
    }
}

/**
 * Builds one tile as a column with the icon above the label. The whole tile is exposed as a single
 * clickable radio button carrying the option text.
 */
@Composable
private fun YesNoDontKnowOptionItem(
    modifier: Modifier,
    option: YesNoDontKnowOption,
    selected: Boolean,
    onClick: () -> Unit
) {
    // These are assigned in every branch of the exhaustive when below instead of getting initial
    // values, so each kind must set all four.
    val icon: Int
    val iconColor: Color
    var backgroundColor: Color
    var borderColor: Color
    when (option.kind) {
        YES            -> {
            icon = R.drawable.ic_check
            iconColor = AppTheme.colors.iconSuccess
            backgroundColor = AppTheme.colors.fillSuccessInverted
            borderColor = AppTheme.colors.strokeSuccess
        }

        NO             -> {
            icon = R.drawable.ic_close
            iconColor = AppTheme.colors.iconError
            backgroundColor = AppTheme.colors.fillErrorInverted
            borderColor = AppTheme.colors.strokeError
        }

        // Only this kind varies its icon colour with selection: brand when selected, primary
        // otherwise. Yes and no keep their success or error tint in both states.
        DONTKNOW       -> {
            icon = R.drawable.ic_question_mark
            iconColor = when {
                selected -> AppTheme.colors.iconBrand
                else     -> AppTheme.colors.iconPrimary
            }
            backgroundColor = AppTheme.colors.fillBrandInverted
            borderColor = AppTheme.colors.strokeBrand
        }
    }

    // For an unselected tile the per-kind fill and border are replaced with a transparent
    // background and a neutral border, so only the selected tile shows its kind's colours. The
    // icon colour is left unchanged.
    if (!selected) {
        backgroundColor = Color.Transparent
        borderColor = AppTheme.colors.strokeNeutralLighter
    }

    // The test tag is derived from the option id, so each tile can be found in UI tests by the
    // same id the caller compares against selectedId.
    val optionTestTag = TestTags.RideFeedback.feedbackOption(option.id).asResourceId()
    val shape = RoundedCornerShape(8.dp)
    Column(
        modifier
            .clip(shape)
            .clearAndSetSemantics {
                testTag = optionTestTag
                role = Role.RadioButton
                contentDescription = option.text
                this.selected = selected
                onClick { onClick(); true }
            }
            .background(backgroundColor, shape)
            .border(2.dp, borderColor, shape)
            .noRippleClickable(onClick = onClick)
            .padding(vertical = 20.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painterResource(icon),
            null,
            modifier = Modifier.size(20.dp),
            tint = iconColor
        )
        // The label takes the same colour as the icon. A null weight keeps the style's own weight,
        // so only the selected tile is bolder.
        Text(
            text = option.text,
            style = AppTheme.typography.small,
            color = iconColor,
            fontWeight = if (selected) FontWeight.Medium else null,
        )
    }
}

@Composable
@DayNightPreview
private fun PreviewYesNoOptionsView() {
    AppTheme {
        val options = YesNoOptions(
            no = YesNoDontKnowOption(
                id = "yes-id",
                kind = NO,
                text = "No",
                followUpQuestion = "What went wrong?",
                followUpHint = "Please describe e.g. the driver did not help me to put luggage into car."
            ),
            yes = YesNoDontKnowOption(
                id = "no-id",
                kind = YES,
                text = "Yes",
            )
        )
        // The previews keep the selected id in local state so that tapping a tile moves the
        // highlight, the same way a real caller would.
        var selected by remember { mutableStateOf<String?>(null) }
        YesNoOptionsView(
            options = options,
            selectedId = selected,
            onSelected = { selected = it.id }
        )
    }
}

@Composable
@DayNightPreview
private fun PreviewYesNoDontKnowOptionsView() {
    AppTheme {
        val options = YesNoDontKnowOptions(
            no = YesNoDontKnowOption(
                id = "yes-id",
                kind = NO,
                text = "No",
                followUpQuestion = "What went wrong?",
                followUpHint = "Please describe e.g. the driver did not help me to put luggage into car."
            ),
            yes = YesNoDontKnowOption(
                id = "no-id",
                kind = YES,
                text = "Yes",
            ),
            dontKnow = YesNoDontKnowOption(
                id = "dontKnow-id",
                kind = DONTKNOW,
                text = "Don't know",
            )
        )
        var selected by remember { mutableStateOf<String?>(null) }
        YesNoDontKnowOptionsView(
            options = options,
            selectedId = selected,
            onSelected = { selected = it.id }
        )
    }
}
