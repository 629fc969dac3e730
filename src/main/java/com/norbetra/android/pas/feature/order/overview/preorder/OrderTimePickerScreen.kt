/*
 * Renders the pickup-time selection screen as a list of option cards with a save button, plus
 * dialogs for flight-number errors and daylight-saving spring-forward adjustments. The entry
 * composable reads state and an event callback from the view model and passes them down; option,
 * date, flight-number and save actions are sent back as OrderTimePicker events rather than
 * changing state here. The selected date option expands an inline date-time wheel that sends each
 * picked time at once. The selected flight option expands a read-only landing-time field and a
 * flight-number input. Tapping the landing time asks for a bottom sheet, which edits a local draft
 * time and sends it only when confirmed.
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
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.holix.android.bottomsheetdialog.compose.BottomSheetBehaviorProperties
import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.InputStyleType
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.SimpleScreenWithToolbar
import com.norbetra.android.core.components.SmartIconView
import com.norbetra.android.core.components.ThemedBottomSheetDialog
import com.norbetra.android.core.components.ValidationInfo
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.Input
import com.norbetra.android.core.components.preorder.CancellationBannerWarning
import com.norbetra.android.core.components.preorder.EarliestAllowedPreorderWarning
import com.norbetra.android.core.components.preorder.PromoCodeValidityWarning
import com.norbetra.android.core.components.preorder.PromoCodeValidityWarningData
import com.norbetra.android.core.components.PromoBadge
import com.norbetra.android.core.dialog.LtgAlertDialog
import com.norbetra.android.core.dialog.LtgDialogButtonConfig
import com.norbetra.android.core.formatter.DateTimeFormatter
import com.norbetra.android.core.mvi.collectCommand
import com.norbetra.android.core.mvi.collectStateWithLifecycle
import com.norbetra.android.core.mvi.getOnEvent
import com.norbetra.android.core.preorder.DstSpringForwardDialog
import com.norbetra.android.core.preorder.PreorderDateTimePicker
import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.theme.medium
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.getString
import com.norbetra.android.core.utils.imePaddingWithoutNavigation
import com.norbetra.android.core.utils.nowInPrague
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.testTagListItem
import com.norbetra.android.open_api.generated.models.Banner
import com.norbetra.android.open_api.generated.models.Coordinates
import com.norbetra.android.open_api.generated.models.PlaceWithCoordinates
import com.norbetra.android.feature.order.R
import com.norbetra.android.pas.feature.order.overview.preorder.OrderTimePicker.OnAirportLinkClicked
import com.norbetra.android.pas.feature.order.overview.preorder.OrderTimePicker.OnClose
import com.norbetra.android.pas.feature.order.overview.preorder.OrderTimePicker.OnDateChanged
import com.norbetra.android.pas.feature.order.overview.preorder.OrderTimePicker.OnDstSpringForwardConfirmed
import com.norbetra.android.pas.feature.order.overview.preorder.OrderTimePicker.OnDstSpringForwardDismissed
import com.norbetra.android.pas.feature.order.overview.preorder.OrderTimePicker.OnFlightNumberChanged
import com.norbetra.android.pas.feature.order.overview.preorder.OrderTimePicker.OnOptionSelected
import com.norbetra.android.pas.feature.order.overview.preorder.OrderTimePicker.OnSaveClicked
import com.norbetra.android.pas.feature.order.overview.preorder.OrderTimePicker.OnToggleBottomSheet
import com.norbetra.android.pas.feature.order.overview.preorder.OrderTimePickerCommand.ShowFlightNumberError
import com.norbetra.android.pas.feature.order.overview.preorder.OrderTimePickerState.OrderTimeOption.Flight
import com.norbetra.android.pas.feature.order.overview.preorder.OrderTimePickerState.OrderTimeOption.Now
import java.time.ZonedDateTime
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.hours

/**
 * Paddings are plain integers in dp and are converted with .dp where they are used.
 */
private const val PADDING_NORMAL = 16

private const val PADDING_SMALL = 12

private const val PADDING_DIFF = 4

/**
 * Entry point. It reads state with lifecycle awareness, wires the one-off command handling, draws
 * the content and then any pending daylight-saving dialog on top.
 */
