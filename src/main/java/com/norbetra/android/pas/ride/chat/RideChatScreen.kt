/*
 * Renders the chat screen for a ride as Compose UI driven by a single view model. State flows down
 * from the view model's MVI state, and every user action or lifecycle change goes back up as a
 * RideChatEvent through one onEvent callback. The layout nests from scaffold to progress container
 * to a column that stacks, in order, an optional leave dialog, a status stripe, either an empty
 * placeholder or the message list, optional quick-reply hints and the input row. The message text
 * lives in a TextFieldState owned by the view model, so sending raises an event with no payload
 * and the view model reads the text itself.
 */
package com.norbetra.android.pas.ride.chat

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import com.norbetra.android.core.components.AvatarView
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.ProgressContainer
import com.norbetra.android.core.dialog.LtgAlertDialog
import com.norbetra.android.core.dialog.LtgDialogButtonConfig
import com.norbetra.android.core.icons.ArrowBack
import com.norbetra.android.core.icons.Call
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.Send
import com.norbetra.android.core.mvi.MVIState
import com.norbetra.android.core.mvi.collectStateWithLifecycle
import com.norbetra.android.core.mvi.getOnEvent
import com.norbetra.android.core.previewdata.PreviewAppTheme
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.ComposableLifecycle
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.getString
import com.norbetra.android.core.utils.hideFocusOnClickOutside
import com.norbetra.android.open_api.generated.models.ChatDriver
import com.norbetra.android.pas.ride.R
import kotlinx.collections.immutable.ImmutableList

@Composable
fun RideChatScreen(viewModel: RideChatViewModel) {
    // Collecting with lifecycle awareness stops state collection while the screen is below the
    // started state, so no updates are drawn in the background.
    val state by collectStateWithLifecycle(viewModel)
    val onEvent = viewModel.getOnEvent()

    // Only resume and pause are forwarded; the other lifecycle events are ignored. This lets the
    // view model start and stop work tied to the chat being visible.
    ComposableLifecycle {_, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            onEvent(RideChatEvent.OnResume)
        }

        if (event == Lifecycle.Event.ON_PAUSE) {
            onEvent(RideChatEvent.OnPause)
        }
    }

    // The input state comes from the view model rather than from screen state, so typed text is
    // not lost when the screen recomposes.
    ScreenScaffoldContent(data = state, inputState = viewModel.input, onEvent = onEvent)

    // The system back press is intercepted and turned into the same GoBack event as the toolbar
    // arrow, so the view model decides whether to leave at once or first show the leave dialog.
    BackHandler {
        onEvent(RideChatEvent.GoBack)
    }
}

@Composable
private fun ScreenScaffoldContent(
    data: MVIState<RideChatState>,
    inputState: TextFieldState,
    onEvent: (RideChatEvent) -> Unit,
) {
    // The driver is read only from the Content state, so during loading or error the top bar shows
    // just the back arrow, with no title or call button.
    Scaffold(
        containerColor = AppTheme.colors.bg1dp,
        topBar = {
            val driver = (data as? MVIState.Content<RideChatState>)?.content?.driver
            TopBar(driver, onEvent)
        },
        contentWindowInsets = WindowInsets.statusBars,

        ) { paddingValues ->
        ProgressContainer(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .hideFocusOnClickOutside(),
            content = { state -> ScreenContent(state, inputState, onEvent) },
            data = data,
            onRetry = {},
        )
    }
}

