/*
 * Renders the preorder scheduling screen as a list of selectable schedule options with a save
 * button, and turns each user action into a ScheduleDialogEvent passed to onEvent instead of
 * changing state itself. Content draws each option through Option, which adds DateAdditionalLayout
 * or FlightAdditionalLayout under a Date or Flight option; both embed the view-based date picker
 * through DateTimePicker. For a Flight option, tapping the read-only landing-time field asks the
 * caller to set showBottomSheet. Content then shows DateTimePickerBottomSheet, which edits a local
 * copy of the time and reports it only when its button is pressed. The chosen date lives in
 * ScheduleDialogState and is passed down to every option.
 */
package com.norbetra.android.pas.feature.order.overview.preorder

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.holix.android.bottomsheetdialog.compose.BottomSheetBehaviorProperties
import com.norbetra.android.core.components.Input
import com.norbetra.android.core.components.InputStyleType
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.PromoBadge
import com.norbetra.android.core.components.SimpleScreenWithToolbar
import com.norbetra.android.core.components.SmartIconView
import com.norbetra.android.core.components.ThemedBottomSheetDialog
import com.norbetra.android.core.components.ValidationInfo
import com.norbetra.android.core.components.preorder.EarliestAllowedPreorderWarning
import com.norbetra.android.core.components.preorder.PromoCodeValidityWarning
import com.norbetra.android.core.components.preorder.PromoCodeValidityWarningData
import com.norbetra.android.core.formatter.DateTimeFormatter
import com.norbetra.android.core.preorder.PreorderDatePickerView
import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.theme.medium
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.getString
import com.norbetra.android.core.utils.imePaddingWithoutNavigation
import com.norbetra.android.core.utils.nowInPrague
import com.norbetra.android.core.utils.testTagListItem
import com.norbetra.android.feature.order.R

import java.time.ZonedDateTime

import kotlinx.collections.immutable.ImmutableList
import kotlin.time.Duration

/**
 * Spacing values in dp. PADDING_DIFF is the small 4 dp gap (16 minus 12) used between a title and
 * its description and under inputs and pickers.
 */
private const val PADDING_NORMAL = 16
private const val PADDING_SMALL = 12
private const val PADDING_DIFF = 4

@Composable
internal fun Content(
    state: ScheduleDialogState,
    dateTimeFormatter: DateTimeFormatter,
    onEvent: (ScheduleDialogEvent) -> Unit,
) {
    // The sheet is composed only while showBottomSheet is true, so hiding it removes its content
    // and discards the local time held in DateTimePickerBottomSheet.
    if (state.showBottomSheet) {
        // Dragging is turned off. A dismiss request only emits OnToggleBottomSheet(false), and the
        // sheet stays until the caller clears showBottomSheet.
        ThemedBottomSheetDialog(
            onDismissRequest = { onEvent(ScheduleDialogEvent.OnToggleBottomSheet(show = false)) },
            behaviorProperties = BottomSheetBehaviorProperties(isDraggable = false),
        ) {
            // Only the first Flight option is checked. If there is none, or it is not selected,
            // the sheet opens with no content.
            val flightOption = state.options.filterIsInstance<ScheduleDialogState.ScheduleOption.Flight>().firstOrNull()
            if (flightOption?.selected == true) {
                DateTimePickerBottomSheet(flightOption, state.date, dateTimeFormatter, onEvent)
            }
        }
    }

    SimpleScreenWithToolbar(
        title = stringResource(R.string.dialog_preorder_select_title),
        navigationIcon = NavigationIcon.CLOSE,
        onNavigationClick = { onEvent(ScheduleDialogEvent.OnClose) },
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = PADDING_NORMAL.dp)
                .imePaddingWithoutNavigation(),
        ) {
            // The weighted list takes the space the save button leaves, so the button stays at the
            // bottom while the options scroll.
            LazyColumn(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(PADDING_SMALL.dp),
            ) {
                // Each row receives the shared state.date, so a Date picker and a Flight
                // landing-time field both show the same date.
                items(state.options) { option ->
                    Option(option, state.date, dateTimeFormatter, onEvent)
                }
            }

            // Saving only emits OnSaveClicked. Nothing is checked here.
            LtgButton(
                modifier = Modifier.padding(vertical = PADDING_NORMAL.dp),
                text = stringResource(R.string.common_save),
                style = LtgButtonStyle.Primary,
                onClick = { onEvent(ScheduleDialogEvent.OnSaveClicked) },
            )
        }
    }
}