@Composable
internal fun OrderTimePickerScreen(viewModel: OrderTimePickerViewModel) {
    // Reading .value here makes this composable recompose whenever the view model publishes new
    // state.
    val state = viewModel.collectStateWithLifecycle().value
    val onEvent = viewModel.getOnEvent()

    CommandCollector(viewModel = viewModel)
    OrderTimePickerScreenContent(state = state, onEvent = onEvent, formatter = viewModel.dateTimeFormatter)
    
    // The dialog is composed only while dstSpringForwardDialogData is non-null. It therefore
    // closes only when new state drops that data; its callbacks just forward confirm or dismiss
    // events.
    state.dstSpringForwardDialogData?.let {
        val formatter = viewModel.dateTimeFormatter
        DstSpringForwardDialog(
            adjustment = it,
            dateTimeFormatter = formatter,
            onConfirm = { onEvent(OnDstSpringForwardConfirmed) },
            onDismiss = { onEvent(OnDstSpringForwardDismissed) }
        )
    }
}

/**
 * Turns one-shot commands from the view model into a local flag that controls the
 * invalid-flight-number dialog. The flag is held with remember rather than rememberSaveable, so it
 * does not survive activity recreation.
 */
@Composable
private fun CommandCollector(viewModel: OrderTimePickerViewModel) {
    var showFlightVerificationError by remember { mutableStateOf(false) }
    // Only ShowFlightNumberError is handled. A repeated command while the dialog is already open
    // just leaves the flag true, so no second dialog is stacked.
    viewModel.collectCommand { command ->
        when (command) {
            is ShowFlightNumberError -> showFlightVerificationError = true
        }
    }

    if (showFlightVerificationError) {
        // Dismissing the dialog clears the flag. The dialog is only removed by this local reset.
        InvalidFlightNumberDialog {
            showFlightVerificationError = false
        }
    }
}

/**
 * Stateless body of the screen. Everything comes in through state, formatter and onEvent, so
 * previews can drive it with a plain state object and a local callback.
 */
@Composable
private fun OrderTimePickerScreenContent(
    state: OrderTimePickerState,
    formatter: DateTimeFormatter,
    onEvent: (OrderTimePicker) -> Unit,
) {
    // Tracks whether the inline date wheel is mid-scroll. The setter is handed down to the Date
    // option's picker, and the value gates the save button below.
    val (bottomSheetAnimationInProgress, setBottomSheetAnimationInProgress) = remember { mutableStateOf(false) }
    if (state.showBottomSheet) {
        // The sheet is not draggable, so it closes only through its dismiss request. That request
        // is reported as OnToggleBottomSheet(false) and takes effect once state clears
        // showBottomSheet.
        ThemedBottomSheetDialog(
            onDismissRequest = {
                onEvent(OnToggleBottomSheet(show = false))
            },
            behaviorProperties = BottomSheetBehaviorProperties(
                isDraggable = false
            )
        ) {
            // The sheet body is built from the first Flight option, and only if that option is
            // selected. If there is no Flight option, or it is not selected, the sheet opens with
            // no content.
            state.options
                .filterIsInstance<Flight>()
                .firstOrNull()
                ?.takeIf { it.selected }
                ?.let {
                    // The sheet gets the current state.date as the starting value of its own
                    // draft.
                    DateTimePickerBottomSheet(
                        flight = it,
                        selectedDate = state.date,
                        promoCodeValidityWarningData = state.promoCodeValidityWarningData,
                        onEvent = onEvent,
                    )
                }
        }
    }

    SimpleScreenWithToolbar(
        title = stringResource(R.string.dialog_preorder_select_title),
        navigationIcon = NavigationIcon.CLOSE,
        onNavigationClick = { onEvent(OnClose) }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = PADDING_NORMAL.dp)
                .imePaddingWithoutNavigation(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) lets the list take all remaining height, which keeps the save button
            // pinned below it.
            LazyColumn(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                items(state.options) { option ->
                    Option(
                        option = option,
                        time = state.date,
                        cancellationBanner = state.cancellationBanner,
                        promoCodeValidityWarningData = state.promoCodeValidityWarningData,
                        formatter = formatter,
                        onEvent = onEvent,
                        onScrollInProgressChanged = setBottomSheetAnimationInProgress
                    )
                }
            }
            // The button is disabled while the inline wheel scrolls, so a save cannot be sent
            // before the wheel's value has settled.
            LtgButton(
                modifier = Modifier.padding(vertical = PADDING_NORMAL.dp),
                text = stringResource(R.string.accessibility_save_pickup_time),
                style = LtgButtonStyle.Primary,
                enabled = !bottomSheetAnimationInProgress,
                onClick = {
                    onEvent(OnSaveClicked)
                }
            )
        }
    }
}

