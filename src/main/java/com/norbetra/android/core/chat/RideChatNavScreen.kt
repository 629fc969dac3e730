/*
 * Builds the ride chat screen in Compose and connects it to a RideChatViewModel. RideChatNavScreen
 * collects the view model's MVIState. It forwards resume, pause and back presses as RideChatEvent
 * values and turns the view model's commands into the onBack and onBackToHome callbacks.
 * ScreenScaffoldContent adds the top bar and lets ProgressContainer handle non-content states.
 * Only real content reaches ScreenContent, which stacks an optional leave dialog, a ride status
 * stripe, the message list or an empty placeholder, quick-reply hints and the input row. Every
 * user action goes back through the one onEvent lambda, while the typed text lives in the view
 * model's input TextFieldState rather than in RideChatState.
 */
package com.norbetra.android.core.chat

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import com.norbetra.android.core.R
import com.norbetra.android.core.components.AvatarView
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.ProgressContainer
import com.norbetra.android.core.components.TextHintBadge
import com.norbetra.android.core.dialog.LtgAlertDialog
import com.norbetra.android.core.dialog.LtgDialogButtonConfig
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.Send
import com.norbetra.android.core.mvi.MVIState
import com.norbetra.android.core.mvi.collectCommand
import com.norbetra.android.core.mvi.collectStateWithLifecycle
import com.norbetra.android.core.mvi.getOnEvent
import com.norbetra.android.core.previewdata.PreviewAppTheme
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.ComposableLifecycle
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.asResourceId
import com.norbetra.android.core.utils.getString
import com.norbetra.android.core.utils.hideFocusOnClickOutside
import com.norbetra.android.core.utils.imePaddingWithoutNavigation
import com.norbetra.android.open_api.generated.models.ChatDriver
import com.norbetra.android.open_api.generated.models.MessageDirection
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun RideChatNavScreen(
    viewModel: RideChatViewModel,
    onBack: () -> Unit,
    onBackToHome: () -> Unit,
) {
    // State is read through a delegated property, so this composable recomposes each time the view
    // model publishes a new MVIState.
    val state by viewModel.collectStateWithLifecycle()
    // This single dispatcher is shared by the lifecycle observer, the back handler and every child
    // composable, so all of them feed the same view model.
    val onEvent = viewModel.getOnEvent()

    // Only ON_RESUME and ON_PAUSE are forwarded; every other lifecycle event is ignored.
    ComposableLifecycle(
        onEvent = { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> onEvent(RideChatEvent.OnResume)
                Lifecycle.Event.ON_PAUSE -> onEvent(RideChatEvent.OnPause)
                else -> {}
            }
        },
    )

    // The view model's input is passed beside the state rather than inside it, so keystrokes edit
    // the TextFieldState directly without a round trip through events.
    ScreenScaffoldContent(
        state = state,
        inputState = viewModel.input,
        onEvent = onEvent,
    )

    // A system back press does not navigate by itself; it only sends GoBack. In this file, onBack
    // and onBackToHome run only when the view model answers with a command below.
    BackHandler { onEvent(RideChatEvent.GoBack) }

    // Each command maps to exactly one navigation callback.
    viewModel.collectCommand { command ->
        when (command) {
            RideChatCommand.GoBack -> onBack()
            RideChatCommand.GoBackToHome -> onBackToHome()
        }
    }
}

@Composable
internal fun ScreenScaffoldContent(
    state: MVIState<RideChatState>,
    inputState: TextFieldState,
    onEvent: (RideChatEvent) -> Unit,
) {
    // The pane title lets accessibility services announce the screen. The top bar takes the driver
    // only from a Content state, so while loading or on error it gets null and shows just the back
    // button.
    Scaffold(
        modifier = Modifier.semantics { paneTitle = "Chat" },
        topBar = {
            val content = (state as? MVIState.Content<RideChatState>)?.content
            TopBar(
                driver = content?.driver,
                onEvent = onEvent,
            )
        },
        containerColor = AppTheme.colors.bg1dp,
        contentWindowInsets = WindowInsets.systemBars,
    ) { padding ->
        ProgressContainer(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .hideFocusOnClickOutside(),
            mviState = state,
            onTryAgain = {},
        ) {
            // ProgressContainer calls this lambda with the unwrapped RideChatState, so
            // ScreenContent never sees loading or error states.
            ScreenContent(
                state = it,
                inputState = inputState,
                onEvent = onEvent,
            )
        }
    }
}

