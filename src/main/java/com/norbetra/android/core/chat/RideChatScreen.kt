/*
 * Renders a ride chat screen from RideChatViewModel state and turns every user action into a
 * RideChatEvent sent back to that view model. Navigation happens only when the view model emits a
 * RideChatCommand, which RideChatScreen maps to the onBack or onBackToHome callbacks.
 * ScreenScaffoldContent shows a top bar with the driver's details and a ProgressContainer that
 * builds ScreenContent only from loaded content. ScreenContent stacks, from top to bottom, an
 * optional leave dialog, a ride status stripe, either the empty placeholder or the message list,
 * optional hint badges, and the input row. The text field state belongs to the view model and is
 * passed down to InputArea, so SendMessage carries no text of its own.
 */
package com.norbetra.android.core.chat

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle

import com.norbetra.android.core.R as CoreR
import com.norbetra.android.core.components.AvatarView
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.ProgressContainer
import com.norbetra.android.core.components.TextHintBadge
import com.norbetra.android.core.dialog.LtgAlertDialog
import com.norbetra.android.core.dialog.LtgDialogButtonConfig
import com.norbetra.android.core.icons.ChevronLeft
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.Phone
import com.norbetra.android.core.icons.Send
import com.norbetra.android.core.mvi.MVIState
import com.norbetra.android.core.mvi.collectCommand
import com.norbetra.android.core.mvi.collectStateWithLifecycle
import com.norbetra.android.core.mvi.getOnEvent
import com.norbetra.android.core.previewdata.PreviewAppTheme
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.ComposableLifecycle
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.getString
import com.norbetra.android.core.utils.hideFocusOnClickOutside
import com.norbetra.android.core.utils.imePaddingWithoutNavigation
import com.norbetra.android.core.utils.Space
import com.norbetra.android.open_api.generated.models.ChatDriver

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Entry composable that connects the view model to the UI: it forwards lifecycle and back events,
 * renders state, and reacts to navigation commands.
 */
@Composable
@Suppress("detekt:LongMethod")
fun RideChatScreen(viewModel: RideChatViewModel, onBack: () -> Unit, onBackToHome: () -> Unit) {
    val state by viewModel.collectStateWithLifecycle()
    val onEvent: (RideChatEvent) -> Unit = viewModel.getOnEvent()

    // Only resume and pause are forwarded, so the view model can tell when the chat is on screen;
    // every other lifecycle event is ignored.
    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            onEvent(RideChatEvent.OnResume)
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            onEvent(RideChatEvent.OnPause)
        }
    }

    // The input state comes from the view model rather than being remembered here, so typed text
    // survives recomposition and the view model can read or clear it when handling SendMessage.
    ScreenScaffoldContent(state, viewModel.input, onEvent)

    // System back sends the same GoBack event as the toolbar arrow instead of calling onBack
    // directly. The view model can then raise the leave prompt (promptSaveOrDiscard) or emit a
    // GoBack command.
    BackHandler {
        onEvent(RideChatEvent.GoBack)
    }

    // Each command maps to one navigation callback, so leaving the screen is always decided by the
    // view model.
    viewModel.collectCommand { command ->
        when (command) {
            RideChatCommand.GoBack -> onBack()
            RideChatCommand.GoBackToHome -> onBackToHome()
        }
    }
}

@Composable
@Suppress("detekt:LongMethod")
private fun ScreenScaffoldContent(
    state: MVIState<RideChatState>,
    inputState: TextFieldState,
    onEvent: (RideChatEvent) -> Unit
) {
    // The top bar reads the driver only when state is Content. In loading or error states TopBar
    // receives null and shows just the back arrow.
    Scaffold(
        containerColor = AppTheme.colors.bg1dp,
        contentWindowInsets = WindowInsets.systemBars,
        topBar = {
            val chatDriver = (state as? MVIState.Content)?.content?.driver
            TopBar(chatDriver, onEvent)
        },
    ) { innerPadding ->
        ProgressContainer(
            state = state,
            onRetry = {},
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .hideFocusOnClickOutside()
        ) { content ->
            ScreenContent(content, inputState, onEvent)
        }
    }
}

/**
 * Lays out the loaded chat as one full-height column. The placeholder and the message list both
 * take weight(1f), which keeps the hints and input row pinned to the bottom.
 */