/**
 * Draws one option card. Selection changes the text colour, the border width and colour, and adds
 * a check icon; disabled options are drawn at 40% alpha and are not clickable. Below the header
 * row, a Date or Flight option adds its own expandable section.
 */
@Composable
internal fun Option(
    option: OrderTimePickerState.OrderTimeOption,
    time: ZonedDateTime,
    cancellationBanner: Banner?,
    promoCodeValidityWarningData: PromoCodeValidityWarningData?,
    formatter: DateTimeFormatter,
    onEvent: (OrderTimePicker) -> Unit,
    onScrollInProgressChanged: (Boolean) -> Unit,
) {
    val contentColor = if (option.selected) AppTheme.colors.textBrand else AppTheme.colors.textPrimary
    // Only a Flight option has an airport place or the recommended badge; for other options these
    // stay null.
    val flight = option as? Flight
    val airportPlace = flight?.airportPlace
    val context = LocalContext.current
    val recommendedLabel = stringResource(R.string.recommended)
    val title = option.title.getString(context)
    val description = option.description.getString(context)
    // The recommended wording is chosen when the option is a Flight and enabled, the same
    // condition as the visual badge. For example, a disabled Flight option gets the plain label.
    val a11yLabel = if (flight?.enabled == true) {
        stringResource(R.string.accessibility_pickup_option_recommended, title, recommendedLabel, description)
    } else {
        stringResource(R.string.accessibility_pickup_option, title, description)
    }
    // The same click lambda serves both the touch handler and the accessibility onClick action, so
    // both paths send the identical event.
    val click = { onEvent(OnOptionSelected(option = option)) }
    // Modifier order matters: alpha and border apply to the whole card, clip rounds its content,
    // and padding comes last so content sits 16/12 dp inside the border.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(if (!option.enabled) Modifier.alpha(0.4f) else Modifier)
            .border(
                width = if (option.selected) 2.dp else 1.dp,
                color = if (option.selected) AppTheme.colors.textBrand else AppTheme.colors.strokeNeutralLighter,
                shape = RoundedCornerShape(16.dp)
            )
            .clip(RoundedCornerShape(16.dp))
            .testTagListItem(TestTags.OrderOverview.scheduleOption(option.javaClass.simpleName).id)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only this header row is clickable. The expanded date or flight section below it is not
        // part of the click target.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(option.enabled, onClick = click)
                .clearAndSetSemantics {
                    contentDescription = a11yLabel
                    role = Role.RadioButton
                    selected = option.selected
                    // The accessibility click action is registered only for enabled options,
                    // matching clickable(option.enabled).
                    if (option.enabled) {
                        onClick {
                            click()
                            true
                        }
                    }
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            SmartIconView(
                modifier = Modifier.size(24.dp),
                source = option.iconSource,
                tint = contentColor,
            )
            Space(16.dp)
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = option.title.getString(context),
                        color = contentColor,
                        style = if (option.selected) AppTheme.typography.normal.medium() else AppTheme.typography.normal
                    )
                    // The badge uses the same Flight-and-enabled condition as the accessibility
                    // label, so both describe the option the same way.
                    if (flight?.enabled == true) {
                        Space(8.dp)
                        PromoBadge(
                            text = stringResource(R.string.recommended),
                            backgroundColor = AppTheme.colors.fillSuccess
                        )
                    }
                }
                Space(4.dp)
                Text(
                    text = buildAnnotatedString {
                        append(option.description.getString())
                        airportPlace?.let { place ->
                            append(" ")
                            withLink(
                                LinkAnnotation.Clickable(
                                    "OnAirportLink",
                                    TextLinkStyles(
                                        style = SpanStyle(
                                            textDecoration = TextDecoration.Underline
                                        )
                                    )
                                ) {
                                    onEvent(
                                        OnAirportLinkClicked(place)
                                    )
                                }
                            ) {
                                append(place.title)
                            }
                        }
                    },
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.xSmall
                )
            }
            // The check icon is trailing and appears only on the selected card, with normal
            // padding before it.
            if (option.selected) {
                Space(PADDING_NORMAL.dp)
                SmartIconView(
                    IconSource.Vector(Icons.Default.CheckCircle),
                    Modifier.size(24.dp),
                    tint = contentColor,
                )
            }
        }
        // Only Date and Flight options have extra content; the else branch covers Now and Minutes,
        // which show just the header row.
        when (option) {
            is OrderTimePickerState.OrderTimeOption.Date -> DateAdditionalLayout(
                option,
                time,
                cancellationBanner,
                promoCodeValidityWarningData,
                onEvent,
                onScrollInProgressChanged
            )
            is Flight -> FlightAdditionalLayout(
                option,
                time,
                cancellationBanner,
                promoCodeValidityWarningData,
                formatter,
                onEvent
            )
            else -> Unit
        }
    }
}

