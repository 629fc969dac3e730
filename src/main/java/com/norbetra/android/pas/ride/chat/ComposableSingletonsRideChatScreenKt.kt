/*
 * Keeps five composable lambdas as single object-level values, each built with
 * composableLambdaInstance under a fixed key and cast to the matching FunctionN type. Two of them
 * draw the call taxi action. One is an icon, a spacer and a label inside a button's RowScope. The
 * other is a brand-tinted icon alone that carries the label as its content description. The other
 * three add a 12 dp lazy list gap, draw a plain close icon, and preview the whole chat scaffold
 * with sample state.
 */
package com.norbetra.android.pas.ride.chat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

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

/**
 * The casts below turn composableLambdaInstance results into generic Function2 or Function3 types,
 * which the runtime cannot verify, so UNCHECKED_CAST is suppressed.
 */
@Suppress("ktlint", "UNCHECKED_CAST")
internal object `ComposableSingletons$RideChatScreenKt` {
    // Content of the call taxi button
    internal val callTaxiButtonContent: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(925879038, false, @Composable { _: RowScope ->
            Icon(
                imageVector = LtgIcons.call,
                contentDescription = null,
                modifier = Modifier.size(AppTheme.dimens.buttonIconSize),
            )
            // The icon above has a null content description because the label next to it names the
            // action. ButtonDefaults.IconSpacing is the Material 3 gap between a button's leading
            // icon and its text.
            Spacer(modifier = Modifier.size(ButtonDefaults.IconSpacing))
            // The label copies the theme's sizeUnspecified style and sets only fontSize, from the
            // same dimens set that sizes the icon, so text and icon scale together.
            Text(
                text = stringResource(id = com.norbetra.android.pas.ride.R.string.call_taxi),
                style = AppTheme.typography.sizeUnspecified.copy(fontSize = AppTheme.dimens.buttonTextSize),
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
            )
        }) as Function3<RowScope, Composer, Int, Unit>

    /**
     * This is a lazy list item that calls the Space helper with a fixed 12 dp, so every place that
     * inserts it gets the same gap.
     */
    internal val gapItem: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(885139707, false, @Composable { scope: LazyItemScope -> scope.Space(12.dp) })
            as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * This icon-only form of the call taxi action has no visible text, so the call_taxi string
     * becomes its content description for accessibility services. It is drawn at a fixed 24 dp in
     * the brand text color rather than at the button icon dimension.
     */
    internal val callTaxiIcon: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-162664417, false, @Composable {
            Icon(
                imageVector = LtgIcons.call,
                contentDescription = stringResource(id = com.norbetra.android.pas.ride.R.string.call_taxi),
                modifier = Modifier.size(24.dp),
                tint = AppTheme.colors.textBrand,
            )
        }) as Function2<Composer, Int, Unit>

    internal val closeIcon: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-675744260, false, @Composable {
            // With contentDescription set to null, accessibility services get no label from this
            // icon, so any description has to come from the control that hosts it.
            Icon(imageVector = LtgIcons.close, contentDescription = null)
        }) as Function2<Composer, Int, Unit>

    // Preview of the chat screen with sample data
    internal val screenScaffoldContentPreview: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1650475776, false, @Composable {
            // The preview state holds one outgoing message long enough to wrap over several lines,
            // marked as seen and not retrying. It also has a driver, a GREEN ride indicator, and
            // two promo hints, one still valid and one with noLongerValidated set, so both hint
            // looks render. Input and refreshing are off. textState is a fresh TextFieldState and
            // onEvent ignores every event, so touching the preview changes nothing.
            ScreenScaffoldContent(
                state = MVIState.Content(
                    RideChatState(
                        messages = persistentListOf(
                            Message(
                                id = "id",
                                isSending = false,
                                text = (
                                    "Lorem ipsum dolor sit amet, consectetur adipiscing elit. " +
                                        "Sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. " +
                                        "Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris " +
                                        "nisi ut aliquip ex ea commodo consequat. " +
                                        "Duis aute irure dolor in reprehenderit in voluptate velit esse cillum " +
                                        "dolore eu fugiat nulla pariatur. " +
                                        "Excepteur sint occaecat cupidatat non proident, " +
                                        "sunt in culpa qui officia deserunt mollit anim id est laborum."
                                    ),
                                createdAt = "13:30",
                                direction = MessageDirection.TO_OWNER
                                    ,
                                seenVariant = SeenCheckVariant.DOUBLE_CHECK,
                                isNeedRetry = false,
                            ),
                        ),
                        driver = ChatDriver(
                            rideId = "700000000",
                            cabInfo = "7P41855 · Brown · Škoda Superb Kombi",
                            driverName = "Jan Novák",
                            photoUrl = "https://example.com/photo.jpg"
                                ,
                        ),
                        driverDispositionText = "disclaimer",
                        rideIndicatorText = SimpleString("Driver arriving in 1 minute"),
                        rideIndicator = RideStateIndicator.GREEN,
                        isInputEnabled = false,
                        isRefreshing = false,
                        promoHints = listOf(
                            RideChatRepository.HintInfo(
                                noLongerValidated = false,
                                hint = ChatHint(id = "id", hint = "take a hint")
                                    ,
                            ),
                            RideChatRepository.HintInfo(
                                noLongerValidated = true,
                                hint = ChatHint(id = "id2", hint = "took the hint")
                                    ,
                            ),
                        ),
                    ),
                ),
                textState = TextFieldState(),
                onEvent = {},
            )
        }) as Function2<Composer, Int, Unit>
}