@Composable
@Suppress("LongMethod")
internal fun Option(
    option: ScheduleDialogState.ScheduleOption,
    date: ZonedDateTime,
    dateTimeFormatter: DateTimeFormatter,
    onEvent: (ScheduleDialogEvent) -> Unit,
) {
    // Selected options use the brand colour for icon and title. The same selected flag also drives
    // the border width and colour and the trailing check mark.
    val color = if (option.selected) {
        AppTheme.colors.textBrand
    } else {
        AppTheme.colors.textPrimary
    }
    // Non-null only for a Flight option that carries an airport place. It decides whether the
    // description gets a clickable airport link.
    val airportPlace = (option as? ScheduleDialogState.ScheduleOption.Flight)?.airportPlace

    // Modifier order matters here. The border is drawn before clip, and clickable follows clip so
    // the press ripple keeps the rounded corners. The inner padding comes last, so the whole card,
    // padding included, responds to clicks.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(if (!option.enabled) Modifier.alpha(0.4f) else Modifier)
            .border(
                width = if (option.selected) 2.dp else 1.dp,
                color = if (option.selected) {
                    AppTheme.colors.textBrand
                } else {
                    AppTheme.colors.strokeNeutralLighter
                },
                shape = RoundedCornerShape(16.dp),
            )
            .clip(RoundedCornerShape(16.dp))
            .then(
                if (option.enabled && !option.selected) {
                    Modifier.clickable {
                        onEvent(ScheduleDialogEvent.OnOptionSelected(option))
                    }
                } else {
                    Modifier
                },
            )
            .testTagListItem("schedule_option_${option.javaClass.simpleName}")
            .padding(horizontal = PADDING_NORMAL.dp, vertical = PADDING_SMALL.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SmartIconView(
                source = option.iconSource,
                modifier = Modifier.size(24.dp),
                tint = color,
            )
            Space(PADDING_NORMAL.dp)

            val context = LocalContext.current
            Column(modifier = Modifier.weight(1f)) {
                Row(
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = option.title.getString(context),
                        style = if (option.selected) {
                            AppTheme.typography.normal.medium()
                        } else {
                            AppTheme.typography.normal
                        },
                        color = color,
                    )

                    // The recommended badge appears on a Flight option whenever it is enabled,
                    // whether or not it is selected.
                    if (option is ScheduleDialogState.ScheduleOption.Flight && option.enabled) {
                        Space(8.dp)

                        PromoBadge(
                            text = stringResource(R.string.recommended),
                            backgroundColor = AppTheme.colors.fillSuccess,
                        )
                    }
                }

                Space(PADDING_DIFF.dp)

                // The description and the airport title are joined by one space. Only the airport
                // title carries the underline and the click handler.
                Text(
                    text = buildAnnotatedString {
                        append(option.description.getString())
                        if (airportPlace != null) {
                            append(" ")
                            withLink(
                                LinkAnnotation.Clickable(
                                    tag = "OnAirportLink",
                                    styles = TextLinkStyles(style = SpanStyle(textDecoration = TextDecoration.Underline)),
                                    linkInteractionListener = remember(airportPlace, onEvent) {
                                        LinkInteractionListener {
                                            onEvent(ScheduleDialogEvent.OnAirportLinkClicked(airportPlace))
                                        }
                                    },
                                ),
                                block = { append(airportPlace.title) },
                            )
                        }
                    },
                    style = AppTheme.typography.xSmall,
                    color = AppTheme.colors.textSecondary,
                )
            }

            // The trailing check mark is composed only for the selected option.
            if (option.selected) {
                Space(PADDING_NORMAL.dp)

                SmartIconView(
                    source = IconSource.Vector(Icons.Filled.CheckCircle),
                    modifier = Modifier.size(24.dp),
                    tint = AppTheme.colors.textBrand,
                )
            }
        }

        // Both extra layouts are composed for every Date or Flight option, but each shows only
        // while its option is selected. Deselecting an option collapses its picker with an
        // animation instead of removing it at once.
        if (option is ScheduleDialogState.ScheduleOption.Date) {
            DateAdditionalLayout(option = option, date = date, dateTimeFormatter = dateTimeFormatter, onEvent = onEvent)
        }
        if (option is ScheduleDialogState.ScheduleOption.Flight) {
            FlightAdditionalLayout(option, date, dateTimeFormatter, onEvent)
        }
    }
}