/**
 * Inline time picker for the Date option, shown only while the option is selected. The ColumnScope
 * receiver makes AnimatedVisibility expand and shrink vertically inside the card.
 */
@Composable
private fun ColumnScope.DateAdditionalLayout(
    date: OrderTimePickerState.OrderTimeOption.Date,
    time: ZonedDateTime,
    cancellationBanner: Banner?,
    promoCodeValidityWarningData: PromoCodeValidityWarningData?,
    onEvent: (OrderTimePicker) -> Unit,
    onScrollInProgressChanged: (Boolean) -> Unit,
) {
    AnimatedVisibility(visible = date.selected) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Space(PADDING_NORMAL.dp)
            // Each warning present is shown in a fixed order (earliest-allowed, then
            // cancellation), each followed by an 8 dp gap.
            date.earliestAllowedWarning?.getString()?.let {
                EarliestAllowedPreorderWarning(it)
                Space(8.dp)
            }
            cancellationBanner?.let {
                CancellationBannerWarning(cancellationBanner = it)
                Space(8.dp)
            }
            val enter = fadeIn() + expandVertically()
            val exit = fadeOut() + shrinkVertically()
            // Ref keeps the last non-null promo warning across recompositions without triggering
            // recomposition itself. When the incoming value turns null, visible becomes false but
            // data.value still holds the old warning, so the exit animation has content to fade
            // out. For example, going from warning A to null animates A away instead of removing
            // it at once.
            val data = remember { Ref<PromoCodeValidityWarningData>() }
            data.value = promoCodeValidityWarningData ?: data.value
            val visible = promoCodeValidityWarningData != null
            AnimatedVisibility(visible = visible, enter = enter, exit = exit) {
               data.value?.let { param ->
                  PromoCodeValidityWarning(warningData = param)
                  Space(8.dp)
               }
            }
            // Each wheel selection is sent straight away as OnDateChanged for this option. Unlike
            // the flight bottom sheet, there is no draft or confirm step.
            DateTimePicker(
                modifier = Modifier.padding(bottom = 4.dp),
                time = time,
                earliestAllowed = date.earliestAllowed,
                latestAllowed = date.latestAllowed,
                onDateSelected = { onEvent(OnDateChanged(date, it)) },
                onScrollInProgressChanged = onScrollInProgressChanged,
            )
        }
    }
}

/**
 * Extra content for the Flight option: a read-only landing-time field that opens the bottom sheet,
 * and a flight-number input. Both live in separate AnimatedVisibility blocks keyed on
 * flight.selected, so they appear and disappear together.
 */