@Composable
private fun ScreenContent(
    state: RideChatState,
    inputState: TextFieldState,
    onEvent: (RideChatEvent) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // The dialog is shown for as long as the flag is set. Both the outside dismiss and the
        // back button send DiscardChangesDismiss, so the view model must clear the flag on that
        // event or the dialog will stay open.
        if (state.promptSaveOrDiscard) {
            LtgAlertDialog(
                onDismiss = { onEvent(RideChatEvent.DiscardChangesDismiss) },
                positiveButton = LtgDialogButtonConfig(
                    text = stringResource(R.string.common_leave),
                    onClick = { onEvent(RideChatEvent.DiscardChangesConfirm) },
                    style = LtgButtonStyle.Error,
                ),
                negativeButton = LtgDialogButtonConfig(
                    text = stringResource(R.string.common_back),
                    onClick = { onEvent(RideChatEvent.DiscardChangesDismiss) },
                    style = LtgButtonStyle.Secondary,
                ),
                message = stringResource(R.string.messages_thread_leave_dialog_title),
            )
        }

        // The stripe text is resolved from the ride state in composition, and its colour comes
        // from a separate field, so the two must be kept in step in the state.
        MessagesInfoStripe(text = state.rideState.getString(), textColor = state.rideStateIndicator)

        // With no messages, the placeholder takes the weighted space in place of the list. Both
        // branches use weight(1f), so the hints and input row stay pinned to the bottom either
        // way.
        if (state.messages.isEmpty()) {
            EmptyPlaceholder(disclaimer = state.disclaimer, onEvent = onEvent)
        } else {
            MessagingContent(
                state.messages,
                Modifier.weight(1f),
                state.scrollToLastMessageItem,
                onEvent = onEvent
            )
        }

        // The hints row is left out entirely when empty, so it takes up no padding.
        if (state.hints.isNotEmpty()) {
            Hints(state.hints, onEvent)
        }

        InputArea(inputState, onEvent)
    }
}

@Composable
private fun ColumnScope.EmptyPlaceholder(disclaimer: String, onEvent: (RideChatEvent) -> Unit) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .weight(1f)
        .padding(horizontal = 16.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = disclaimer,
            color = AppTheme.colors.textTertiary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.normal
        )
        Space(16.dp)
        Button(
            onClick = { onEvent(RideChatEvent.CallDriver) },
            colors = LtgButtonStyle.PrimaryInverted.buttonColors(),
            elevation = null,
            contentPadding = PaddingValues(12.dp),
            shape = RoundedCornerShape(50),
        ) {
            Icon(
                imageVector = LtgIcons.Call,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
            )
            Spacer(Modifier.width(10.dp))
            Text(stringResource(R.string.ride_chat_call_driver))
        }
    }
}

@Composable
private fun MessagingContent(list: ImmutableList<Message>, modifier: Modifier, scrollToLastItem: Boolean, onEvent: (RideChatEvent) -> Unit) {
    // The starting value of 256 is used only until the first layout pass. After that it holds the
    // list's measured width, in the same int unit that MessageItem receives.
    val bubbleMaxWidth = remember { mutableIntStateOf(256) }
    val state = rememberLazyListState()

    // The list is laid out in reverse, so item 0 is the newest message
    LaunchedEffect(scrollToLastItem) {
        // The effect is keyed on the flag, so it restarts only when the flag changes. Reporting
        // ScrollToMessagesEndHandled after the scroll lets the view model reset the flag, so the
        // next request, going from false to true, fires again.
        if (scrollToLastItem) {
            state.animateScrollToItem(0)
            onEvent(RideChatEvent.ScrollToMessagesEndHandled)
        }
    }

    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .padding(horizontal = 12.dp)
            .onGloballyPositioned {
                // Because this modifier comes after the horizontal padding, the reported width is
                // the inner width, the list width minus 12dp on each side. For example, on a
                // 1080px-wide list at 3x density it would be 1080 − 72 = 1008.
                val windowSpans = it.size.width
                // The value is written only when it changes, since every write to this state
                // recomposes all visible message items.
                if (bubbleMaxWidth.intValue != windowSpans) {
                    bubbleMaxWidth.intValue = windowSpans
                }
            },
        state = state,
        reverseLayout = true,
        verticalArrangement = Arrangement.Top,
    ) {
        items(
            items = list,
            key = { it.id },
        ) { message ->
            MessageItem(message = message, maxWidth = bubbleMaxWidth.intValue)
        }

        // Declared last, this spacer is drawn at the top under the reversed layout, leaving a gap
        // above the oldest message.
        item { Spacer(Modifier.height(8.dp)) }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TopBar(driver: ChatDriver?, onEvent: (RideChatEvent) -> Unit) {
    // The call button sits inside the title slot, so it is shown only when driver data is present.
    TopAppBar(
        title = {
            driver?.let {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Title and subtitle share the weighted column and are cut to one line with an
                    // ellipsis, so long names do not push the avatar or call button off the bar.
                    AvatarView(url = it.photoUrl, modifier = Modifier.size(32.dp))
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = it.title,
                            color = AppTheme.colors.textPrimary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTheme.typography.normalBolder
                        )
                        Text(
                            text = it.subtitle,
                            color = AppTheme.colors.textSecondary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTheme.typography.small
                        )
                    }

                    IconButton(
                        onClick = { onEvent(RideChatEvent.CallDriver) },
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(AppTheme.colors.fillBrandInverted),
                    ) {
                        Icon(
                            imageVector = LtgIcons.Call,
                            contentDescription = null,
                        )
                    }
                }
            }
        },
        navigationIcon = {
            IconButton(
                onClick = { onEvent(RideChatEvent.GoBack) },
            ) {
                Icon(
                    imageVector = LtgIcons.ArrowBack,
                    contentDescription = null,
                )
            }
        },
        windowInsets = WindowInsets(0, 0, 0, 0),
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = AppTheme.colors.bg1dp,
        )
    )
}