@Composable
private fun ColumnScope.DateAdditionalLayout(
    option: ScheduleDialogState.ScheduleOption.Date,
    date: ZonedDateTime,
    dateTimeFormatter: DateTimeFormatter,
    onEvent: (ScheduleDialogEvent) -> Unit,
) {
    // Visibility tracks option.selected, so the warnings and picker expand under the card when it
    // becomes the chosen option.
    AnimatedVisibility(visible = option.selected) {
        Column(modifier = Modifier) {
            Space(PADDING_NORMAL.dp)

            option.earliestAllowedWarning?.let { earliestAllowedWarning ->
                EarliestAllowedPreorderWarning(text = earliestAllowedWarning.getString())
                Space(8.dp)
            }

            // The third argument holds the claim limit only when the chosen day is strictly later
            // than promoCodeClaimInvalidAfter. For example, a limit of day D gives null for day D
            // and gives the limit for day D plus one.
            val promoValidityWarning = PromoCodeValidityWarningData(
                false, null, option.promoCodeClaimInvalidAfter?.takeIf { date.toLocalDate().isAfter(it) }, dateTimeFormatter,
            )
            // Keeps the last shown warning so it stays visible while animating out
            val promoWarning = remember { Ref<PromoCodeValidityWarningData>() }
            promoWarning.value = promoValidityWarning ?: promoWarning.value
            AnimatedVisibility(
                visible = promoValidityWarning != null,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically(),
                label = "AnimatedVisibility",
                content = {
                    promoWarning.value?.let {
                        PromoCodeValidityWarning(it)
                        Space(PADDING_SMALL.dp)
                    }
                },
            )

            // The picker starts from the shared state date and reports each change at once as
            // OnDateChanged for this option. The Flight sheet, by contrast, waits for its button.
            DateTimePicker(
                date = date,
                earliestAllowed = option.earliestAllowed,
                latestAllowed = option.latestAllowed,
                modifier = Modifier.padding(bottom = PADDING_DIFF.dp),
                onChange = remember(onEvent, option) {
                    {
                        onEvent(ScheduleDialogEvent.OnDateChanged(option, it))
                    }
                },
            )
        }
    }
}

@Composable
private fun ColumnScope.FlightAdditionalLayout(
    option: ScheduleDialogState.ScheduleOption.Flight,
    date: ZonedDateTime,
    dateTimeFormatter: DateTimeFormatter,
    onEvent: (ScheduleDialogEvent) -> Unit,
) {
    // flight landing selected
    AnimatedVisibility(visible = option.selected) {
        // This source is shared with the read-only landing-time field, and collecting it is how a
        // tap on that field is detected.
        val interactionSource = remember { MutableInteractionSource() }
        // Keyed on the remembered source, so collection starts when this block enters composition
        // and is cancelled when it leaves.
        LaunchedEffect(interactionSource) {
            interactionSource.interactions.collect { interaction ->
                if (interaction is PressInteraction.Release) {
                    onEvent(ScheduleDialogEvent.OnToggleBottomSheet(show = true))
                }
            }
        }

        Column(modifier = Modifier) {
            Space(PADDING_NORMAL.dp)

            option.earliestAllowedWarning?.let { earliestAllowedWarning ->
                EarliestAllowedPreorderWarning(text = earliestAllowedWarning.getString())
                Space(PADDING_NORMAL.dp)
            }

            // The field shows the shared date formatted by formatOrderTime. That date can only be
            // changed through the bottom sheet.
            Input(
                modifier = Modifier,
                styleType = InputStyleType.Filled,
                title = stringResource(R.string.expected_landing_time),
                descriptionBottom = stringResource(R.string.flight_number_description),
                validationInfo = ValidationInfo(true, false, false, null),
                maxLines = 1,

                // Hack by inserting transparent onValueChanged, onClick is caught.
                onValueChanged = {},

                value = dateTimeFormatter.formatOrderTime(date).getString(LocalContext.current),
                interactionSource = interactionSource,
                readOnly = true,
                leadingIcon = {
                    SmartIconView(source = IconSource.Vector(Icons.Filled.DateRange), modifier = Modifier)
                },
            )
        }
    }

    // The flight number input has its own AnimatedVisibility tied to the same selected flag, so it
    // expands and collapses together with the landing-time block.
    AnimatedVisibility(visible = option.selected) {
        Input(
            modifier = Modifier.padding(
                top = PADDING_NORMAL.dp,
                bottom = PADDING_DIFF.dp,
            ),
            styleType = InputStyleType.Filled,
            value = option.flightNumber,
            onValueChanged = remember(onEvent) {
                {
                    // Text is upper-cased before it is sent, so pasted or lower-case input still
                    // reaches state in capitals even when the keyboard ignores the Characters
                    // hint.
                    onEvent(ScheduleDialogEvent.OnFlightNumberChanged(it.uppercase()))
                }
            },
            title = stringResource(R.string.flight_number),
            placeholder = stringResource(R.string.flight_number_example),
            validationInfo = ValidationInfo(true, false, false, null),
            descriptionBottom = stringResource(R.string.you_can_find_fligh_number_on_ticket),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Characters,
            ),
            maxLines = 1,
            leadingIcon = {
                SmartIconView(source = IconSource.Vector(Icons.Filled.Edit), modifier = Modifier)
            },
        )
    }
}