@Composable
private fun ColumnScope.FlightAdditionalLayout(
    flight: OrderTimePickerState.OrderTimeOption.Flight,
    time: ZonedDateTime,
    cancellationBanner: Banner?,
    promoCodeValidityWarningData: PromoCodeValidityWarningData?,
    formatter: DateTimeFormatter,
    onEvent: (OrderTimePicker) -> Unit,
) {
    AnimatedVisibility(visible = flight.selected) {
        // The interaction source is created inside the animated content, so a new one exists each
        // time the section becomes visible. The LaunchedEffect keyed on it then restarts its
        // collection.
        val interactionSource = remember { MutableInteractionSource() }
        // The landing time input is read-only; tapping it opens the picker bottom sheet
        LaunchedEffect(interactionSource) {
            interactionSource.interactions.collect {
                // Only Release counts, so a press that is cancelled, for example by a scroll, does
                // not open the sheet.
                if (it is PressInteraction.Release) {
                    onEvent(OrderTimePicker.OnToggleBottomSheet(show = true))
                }
            }
        }
        val localContext = LocalContext.current
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Space(PADDING_NORMAL.dp)
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                flight.earliestAllowedWarning?.getString()?.let {
                   EarliestAllowedPreorderWarning(it)
                }
                if (cancellationBanner != null) {
                    CancellationBannerWarning(cancellationBanner = cancellationBanner)
                }
                val enter = fadeIn() + expandVertically()
                val exit = fadeOut() + shrinkVertically()
                val data = remember { Ref<PromoCodeValidityWarningData>() }
                // The same keep-last-value pattern as the Date layout, so the promo warning can
                // animate out after its data becomes null.
                data.value = promoCodeValidityWarningData ?: data.value
                val visible = promoCodeValidityWarningData != null
                AnimatedVisibility(visible = visible, enter = enter, exit = exit) {
                    data.value?.let { param ->
                        PromoCodeValidityWarning(warningData = param)
                    }
                }
            }
            // The extra gap is added only when at least one warning is present. The promo check
            // uses the current value, so the gap disappears immediately while the promo warning is
            // still animating out.
            if (flight.earliestAllowedWarning != null || cancellationBanner != null ||
                promoCodeValidityWarningData != null) {
                Space(PADDING_NORMAL.dp)
            }
            // The landing time shown is the screen's shared state.date, formatted for display. The
            // Date and Flight options therefore display the same underlying time.
            val expectedTime = formatter.formatOrderTime(time).getString(localContext)
            val a11yDescription = stringResource(R.string.flight_number_description)
            val a11yLabel = stringResource(
                R.string.accessibility_scheduled_landing,
                expectedTime,
                a11yDescription,
            )
            Input(
                modifier = Modifier
                    .clearAndSetSemantics {
                        contentDescription = a11yLabel
                        role = Role.Button
                        onClick {
                            onEvent(OrderTimePicker.OnToggleBottomSheet(show = true))
                            true
                        }
                    },
                styleType = InputStyleType.Filled,
                value = expectedTime,
                title = stringResource(R.string.expected_landing_time),
                validationInfo = ValidationInfo(true, false, false, null),
                descriptionBottom = a11yDescription,
                maxLines = 1,
                interactionSource = interactionSource,
                readOnly = true,
                trailingIcon = { Icon(Icons.Default.KeyboardArrowDown, contentDescription = null) },
                onValueChanged = {},
            )
        }

    }
    AnimatedVisibility(visible = flight.selected) {
        // For the spoken label, an empty flight number falls back to the example text, so screen
        // readers announce the example instead of nothing.
        val flightNumber = flight.flightNumber.takeIf { it.isNotEmpty() }
            ?: stringResource(R.string.flight_number_example)
        val flightNumberDescription = stringResource(R.string.you_can_find_fligh_number_on_ticket)
        val a11yDescription = stringResource(
            R.string.accessibility_flight_number_input,
            flightNumber,
            flightNumberDescription
        )
        // Because clearAndSetSemantics hides the text field's own actions, the accessibility click
        // uses this requester to move focus into the field.
        val focusRequester = remember { FocusRequester() }
        Input(
            modifier = Modifier
                .clearAndSetSemantics {
                    contentDescription = a11yDescription
                    onClick {
                        focusRequester.requestFocus()
                        true
                    }
                }
                .padding(top = 16.dp, bottom = PADDING_DIFF.dp),
            textFieldModifier = Modifier.focusRequester(focusRequester),
            styleType = InputStyleType.Filled,
            value = flight.flightNumber,
            title = stringResource(R.string.flight_number),
            placeholder = stringResource(R.string.flight_number_example),
            descriptionBottom = flightNumberDescription,
            validationInfo = ValidationInfo(true, false, false, null),
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Characters),
            maxLines = 1,
            trailingIcon = { Icon(Icons.Default.Info, contentDescription = null) },
            onValueChanged = { onEvent(OnFlightNumberChanged(it.uppercase())) }
        )
    }
}