@Composable
private fun Hints(
    hints: List<RideChatRepository.HintInfo>,
    onEvent: (RideChatEvent) -> Unit,
) {
    // Padding is applied after horizontalScroll, so it sits inside the scrolling content and the
    // first and last hints keep their 16dp margin at the scroll ends.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Each chip sends the whole HintInfo, so the view model knows which hint was chosen and
        // can mark it used.
        hints.forEach { hint ->
            HintElement(hint) { onEvent(RideChatEvent.SendHint(hint)) }
        }
    }
}

@Composable
private fun HintElement(hint: RideChatRepository.HintInfo, onClick: () -> Unit) {
    val shape = RoundedCornerShape(16.dp)
    // The shadow is applied before the clip, so it is drawn outside the rounded shape rather than
    // cut off by it.
    Surface(
        modifier = Modifier
            .shadow(elevation = 2.dp, shape = shape)
            .clip(shape)
            .clickable(enabled = !hint.used, onClick = onClick),
        shape = shape,
        color = AppTheme.colors.fillLight
    ) {
        // SelectionContainer lets the user select and copy the hint text.
        SelectionContainer {
            Row(modifier = Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                if (hint.leadIcon != null) {
                    hint.leadIcon.Content(modifier = Modifier.size(16.dp))
                }
                Text(text = hint.hint, style = AppTheme.typography.small)
            }
        }
    }
}

@Composable
private fun InputArea(inputState: TextFieldState, onEvent: (RideChatEvent) -> Unit) {
    Column {
        CustomHorizontalDivider()
        Row(
            modifier = Modifier.padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Text is edited straight in the shared TextFieldState. The field grows with its
            // content up to four lines and then scrolls inside itself.
            BasicTextField(
                state = inputState,
                modifier = Modifier
                    .weight(1f)
                    .padding(16.dp),
                textStyle = AppTheme.typography.normal.copy(color = AppTheme.colors.textPrimary),
                lineLimits = TextFieldLineLimits.MultiLine(maxHeightInLines = 4),
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
                cursorBrush = SolidColor(AppTheme.colors.textBrand),
                decorator = TextFieldDecorator { innerTextField ->
                    Box(contentAlignment = Alignment.TopStart) {
                        // The placeholder is drawn in the same Box under the real text field and
                        // only while the text is empty, so it disappears as soon as the first
                        // character is typed.
                        if (inputState.text.isEmpty()) {
                            Text(
                                text = stringResource(R.string.ride_chat_message_placeholder),
                                color = AppTheme.colors.textTertiary,
                                style = AppTheme.typography.normal
                            )
                        }
                        innerTextField()
                    }
                },
            )
            // Reading inputState.text here recomposes the button as the user types. The check is
            // plain emptiness, so text made only of spaces still enables Send and picks the brand
            // tint.
            IconButton(onClick = { onEvent(RideChatEvent.SendMessage) }, enabled = inputState.text.isNotEmpty()) {
                Icon(
                    imageVector = LtgIcons.Send,
                    modifier = Modifier.size(32.dp),
                    tint = if (inputState.text.isEmpty()) AppTheme.colors.iconTertiary else AppTheme.colors.iconBrand,
                    contentDescription = null
                )
            }
        }
    }
}

@Composable
private fun CustomHorizontalDivider() {
    // A 1dp divider separates the input row from the content above it.
    HorizontalDivider(thickness = 1.dp, color = AppTheme.colors.strokeNeutralLighter)
}

@DayNightPreview
@Composable
private fun Preview() {
    PreviewAppTheme(false) {

    }
}