@Composable
@Suppress("detekt:LongMethod")
private fun ScreenContent(state: RideChatState, inputState: TextFieldState, onEvent: (RideChatEvent) -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        // While the flag is set, the leave dialog is shown. Tapping outside it and pressing its
        // back button both send DiscardChangesDismiss, and only the error-styled leave button
        // sends DiscardChangesConfirm.
        if (state.promptSaveOrDiscard) {
            LtgAlertDialog(
                onDismissRequest = { onEvent(RideChatEvent.DiscardChangesDismiss) },
                confirmButton = LtgDialogButtonConfig(
                    text = stringResource(CoreR.string.common_leave),
                    style = LtgButtonStyle.Error,
                    action = { onEvent(RideChatEvent.DiscardChangesConfirm) }
                ),
                text = stringResource(CoreR.string.messages_thread_leave_dialog_title),
                dismissButton = LtgDialogButtonConfig(
                    text = stringResource(CoreR.string.common_back),
                    style = LtgButtonStyle.Secondary,
                    action = { onEvent(RideChatEvent.DiscardChangesDismiss) }
                )
            )
        }

        // The status stripe appears only when rideState is non-null. The column scope is passed
        // along so the stripe can use column-only modifiers.
        state.rideState?.let { MessagesInfoStripe(this, it.title.getString(), it.indicator) }

        // An empty message list shows the disclaimer and a call button in place of the list, so
        // the user still has a way to reach the driver.
        if (state.messages.isEmpty()) {
            EmptyPlaceholder(this, state.disclaimer, onEvent)
        } else {
            MessagingContent(
                list = state.messages,
                modifier = Modifier.weight(1f),
                scrollToEnd = state.scrollToLastMessageItem,
                onEvent
            )
        }

        // The hints row is left out entirely when there are no hints, so its 16dp padding does not
        // take space.
        if (state.hints.isNotEmpty()) {
            Hints(state.hints, onEvent)
        }
        InputArea(inputState, onEvent)
    }
}

/**
 * Takes the parent ColumnScope explicitly because weight(1f) is only available inside a column
 * scope. That weight lets the centred block fill the space between the stripe and the input row.
 */
@Composable
@Suppress("detekt:LongMethod")
private fun EmptyPlaceholder(scope: ColumnScope, disclaimer: String, onEvent: (RideChatEvent) -> Unit) {
    with(scope) {
        Column(
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = disclaimer,
                textAlign = TextAlign.Center,
                color = AppTheme.colors.textTertiary,
                style = AppTheme.typography.normal,
            )
            Space(16.dp)

            // RoundedCornerShape(50) means 50 percent of the size, which gives a pill-shaped
            // button. Clicking it sends the same CallDriver event as the top bar phone icon.
            Button(
                colors = LtgButtonStyle.PrimaryInverted.buttonColors(),
                contentPadding = PaddingValues(12.dp),
                shape = RoundedCornerShape(50),
                onClick = { onEvent(RideChatEvent.CallDriver) },
            ) {
                Icon(
                    imageVector = LtgIcons.Phone,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                )
                Text(text = stringResource(CoreR.string.messages_call_driver))
            }
        }
    }
}

/**
 * Shows messages in a bottom-anchored list and measures the list's width for each Bubble.
 */
@Composable
@Suppress("detekt:LongMethod")
private fun MessagingContent(list: ImmutableList<Message>, modifier: Modifier, scrollToEnd: Boolean, onEvent: (RideChatEvent) -> Unit) {
    // Holds the list's measured width in pixels and starts at 256 until the first layout pass
    // reports the real width. Bubbles rendered before that use the starting value.
    var size by remember { mutableIntStateOf(256) }
    val scrollState = rememberLazyListState()

    // The effect restarts only when scrollToEnd changes. Reporting ScrollToMessagesEndHandled lets
    // the view model reset the flag, so a later true value triggers a new scroll; if the flag
    // stayed true, no further scroll would run. With reverseLayout, item 0 sits at the bottom
    // edge.
    LaunchedEffect(scrollToEnd) {
        if (scrollToEnd) {
            scrollState.animateScrollToItem(0)
            onEvent(RideChatEvent.ScrollToMessagesEndHandled)
        }
    }

    // clip comes before padding, so the rounded clip uses the outer bounds. onGloballyPositioned
    // comes after padding, so it reports the width minus 24dp. For example, at density 3 a
    // 1080px-wide list reports 1008px. The value is written only when it changes, which avoids
    // needless state writes on every layout.
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .padding(12.dp, 0.dp)
            .onGloballyPositioned { coordinator -> if (size != coordinator.size.width) size = coordinator.size.width },
        state = scrollState,
        reverseLayout = true,
        verticalArrangement = Arrangement.Top
    ) {
        // Items are keyed by message id, so ids must be unique within the list; LazyColumn rejects
        // duplicate keys. Keys also keep each bubble's scroll position and state tied to its
        // message when the list changes.
        items(list.size, key = { index -> list[index].id }) {
            Bubble(list[it], size)
        }

        // This is the last item, so with reverseLayout it is drawn at the top, leaving a 16dp gap
        // above the topmost bubble.
        item {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(16.dp)
            )
        }
    }
}

/**
 * With a null driver the title slot is empty; the navigation arrow is always shown and sends
 * GoBack.
 */