/**
 * Bottom-sheet editor for the flight landing time. Picks only change a local draft, and the button
 * sends the draft as OnDateChanged for the flight.
 */
@Composable
private fun DateTimePickerBottomSheet(
    flight: Flight,
    selectedDate: ZonedDateTime,
    promoCodeValidityWarningData: PromoCodeValidityWarningData?,
    onEvent: (OrderTimePicker) -> Unit,
) {
    // The draft is seeded once from selectedDate. Changes to state.date while the sheet is open
    // are not reflected, but each new opening starts a fresh composition and re-seeds from state.
    val date = remember { mutableStateOf(selectedDate) }
    // This scroll flag belongs to the sheet's own wheel and button. It is separate from the
    // screen's save-button flag.
    val (bottomSheetAnimationInProgress, setBottomSheetAnimationInProgress) = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.fillMaxWidth().padding(PADDING_NORMAL.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.fillMaxWidth()
                .semantics {
                    heading()
                },
            text = stringResource(R.string.expected_landing_time),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.largeBolder,
            textAlign = TextAlign.Center
        )
        Space(PADDING_NORMAL.dp)
        flight.earliestAllowedWarning?.getString()?.let {
            EarliestAllowedPreorderWarning(it)
            Space(8.dp)
        }
        val data = remember { Ref<PromoCodeValidityWarningData>() }
        // The same keep-last-value pattern as the inline layouts, so the promo warning animates
        // out inside the sheet as well.
        data.value = promoCodeValidityWarningData ?: data.value
        val visible = promoCodeValidityWarningData != null
        val enter = fadeIn() + expandVertically()
        val exit = fadeOut() + shrinkVertically()
        AnimatedVisibility(visible = visible, enter = enter, exit = exit) {
            data.value?.let { param ->
                PromoCodeValidityWarning(warningData = param)
                Space(8.dp)
            }
        }
        DateTimePicker(
            time = date.value,
            earliestAllowed = flight.earliestAllowed,
            latestAllowed = flight.latestAllowed,
            onDateSelected = { date.value = it },
            onScrollInProgressChanged = setBottomSheetAnimationInProgress
        )
        Space(PADDING_NORMAL.dp)
        // Confirming sends the draft time; closing the sheet is not done here. While the wheel
        // scrolls the button is disabled, so a half-scrolled value cannot be sent.
        LtgButton(
            modifier = Modifier.imePadding(),
            text = stringResource(R.string.set_landing_time),
            style = LtgButtonStyle.Primary,
            enabled = !bottomSheetAnimationInProgress,
            onClick = { onEvent(OnDateChanged(flight, date.value)) }
        )
    }
}

/**
 * Thin wrapper around the shared preorder picker. It fixes full width, horizontal padding and
 * centring within the column, and passes earliest and latest bounds as durations.
 */
@Composable
private fun ColumnScope.DateTimePicker(
    time: ZonedDateTime,
    earliestAllowed: Duration?,
    latestAllowed: Duration?,
    onDateSelected: (ZonedDateTime) -> Unit,
    modifier: Modifier = Modifier,
    onScrollInProgressChanged: ((isInProgress: Boolean) -> Unit)? = null,
) {
    PreorderDateTimePicker(
        time,
        earliestAllowed,
        latestAllowed,
        null,
        onDateSelected,
        modifier
            .fillMaxWidth()
            .padding(horizontal = PADDING_NORMAL.dp,)
            .align(Alignment.CenterHorizontally),
        onScrollInProgressChanged,
    )
}