@Composable
internal fun ScreenContent(
    state: RideChatState,
    inputState: TextFieldState,
    onEvent: (RideChatEvent) -> Unit,
) {
    // The host View is needed because announceForAccessibility is a View method and is called from
    // effects below.
    val view = LocalView.current
    val newMessageFormat = stringResource(R.string.accessibility_chat_new_message, "%s")
    // The title is null when there is no rideState, and then nothing is announced.
    val rideStatusAnnouncement = state.rideState?.title?.getString()

    // Keying on the resolved text makes the announcement fire on first composition and again only
    // when the title text changes; recomposing with the same title does not repeat it.
    LaunchedEffect(rideStatusAnnouncement) {
        rideStatusAnnouncement?.let(view::announceForAccessibility)
    }

    // Announce newly received driver messages for accessibility services
    val messagesCount = remember { mutableIntStateOf(state.messages.size) }
    // The counter starts at the initial size, so messages already present when the screen appears
    // are never announced. The effect reruns only when the size changes.
    LaunchedEffect(state.messages.size) {
        // Only growth triggers an announcement, for example going from 3 to 5 messages. In that
        // case only the newest message is read, once. A shrink or an equal size just resyncs the
        // counter.
        if (state.messages.size > messagesCount.intValue) {
            // The first element is the newest message: the list is drawn with reverseLayout, and
            // scrolling to the last message targets index 0.
            val newestMessage = state.messages.first()
            // Messages in any direction other than TO_OWNER are skipped.
            if (newestMessage.direction == MessageDirection.TO_OWNER) {
                val announcement = newMessageFormat.format(newestMessage.text)
                view.announceForAccessibility(announcement)
            }
        }
        // The counter is updated on every run, so the next comparison is made against the latest
        // size.
        messagesCount.intValue = state.messages.size
    }

    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The dialog stays on screen as long as this flag is true. Both the outside-dismiss and
        // the Back button send DiscardChangesDismiss, and closing the dialog depends on the view
        // model reacting to these events.
        if (state.promptSaveOrDiscard) {
            LtgAlertDialog(
                onDismissRequest = { onEvent(RideChatEvent.DiscardChangesDismiss) },
                confirmButton = LtgDialogButtonConfig(
                    text = stringResource(R.string.common_leave),
                    style = LtgButtonStyle.Error,
                    onClick = { onEvent(RideChatEvent.DiscardChangesConfirm) },
                ),
                dismissButton = LtgDialogButtonConfig(
                    text = stringResource(R.string.common_back),
                    style = LtgButtonStyle.Secondary,
                    onClick = { onEvent(RideChatEvent.DiscardChangesDismiss) },
                ),
                title = stringResource(R.string.messages_thread_leave_dialog_title),
            )
        }

        // The status stripe is shown only when the state has a rideState.
        state.rideState?.let {
            MessagesInfoStripe(
                text = it.title.getString(),
                indicator = it.indicator,
            )
        }

        // Both branches take weight(1f) of the column, so the hints and input area stay pinned to
        // the bottom whether or not there are messages.
        if (state.messages.isEmpty()) {
            EmptyPlaceholder(
                disclaimer = state.disclaimer,
                onEvent = onEvent,
            )
        } else {
            MessagingContent(
                modifier = Modifier.weight(1f),
                list = state.messages,
                scrollToLastItem = state.scrollToLastMessageItem,
                onEvent = onEvent,
            )
        }

        // The hints row takes no space at all when the list is empty.
        if (state.hints.isNotEmpty()) {
            Hints(
                hints = state.hints,
                onEvent = onEvent,
            )
        }
        // The input area is always composed last, even when there are no messages, so the user can
        // write first.
        InputArea(
            inputState = inputState,
            onEvent = onEvent,
        )
    }
}

/**
 * The ColumnScope receiver is what makes the weight modifier below available.
 */