@Composable
@Suppress("detekt:LongMethod")
private fun TopBar(chatDriver: ChatDriver?, onEvent: (RideChatEvent) -> Unit) {
    TopAppBar(
        title = {
            chatDriver?.let { chatDriver ->
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    AvatarView(
                        url = chatDriver.photoUrl,
                        modifier = Modifier.size(32.dp)
                    )
                    // weight(1f) takes the remaining width, which pushes the call button to the
                    // end of the row and lets long names end in an ellipsis instead of pushing the
                    // button off screen.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = chatDriver.title,
                            style = AppTheme.typography.normalBolder,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            color = AppTheme.colors.textPrimary,
                        )
                        Text(
                            text = chatDriver.subtitle,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTheme.typography.small,
                            color = AppTheme.colors.textSecondary,
                        )
                    }
                    IconButton(
                        onClick = { onEvent(RideChatEvent.CallDriver) },
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(AppTheme.colors.fillBrandInverted)
                    ) {
                        Icon(
                            imageVector = LtgIcons.Phone,
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = AppTheme.colors.iconBrand
                        )
                    }
                }
            }
        },
        navigationIcon = {
            IconButton(onClick = { onEvent(RideChatEvent.GoBack) }) {
                Icon(
                    imageVector = LtgIcons.ChevronLeft,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = AppTheme.colors.textPrimary
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = AppTheme.colors.bg1dp)
    )
}

/**
 * Lays out hint badges in a single horizontally scrolling row. Each badge shows whether its hint
 * was used and sends the whole HintInfo in SendHint, so the view model can tell which hint was
 * tapped.
 */
@Composable
private fun Hints(list: List<RideChatRepository.HintInfo>, onEvent: (RideChatEvent) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        list.forEach { hint ->
            TextHintBadge(hint.hint.text, hint.used) { onEvent(RideChatEvent.SendHint(hint)) }
        }
    }
}

/**
 * Bottom input row with a divider, a growing text field and a send button. Keyboard padding comes
 * from imePaddingWithoutNavigation on the row.
 */
@Composable
@Suppress("detekt:LongMethod")
private fun InputArea(inputState: TextFieldState, onEvent: (RideChatEvent) -> Unit) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CustomHorizontalDivider()
        Row(
            modifier = Modifier
                .then(Modifier.padding(horizontal = 8.dp).imePaddingWithoutNavigation()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The decorator draws only the inner field, with no border or placeholder. The field
            // grows from one to four lines and scrolls beyond that.
            BasicTextField(
                modifier = Modifier
                    .weight(1f)
                    .padding(16.dp),
                decorator = { innerTextField ->
                    innerTextField()
                },
                textStyle = AppTheme.typography.normal.copy(color = AppTheme.colors.textPrimary),
                lineLimits = TextFieldLineLimits.MultiLine(
                    minHeightInLines = 1,
                    maxHeightInLines = 4
                ),
                keyboardOptions = KeyboardOptions.Default.copy(capitalization = KeyboardCapitalization.Sentences),
                cursorBrush = SolidColor(AppTheme.colors.textBrand),
                state = inputState,
            )

            // The button is enabled as soon as the text is non-empty, so text made only of spaces
            // still enables it. The icon tint follows the same emptiness check, so the enabled and
            // coloured states always match.
            IconButton(
                onClick = { onEvent(RideChatEvent.SendMessage) },
                enabled = inputState.text.isNotEmpty()
            ) {
                Icon(
                    imageVector = LtgIcons.Send,
                    contentDescription = null,
                    modifier = Modifier.size(32.dp),
                    tint = if (inputState.text.isEmpty()) AppTheme.colors.iconTertiary else AppTheme.colors.iconBrand
                )
            }
        }
    }
}

/**
 * Shared 1dp divider drawn in the theme's neutral stroke colour above the input row.
 */
@Composable
private fun CustomHorizontalDivider() {
    HorizontalDivider(
        modifier = Modifier,
        thickness = 1.dp,
        color = AppTheme.colors.strokeNeutralLighter
    )
}

/**
 * Previews ScreenContent directly with sample messages, without a view model, scaffold or top bar;
 * onEvent is a no-op. The samples cover both isMine values and both delivered values, and three
 * messages are enough to check how the list arranges them.
 */
@DayNightPreview
@Composable
private fun Preview() {
    PreviewAppTheme(false) {
        ScreenContent(
            RideChatState(
                messages = listOf(
                    Message(
                        id = "1",
                        body = "Po projednání aktuální situace s řidičem zatím bohužel nemám k dispozici žáþn0á čísla. Jakmile budu něco jiného vědět, okamžitě vás budu informovat.",
                        isMine = false,
                        sent = "9:41",
                        delivered = false
                    ),
                    Message(
                        id = "2",
                        body = "přeměnit nám données This revision is a tremendous addition: is line by line a realignment of the project with the DuckDuckGo Privacy Protection Suites. DuckDuckGo",
                        isMine = true,
                        sent = "9:41",
                        delivered = true
                    ),
                    Message(
                        id = "3",
                        body = "Poslední zpráva",
                        isMine = true,
                        sent = "9:41",
                        delivered = false
                    )
                ).toImmutableList(),
            ),
            inputState = rememberTextFieldState("Text"),
            onEvent = {}
        )
    }
}
