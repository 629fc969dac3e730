/*
 * Renders a screen area according to its loading state: a spinner while loading, a tappable retry
 * panel on error, and the caller's content once data is present. The UiState overload converts its
 * state with collectForCompose and hands the result to the UiModel overload, which does the
 * branching. The MVIState overload branches the same way but takes its retry callback from the
 * caller. In the content case, the UiModel overload also overlays a snackbar host and shows the
 * server error message for a model whose showSnack flag is set. ErrorPlaceholder,
 * ProgressPlaceholder and EmptyPlaceholder are the shared visuals, all in the tertiary text
 * colour, and the private previews render them under BaseTheme.
 */
package com.norbetra.android.base.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norbetra.android.base.theme.AppTheme
import com.norbetra.android.base.theme.BaseTheme
import com.norbetra.android.base.theme.InternalTheme
import com.norbetra.android.base.utils.Space
import com.norbetra.android.base.utils.StringHolder
import com.norbetra.android.core.R
import com.norbetra.android.core.mvi.MVIContent
import com.norbetra.android.core.mvi.MVIState
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.wire.LoadingUiState
import com.norbetra.android.core.wire.UiModel
import com.norbetra.android.core.wire.UiState

@Composable
fun <T> ProgressContainer(
    uiState: UiState<T>,
    modifier: Modifier = Modifier.fillMaxSize(),
    otherStatesModifier: Modifier = modifier,
    content: @Composable (T) -> Unit,
) {
    // This overload only adapts the state. Every decision about what to draw is made by the
    // UiModel overload below, and both modifiers are passed through unchanged.
    ProgressContainer(uiState.collectForCompose(), modifier, otherStatesModifier, content)
}

@Composable
fun <T> ProgressContainer(
    uiModel: UiModel<out T>,
    modifier: Modifier = Modifier.fillMaxSize(),
    otherStatesModifier: Modifier = modifier,
    content: @Composable (T) -> Unit,
) {
    // The error branch uses otherStatesModifier, while the loading and content branches use
    // modifier. A caller who overrides only otherStatesModifier therefore changes the error panel
    // alone. Any other UiModel subtype draws nothing.
    when (uiModel) {
        is UiModel.Content -> Box(modifier, Alignment.TopStart) {
            // Content is drawn first, so the snackbar host composed after it in the same Box sits
            // above it at the bottom centre.
            content(uiModel.data)
            // Remembered and always composed, so the host stays the same across
            // recompositions while the snack is shown.
            val snackbarHostState = remember { SnackbarHostState() }
            SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
            // The string is resolved here, outside the effect, because stringResource is
            // composable and cannot be called from the coroutine.
            val message = stringResource(R.string.server_error)
            // Clearing the flag before showing means a later recomposition with this same
            // model will not queue the message a second time. The effect is keyed on the
            // model, so it restarts only when a different model arrives.
            LaunchedEffect(uiModel) {
                if (uiModel.showSnack) {
                    uiModel.showSnack = false
                    snackbarHostState.showSnackbar(message)
                }
            }
        }

        is UiModel.Error -> ErrorPlaceholder({ uiModel.onReload() }, otherStatesModifier)
        UiModel.Loading -> ProgressPlaceholder(modifier)
        else -> {}
    }
}

/**
 * This is the same branching for MVI screens, with some differences. The retry action comes from
 * the caller, one modifier serves every state and it adds no size by default. Content runs with a
 * BoxScope receiver so it can align its own children. Other MVIState subtypes draw nothing.
 */
@Composable
fun <T : MVIContent> ProgressContainer(
    mviState: MVIState<out T>,
    onTryAgain: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.(T) -> Unit,
) = when (mviState) {
    is MVIState.Error -> ErrorPlaceholder(onTryAgain, modifier)
    is MVIState.Content -> Box(modifier = modifier, content = { content(mviState.content) })
    is MVIState.Loading -> ProgressPlaceholder(modifier)
    else -> {}
}

@Composable
fun ErrorPlaceholder(
    onTryAgain: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The outer Box centres the panel inside whatever space the modifier gives it.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // clip comes before clickable so the press ripple is cut to the rounded corners. padding
        // comes after clickable so the 8dp margin is part of the tappable area.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .clickable(onClick = onTryAgain)
                .padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                imageVector = Icons.Default.Refresh,
                contentDescription = "refresh",
                modifier = Modifier.size(40.dp),
                tint = AppTheme.colors.textTertiary,
            )
            Space(16.dp)
            // This is the same server_error text that the content branch shows in its snackbar.
            Text(
                text = stringResource(R.string.server_error),
                style = AppTheme.typography.xLargeBolder,
                color = AppTheme.colors.textTertiary,
            )
            Space(8.dp)
            Text(
                text = stringResource(R.string.try_again),
                style = AppTheme.typography.normal,
                color = AppTheme.colors.textTertiary,
            )
        }
    }
}

@Composable
fun ProgressPlaceholder(
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

@Composable
fun EmptyPlaceholder(
    title: StringHolder,
    subtitle: StringHolder,
    modifier: Modifier = Modifier,
) {
    // Unlike the other placeholders, there is no centring Box. The texts sit at the top of the
    // given area, padded 16dp sideways and 8dp vertically.
    Column(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each StringHolder is resolved against the current Context on every composition.
        Text(
            text = title.getString(LocalContext.current),
            style = AppTheme.typography.xLargeBolder,
            color = AppTheme.colors.textTertiary,
        )
        Space(8.dp)
        // Only the subtitle is centre-aligned, so a subtitle that wraps stays centred under the
        // title.
        Text(
            text = subtitle.getString(LocalContext.current),
            style = AppTheme.typography.normal,
            color = AppTheme.colors.textTertiary,
            textAlign = TextAlign.Center
        )
    }
}

@DayNightPreview
@Composable
@InternalTheme
private fun ContentPreview() {
    BaseTheme {
        // The state is built as UiState.Content holding Unit. The content lambda ignores that
        // value and only draws a label.
        ProgressContainer(
            uiState = UiState.Content(Unit),
            modifier = Modifier.fillMaxSize(),
            otherStatesModifier = Modifier.fillMaxSize(),
        ) {
            Text(text = "Content", style = AppTheme.typography.xLargeLight)
        }
    }
}

@DayNightPreview
@Composable
@InternalTheme
private fun ErrorPreview() {
    val scope = rememberCoroutineScope()
    BaseTheme {
        // The loader lambda returns null, and the state is bound to a coroutine scope remembered
        // for this composition.
        ProgressContainer(
            uiState = LoadingUiState<Unit?>(scope) { null },
        ) {
            Text(text = "Content", style = AppTheme.typography.xLargeLight)
        }
    }
}

@DayNightPreview
@Composable
@InternalTheme
private fun EmptyPreview() {
    val scope = rememberCoroutineScope()
    BaseTheme {
        EmptyPlaceholder(
            title = SimpleStringHolder("Title text"),
            subtitle = SimpleStringHolder("Subtitle text"),
            modifier = Modifier.fillMaxSize(),
        )
    }
}