@Composable
private fun ColumnScope.EmptyPlaceholder(
    disclaimer: String,
    onEvent: (RideChatEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = disclaimer,
            style = AppTheme.typography.normal,
            color = AppTheme.colors.textTertiary,
            textAlign = TextAlign.Center,
        )
        Space(16.dp)
        val rideDetailDriverContact = stringResource(R.string.call_taxi)
        val callDriverTag = TestTags.Chat.CALL_DRIVER_BUTTON.asResourceId()
        // clearAndSetSemantics replaces the button's own semantics with a single node. Its onClick
        // action repeats CallDriver so accessibility activation behaves like a tap, and returning
        // true reports the action as handled.
        Button(
            modifier = Modifier.clearAndSetSemantics {
                testTag = callDriverTag
                contentDescription = rideDetailDriverContact
                role = Role.Button
                onClick {
                    onEvent(RideChatEvent.CallDriver)
                    true
                }
            },
            onClick = { onEvent(RideChatEvent.CallDriver) },
            shape = RoundedCornerShape(50),
            colors = LtgButtonStyle.PrimaryInverted.buttonColors(),
            elevation = null,
            contentPadding = PaddingValues(12.dp),
        ) {
        }
    }
}

@Composable
private fun MessagingContent(
    list: ImmutableList<Message>,
    modifier: Modifier,
    scrollToLastItem: Boolean,
    onEvent: (RideChatEvent) -> Unit,
) {
    // Holds the list's measured width in pixels, taken inside the horizontal padding. It starts at
    // 256 until the first layout pass reports a real size, and it is handed to every message item.
    val halfWidthOfListMutable = remember { mutableIntStateOf(256) }
    val listState = rememberLazyListState()
    // Keyed on the flag: when it becomes true, the list animates to index 0, the newest message at
    // the bottom because of reverseLayout. The view model is then told the request was handled. If
    // the flag stays true, the effect does not run again.
    LaunchedEffect(scrollToLastItem) {
        if (scrollToLastItem) {
            listState.animateScrollToItem(0)
            onEvent(RideChatEvent.ScrollToMessagesEndHandled)
        }
    }

    LazyColumn(
        state = listState,
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .padding(
                horizontal = 12.dp,
            )
            .onGloballyPositioned {
                val newHalfWidth = it.size.width
                // Writing only on a change avoids state writes, and the recompositions of items
                // reading this value, on every layout pass.
                if (halfWidthOfListMutable.intValue != newHalfWidth) {
                    halfWidthOfListMutable.intValue = newHalfWidth
                }
            },
        verticalArrangement = Arrangement.Top,
        reverseLayout = true,
    ) {
        // Keying items by message id keeps each item's identity when new messages are inserted at
        // index 0. The content comes from MessageItemContent, which gets the whole list and the
        // width state and is invoked with this item scope and the index.
        items(list.size, key = { list[it].id }) { index ->
            MessageItemContent(list, halfWidthOfListMutable)(this, index)
        }

        // Because of reverseLayout, this last item is drawn above the oldest message, leaving
        // 152dp of space when the list is scrolled fully up.
        item {
            Space(152.dp)
        }
    }
}

@Composable
private fun TopBar(
    driver: ChatDriver?,
    onEvent: (RideChatEvent) -> Unit,
) {
    // The container colour matches the Scaffold background set in ScreenScaffoldContent.
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = AppTheme.colors.bg1dp,
    )
    // The navigation button sends the same GoBack event as the system back press, so both paths
    // reach the view model.
    TopAppBar(
        colors = colors,
        navigationIcon = {
            IconButton(
                onClick = { onEvent(RideChatEvent.GoBack) },
            ) {
            }
        },
        title = {
            if (driver != null) {
                // Driver title and subtitle are merged into one accessibility label.
                val label = stringResource(
                    R.string.accessibility_chat_driver_info,
                    driver.title,
                    driver.subtitle,
                )
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives the driver block all free width, so long names ellipsize
                    // and the call button stays at the end. Clearing semantics makes a screen
                    // reader read this whole block as the single label instead of the avatar and
                    // two texts.
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .clearAndSetSemantics {
                                contentDescription = label
                            },
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        AvatarView(
                            url = driver.photoUrl,
                            modifier = Modifier.size(32.dp),
                        )
                        Column {
                            Text(
                                text = driver.title,
                                style = AppTheme.typography.normalBolder,
                                color = AppTheme.colors.textPrimary,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                            )
                            Text(
                                text = driver.subtitle,
                                style = AppTheme.typography.small,
                                color = AppTheme.colors.textSecondary,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                            )
                        }
                    }
                    // Sends the same CallDriver event as the empty-state button.
                    IconButton(
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(AppTheme.colors.fillBrandInverted),
                        onClick = { onEvent(RideChatEvent.CallDriver) },
                    ) {
                    }
                }
            }
        },
    )
}

