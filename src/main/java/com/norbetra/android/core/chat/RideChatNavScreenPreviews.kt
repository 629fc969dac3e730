/*
 * Supplies preview composable lambdas for the ride chat screen, kept as internal vals on a public
 * object. The main one renders ScreenScaffoldContent from a fixed MVIState.Content wrapping a
 * RideChatState with one long message, a driver card, a ride state and two hints. The rest are
 * small pieces: a call icon with label for a button row, a bare call icon, a close icon and a
 * lazy-list spacer. None of them holds state or reaches the network; every value is a literal or a
 * resource lookup.
 */
package com.norbetra.android.core.chat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.R
import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.icons.call
import com.norbetra.android.core.icons.close
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.mvi.MVIState
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.Space
import com.norbetra.android.open_api.generated.models.ChatDriver
import com.norbetra.android.open_api.generated.models.ChatHint
import com.norbetra.android.open_api.generated.models.MessageDirection
import kotlinx.collections.immutable.persistentListOf

public object RideChatNavScreenPreviews {
    /**
     * Button row content: the call icon sized by AppTheme.dimens.buttonIconSize, the standard
     * ButtonDefaults gap, then the call_taxi label at buttonTextSize. The icon's
     * contentDescription is null while the text beside it shows the call_taxi string.
     */
    internal val callTaxiButtonIcon: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = LtgIcons.call,
            contentDescription = null,
            modifier = Modifier.size(AppTheme.dimens.buttonIconSize)
        )
        Spacer(Modifier.size(ButtonDefaults.IconSpacing))
        Text(
            text = stringResource(R.string.call_taxi),
            style = AppTheme.typography.sizeUnspecified.copy(fontSize = AppTheme.dimens.buttonTextSize),
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
        )
    }
    /**
     * A 12 dp gap usable as an item inside a lazy list.
     */
    internal val spaceItem: @Composable LazyItemScope.() -> Unit = {
        Space(12.dp)
    }
    /**
     * The ride state matches what ChatRideStateResolver produces for an ARRIVAL ride more than a
     * minute out: a GREEN indicator with isBeforePoB true. The two hints have distinct ids and
     * opposite used flags, so both hint states render together. onEvent is an empty lambda held in
     * remember, so the same instance is passed on every recomposition.
     */
    internal val rideChatNavScreenPreview: @Composable () -> Unit = {
        ScreenScaffoldContent(
            state = MVIState.Content(
                content = RideChatState(
                    messages = persistentListOf(
                        Message(
                            id = "id",
                            isSeen = false,
                            text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. Duis aute irure dolor in reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur. Excepteur sint occaecat cupidatat non proident, sunt in culpa qui officia deserunt mollit anim id est laborum.",
                            timestamp = "13:30",
                            direction = MessageDirection.TO_OWNER,
                            seenCheckVariant = SeenCheckVariant.DOUBLE_CHECK,
                            useDoubleBottomPadding = false
                        )
                    ),
                    driver = ChatDriver(
                        phoneNumber = "555010199",
                        subtitle = "1AB2345 · Brown · Škoda Superb Kombi",
                        title = "Pavel Horák",
                        photoUrl = "https://example.com/photo.jpg"
                    ),
                    disclaimer = "disclaimer",
                    rideState = RideStateData(
                        title = SimpleString("Driver arriving in 1 minute"),
                        indicator = RideStateIndicator.GREEN,
                        isBeforePoB = true,
                    ),
                    false,
                    false,
                    hints = listOf(
                        RideChatRepository.HintInfo(
                            used = false,
                            hint = ChatHint(
                                id = "id",
                                text = "take a hint",
                            ),
                        ),
                        RideChatRepository.HintInfo(
                            used = true,
                            hint = ChatHint(
                                id = "id2",
                                text = "took the hint",
                            ),
                        ),
                    )
                )
            ),
            inputState = TextFieldState(),
            onEvent = remember { { } },
        )
    }
    /**
     * Standalone call icon at 24 dp tinted with the brand text colour; unlike callTaxiButtonIcon
     * it carries call_taxi as its content description, since no label accompanies it.
     */
    internal val callTaxiIcon: @Composable () -> Unit = {
        Icon(
            imageVector = LtgIcons.call,
            contentDescription = stringResource(R.string.call_taxi),
            tint = AppTheme.colors.textBrand,
            modifier = Modifier.size(24.dp),
        )
    }
    /**
     * Close icon described by the accessibility_close string.
     */
    internal val closeIcon: @Composable () -> Unit = {
        Icon(
            imageVector = LtgIcons.close,
            contentDescription = stringResource(R.string.accessibility_close),
        )
    }
}
