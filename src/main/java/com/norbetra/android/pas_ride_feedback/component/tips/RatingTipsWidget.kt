/*
 * Renders the tip section of ride feedback in one of three forms, chosen by the subtype of
 * RatingTipsWidgetState: selectable tip options with an optional save-as-default checkbox, a
 * sentence naming the driver and the tip already given, or a notice that the tipping window has
 * passed. The checkbox value is not held here. The caller passes saveTipAsDefaultSelected,
 * receives the toggled value through onSaveTipAsDefaultClicked, and must pass that new value back
 * in for the box to change. A preview renders the widget with states supplied by
 * TipsWidgetDataPreviewProvider.
 */
package com.norbetra.android.pas_ride_feedback.component.tips

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.components.CheckBoxBranded
import com.norbetra.android.core.components.tips.TipOption
import com.norbetra.android.core.components.tips.TipsWidget
import com.norbetra.android.core.formatter.newFormat
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.stringQuantityResource
import com.norbetra.android.pas_ride_feedback.R

/**
 * The caller's modifier is applied only to the outer element of whichever branch renders; inner
 * children start from a fresh Modifier, so caller padding or sizing never reaches them.
 */
@Composable
fun RatingTipsWidget(
    state: RatingTipsWidgetState,
    saveTipAsDefaultSelected: Boolean,
    onClicked: (tip: TipOption) -> Unit,
    onSaveTipAsDefaultClicked: (selected: Boolean) -> Unit,
    modifier: Modifier = Modifier,
) = when (state) {
    is RatingTipsWidgetState.Enabled -> {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.tip_title),
                modifier = Modifier.semantics { heading() },
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.normalBolder,
            )

            // The remove-default link appears only while defaultTipApplied is true, and
            // AnimatedVisibility animates it in and out instead of letting the layout jump.
            AnimatedVisibility(visible = state.defaultTipApplied) {
                TextButton(onClick = {}) {
                    Text(
                        text = stringResource(R.string.tip_default_remove),
                        color = AppTheme.colors.textBrand,
                        style = AppTheme.typography.normal,
                    )
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            // The shared TipsWidget receives the options and the maximum amount, and the tapped
            // TipOption is forwarded unchanged to onClicked.
            TipsWidget(
                items = state.items,
                maxTipAmount = state.maxTipAmount,
                onClicked = onClicked,
            )

            AnimatedVisibility(visible = state.showSaveAsDefaultTip) {
                // The whole row is a single click target and a single accessibility node.
                // mergeDescendants folds the checkbox and label together, so a screen reader
                // announces one checkbox with its current state. A click reports the negation of
                // saveTipAsDefaultSelected; for example, false sends true.
                Row(
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .semantics(mergeDescendants = true) {
                            role = Role.Checkbox
                            toggleableState = ToggleableState(saveTipAsDefaultSelected)
                        }
                        .clickable { onSaveTipAsDefaultClicked(!saveTipAsDefaultSelected) }
                        .padding(6.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // With onCheckedChange null the box only displays the value, so a tap is
                    // handled once, by the row's clickable.
                    CheckBoxBranded(
                        checked = saveTipAsDefaultSelected,
                        onCheckedChange = null,
                    )

                    Space(12.dp)

                    Text(
                        text = stringResource(R.string.tip_default_save_as),
                        color = AppTheme.colors.textPrimary,
                        style = AppTheme.typography.normal,
                    )
                }
            }
        }
    }

    is RatingTipsWidgetState.AlreadyGiven -> {
        // The driver name and the given tip, formatted with newFormat, fill the format arguments
        // of tip_already_given.
        Text(
            text = stringResource(
                R.string.tip_already_given,
                state.driverName,
                state.givenTip.newFormat(),
            ),
            modifier = modifier.fillMaxWidth(),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.normal,
            textAlign = TextAlign.Center,
        )
    }

    is RatingTipsWidgetState.Expired -> {
        // The duration is truncated to whole hours, so 90 minutes gives 1. The same number selects
        // the plural form and fills its placeholder.
        val hours = state.period.inWholeHours.toInt()
        val hoursText = stringQuantityResource(R.plurals.hours, hours, hours)

        // Unlike the other branches, this one does not add fillMaxWidth, so centring applies
        // within the text's own width unless the caller widens it.
        Text(
            text = stringResource(R.string.tip_expired, hoursText),
            modifier = modifier,
            color = AppTheme.colors.textTertiary,
            style = AppTheme.typography.normalBolder,
            textAlign = TextAlign.Center,
        )
    }
}

@DayNightPreview
@Composable
private fun Preview(
    @PreviewParameter(TipsWidgetDataPreviewProvider::class)
    state: RatingTipsWidgetState,
) {
    // The themed background and vertical padding let each preview show the widget against its
    // surrounding colour in both day and night modes.
    Box(
        modifier = Modifier
            .background(AppTheme.colors.bg1dp)
            .padding(vertical = 16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The preview fixes the checkbox as unchecked and ignores both callbacks, so taps change
        // nothing here.
        RatingTipsWidget(
            state = state,
            modifier = Modifier.padding(horizontal = 16.dp),
            saveTipAsDefaultSelected = false,
            onClicked = { /* Ignore */ },
            onSaveTipAsDefaultClicked = { /* Ignore */ },
        )
    }
}