@Composable
private fun Hints(
    hints: List<RideChatRepository.HintInfo>,
    onEvent: (RideChatEvent) -> Unit,
) {
    val scrollState = rememberScrollState()
    // The row scrolls horizontally, so any number of hints fits on one line.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(scrollState)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The description and test tag are derived from the hint text, so two hints with identical
        // text get the same tag.
        hints.forEach { info ->
            val quickMessageDescription =
                stringResource(R.string.accessibility_chat_quick_message, info.hint.text)
            val hintTag = TestTags.Chat.hintMessage(info.hint.text).asResourceId()
            TextHintBadge(
                text = info.hint.text,
                previouslyUsed = info.used,
                onClick = { onEvent(RideChatEvent.SendHint(info)) },
                modifier = Modifier.clearAndSetSemantics {
                    testTag = hintTag
                    contentDescription = quickMessageDescription
                    role = Role.Button
                    // For screen readers, a used hint is marked disabled with no click action,
                    // while an unused one gets a click action that sends SendHint. How the visible
                    // badge treats previouslyUsed is up to TextHintBadge.
                    if (!info.used) {
                        onClick {
                            onEvent(RideChatEvent.SendHint(info))
                            true
                        }
                    } else {
                        disabled()
                    }
                },
            )
        }
    }
}

@Composable
private fun InputArea(
    inputState: TextFieldState,
    onEvent: (RideChatEvent) -> Unit,
) {
    // The same string serves as the visible placeholder and as the field's content description.
    val placeholder = stringResource(R.string.ride_chat_message_placeholder)
    Column(
        modifier = Modifier,
    ) {
        CustomHorizontalDivider()
        // imePaddingWithoutNavigation keeps the input row above the on-screen keyboard.
        Row(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .imePaddingWithoutNavigation(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The field is bound straight to the view model's TextFieldState, and SendMessage
            // carries no text, so the send event relies on that shared state.
            BasicTextField(
                state = inputState,
                modifier = Modifier
                    .weight(1f)
                    .padding(16.dp)
                    .semantics { contentDescription = placeholder },
                textStyle = AppTheme.typography.normal.copy(color = AppTheme.colors.textPrimary),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                ),
                lineLimits = TextFieldLineLimits.MultiLine(
                    maxHeightInLines = 4,
                ),
                cursorBrush = SolidColor(AppTheme.colors.textBrand),
                decorator = object : TextFieldDecorator {
                    @Composable
                    override fun Decoration(innerTextField: @Composable () -> Unit) {
                        Box {
                            // The placeholder sits in the same Box beneath the inner field and is
                            // drawn only while the text is empty, so it disappears with the first
                            // character.
                            if (inputState.text.isEmpty()) {
                                Text(
                                    text = placeholder,
                                    style = AppTheme.typography.normal,
                                    color = AppTheme.colors.textTertiary,
                                )
                            }
                            innerTextField()
                        }
                    }
                },
            )
            // isNotBlank means input of only spaces, such as "   ", keeps the send button
            // disabled. The icon tint follows the same flag.
            val areFieldsEnabled = inputState.text.isNotBlank()
            IconButton(
                onClick = { onEvent(RideChatEvent.SendMessage) },
                enabled = areFieldsEnabled,
            ) {
                Icon(
                    imageVector = LtgIcons.Send,
                    contentDescription = stringResource(R.string.accessibility_chat_send),
                    modifier = Modifier.size(32.dp),
                    tint = if (areFieldsEnabled) {
                        AppTheme.colors.iconBrand
                    } else {
                        AppTheme.colors.iconTertiary
                    },
                )
            }
        }
    }
}

@Composable
private fun CustomHorizontalDivider() {
    HorizontalDivider(
        thickness = 1.dp,
        color = AppTheme.colors.strokeNeutralLighter,
    )
}

@DayNightPreview
@Composable
private fun Preview() {
    PreviewAppTheme(false) {
    }
}