/**
 * Both the OK button and an outside dismissal call onDismiss, so the caller has one place to reset
 * its visibility flag.
 */
@Composable
fun InvalidFlightNumberDialog(
    onDismiss: () -> Unit,
) {
    LtgAlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = LtgDialogButtonConfig(
            text = stringResource(R.string.common_ok),
            style = LtgButtonStyle.Secondary,
            onClick = { onDismiss.invoke() },
        ),
        title = stringResource(R.string.flight_number_required),
        text = stringResource(R.string.flight_number_missing_message),
    )
}

/**
 * Static preview fed by a parameter provider. showBottomSheet is true whenever a selected Flight
 * option is in the list, so that case renders with the sheet open.
 */
@DayNightPreview
@Composable
private fun Preview(
    @PreviewParameter(PreviewProvider::class) options: ImmutableList<OrderTimePickerState.OrderTimeOption>,
) {
    AppTheme {
        OrderTimePickerScreenContent(
            state = OrderTimePickerState(
                date = nowInPrague(),
                showBottomSheet = options.any { it.selected && it is Flight },
                cancellationBanner = Banner(
                    title = "Poté účtujeme 100% storno poplatek",
                    subtitle = "Jízdu můžete zrušit zdarma až 24 hodin před vyzvednutím"
                ),
                options = options,
                promoCodeValidityWarningData = PreviewData.promoCodeValidityWarningData,
            ),
            formatter = DateTimeFormatter(LocalContext.current),
            onEvent = {}
        )
    }
}

/**
 * Interactive preview that keeps the option list in local state. Only OnOptionSelected is handled;
 * every other event is ignored.
 */
@DayNightPreview
@Composable
private fun InteractivePreview() {
    val options = remember {
        mutableStateOf(
            persistentListOf(
                Now(
                    selected = false,
                    enabled = true,
                ),
                OrderTimePickerState.OrderTimeOption.Minutes(
                    minutes = 15,
                    selected = false,
                    enabled = true,
                ),
                OrderTimePickerState.OrderTimeOption.Date(
                    false,
                    true,
                    SimpleString("K jízdě přidělíme vhodného řidiče"),
                    15.minutes,
                    2.hours,
                    null,
                ),
                Flight(
                    true,
                    true,
                    StringResource(R.string.based_on_landing_time),
                    15.minutes,
                    2.hours,
                    null,
                    "",
                    PlaceWithCoordinates(
                        "Aviatická, 161 00 Praha 6, Česko",
                        Coordinates(50.1008, 14.2611),
                        "PRG",
                        "Letiště Václava Havla Praha"
                    )
                )
            )
        )
    }
    AppTheme {
        OrderTimePickerScreenContent(
            state = OrderTimePickerState(
                date = nowInPrague(),
                showBottomSheet = false,
                cancellationBanner = Banner(
                    title = "Poté účtujeme 100% storno poplatek",
                    subtitle = "Jízdu můžete zrušit zdarma až 24 hodin před vyzvednutím"
                ),
                options = options.value,
            ),
            formatter = DateTimeFormatter(LocalContext.current),
            onEvent = { event ->
                when (event) {
                    is OnOptionSelected -> {
                        // Each option is copied with selected set to whether it equals the event's
                        // option. This selects the tapped one and deselects the rest; each subtype
                        // needs its own copy call.
                        options.value = options.value.map {
                            when (it) {
                                is Now -> it.copy(selected = event.option == it)
                                is OrderTimePickerState.OrderTimeOption.Minutes ->
                                    it.copy(selected = event.option == it)
                                is OrderTimePickerState.OrderTimeOption.Date ->
                                    it.copy(selected = event.option == it)
                                is Flight -> it.copy(selected = event.option == it)
                            }
                        }.toPersistentList()
                    }
                    else -> {}
                }
            }
        )
    }
}

/**
 * Shows the invalid-flight-number dialog on its own, with a no-op dismiss.
 */
@DayNightPreview
@Composable
private fun InvalidFlightNumberDialogPreview() {
    AppTheme {
        InvalidFlightNumberDialog {}
    }
}