@Composable
@Suppress("MagicNumber")
private fun DateTimePickerBottomSheet(
    flightOption: ScheduleDialogState.ScheduleOption.Flight,
    preOrderTime: ZonedDateTime,
    dateTimeFormatter: DateTimeFormatter,
    onEvent: (ScheduleDialogEvent) -> Unit,
) {
    // Remembered without a key, so it starts from preOrderTime when the sheet is composed and then
    // keeps the picker edits. Later changes to preOrderTime while the sheet is open do not reset
    // it.
    var selectedTime by remember { mutableStateOf(preOrderTime) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(PADDING_NORMAL.dp),
    ) {
        Text(
            text = stringResource(R.string.expected_landing_time),
            modifier = Modifier.fillMaxWidth(),
            style = AppTheme.typography.largeBolder,
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
        )

        Space(PADDING_NORMAL.dp)

        flightOption.earliestAllowedWarning?.let { warning ->
            EarliestAllowedPreorderWarning(text = warning.getString())
            Space(8.dp)
        }

        // Unlike the Date layout, this check uses the uncommitted selectedTime, so the promo
        // warning reacts to each picker change before the user confirms.
        val promoValidityWarning = PromoCodeValidityWarningData(
            false, null, flightOption.promoCodeClaimInvalidAfter?.takeIf { selectedTime.toLocalDate().isAfter(it) }, dateTimeFormatter,
        )
        // Keeps the last shown warning so it stays visible while animating out
        val promoWarning = remember { Ref<PromoCodeValidityWarningData>() }
        promoWarning.value = promoValidityWarning ?: promoWarning.value
        AnimatedVisibility(
            visible = promoValidityWarning != null,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically(),
            label = "AnimatedVisibility",
            content = {
                promoWarning.value?.let {
                    PromoCodeValidityWarning(it)
                    Space(8.dp)
                }
            },
        )

        // Picker changes only update selectedTime. Nothing reaches onEvent until the button below
        // is pressed.
        DateTimePicker(
            date = selectedTime,
            earliestAllowed = flightOption.earliestAllowed,
            latestAllowed = flightOption.latestAllowed,
            onChange = remember {
                { zonedDateTime ->
                    selectedTime = zonedDateTime
                }
            },
        )

        Space(PADDING_NORMAL.dp)

        // imePadding keeps the confirm button above the keyboard.
        LtgButton(
            modifier = Modifier.imePadding(),
            text = stringResource(R.string.set_landing_time),
            style = LtgButtonStyle.Primary,
            onClick = remember(onEvent, flightOption) {
                {
                    // The picked time is sent as a date change for the Flight option. This call
                    // does not itself hide the sheet.
                    onEvent(ScheduleDialogEvent.OnDateChanged(option = flightOption, date = selectedTime))
                }
            },
        )
    }
}

@Composable
private fun ColumnScope.DateTimePicker(
    date: ZonedDateTime,
    earliestAllowed: Duration?,
    latestAllowed: Duration?,
    onChange: (ZonedDateTime) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Wraps the view-based PreorderDatePickerView. It is a ColumnScope extension so it can centre
    // itself with align.
    AndroidView(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = PADDING_NORMAL.dp)
            .align(Alignment.CenterHorizontally),
        factory = remember(date, earliestAllowed, latestAllowed, onChange) {
            { context ->
                PreorderDatePickerView(context = context).apply {
                    // latestLimit is always null here. Only the two Duration bounds come from the
                    // option.
                    setup(
                        date = date,
                        earliestAllowed = earliestAllowed,
                        latestAllowed = latestAllowed,
                        latestLimit = null,
                    )
                    // Every change from the view is forwarded unchanged to onChange.
                    setOnChangeListener { onChange(it) }
                }
            }
        },
    )
}

@DayNightPreview
@Composable
private fun Preview(
    @PreviewParameter(PreviewProvider::class) options: ImmutableList<ScheduleDialogState.ScheduleOption>,
) {
    with(PreviewData) {
        AppTheme {
            // The boolean argument is true exactly when the set contains a selected Flight option,
            // which is the only case where Content fills the sheet.
            Content(
                state = ScheduleDialogState(
                    nowInPrague(),
                    options.any { it.selected && it is ScheduleDialogState.ScheduleOption.Flight },
                    options,
                ),
                dateTimeFormatter = DateTimeFormatter(context = LocalContext.current),
                onEvent = {},
            )
        }
    }
}

@DayNightPreview
@Composable
private fun InvalidFlightNumberDialogPreview() {
    // Renders InvalidFlightNumberDialog on its own with a no-op dismiss handler.
    AppTheme {
        InvalidFlightNumberDialog(onDismiss = {})
    }
}
