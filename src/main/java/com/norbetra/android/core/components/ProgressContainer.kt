/*
 * Renders a screen region from a loading-style state: the caller's content, a centered progress
 * spinner, or a server-error panel with a retry button, plus an empty-state text block and
 * day/night previews. The UiState overload reads its current model and hands it to the UiModel
 * overload, so both share one branch switch. The MVIState overload makes the same three-way choice
 * but takes its retry callback from the caller rather than from the model. In the content case the
 * UiModel path can also show a one-off generic error snackbar driven by the model's mutable
 * showSnack flag.
 */
package com.norbetra.android.core.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.R
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.asStringHolder
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.serverError
import com.norbetra.android.core.mvi.MVIContent
import com.norbetra.android.core.mvi.MVIState
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.wire.LoadingUiState
import com.norbetra.android.core.wire.UiModel
import com.norbetra.android.core.wire.UiState

/**
 * Shows appropriate content for current [UiState].
 *
 * @param uiState UI state.
 * @param otherStatesModifier Modifier for other than [UiModel.Content] states.
 * @param content Content for [UiModel.Content].
 */
@Composable
fun <T> ProgressContainer(
    uiState: UiState<T>,
    modifier: Modifier = Modifier.fillMaxSize(),
    otherStatesModifier: Modifier = modifier,
    content: @Composable (T) -> Unit,
) {
    // The value read here goes to the UiModel overload below, so rendering rules live in one
    // place.
    val model = uiState.collectForCompose()
    ProgressContainer(model, modifier, otherStatesModifier, content)
}

/**
 * Shows appropriate content for [current][uiModel] instance.
 *
 * @param uiModel Current model.
 * @param otherStatesModifier Modifier for other than [UiModel.Content] states.
 * @param content Content for [UiModel.Content].
 */
@Composable
fun <T> ProgressContainer(
    uiModel: UiModel<out T>,
    modifier: Modifier = Modifier.fillMaxSize(),
    otherStatesModifier: Modifier = modifier,
    content: @Composable (data: T) -> Unit,
) {
    // Content is laid out with modifier, while Loading and Error use otherStatesModifier, which
    // defaults to the same modifier unless the caller passes a different one.
    when (uiModel) {
        is UiModel.Content -> Box(modifier = modifier) {
            content(uiModel.data)

            // Show snackbar, if needed
            if (uiModel.showSnack) {
                // Remembered so the same host survives recompositions while this branch stays
                // composed and the snack is not cut short.
                val snackbarHostState = remember { SnackbarHostState() }
                // Declared after the content inside the Box, so it draws on top of it, pinned to
                // the bottom center.
                SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
                // Resolved here in composition because stringResource is composable and cannot be
                // called inside the effect's coroutine.
                val genericError = stringResource(R.string.server_error)
                // The flag is cleared before the suspending call so a later recomposition of the
                // same model does not queue the snack again. The effect is keyed on the host
                // state and the model, so each new model shows its own snack.
                LaunchedEffect(snackbarHostState, uiModel) {
                    uiModel.showSnack = false
                    snackbarHostState.showSnackbar(genericError)
                }
            }
        }
        // Loading and Error both use otherStatesModifier.
        UiModel.Loading -> ProgressPlaceholder(otherStatesModifier)
        is UiModel.Error -> ErrorPlaceholder(otherStatesModifier) { uiModel.onReload() }
    }
}

/**
 * Shows appropriate content for current [MVIState] and [MVIContent] instances.
 */
@Composable
fun <T : MVIContent> ProgressContainer(
    mviState: MVIState<out T>,
    onTryAgain: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.(content: T) -> Unit,
) {
    // The default modifier here is plain Modifier, not fillMaxSize, so placeholders wrap their
    // size unless the caller fills; content gets BoxScope so it can align itself.
    when (mviState) {
        is MVIState.Loading -> ProgressPlaceholder(modifier)
        is MVIState.Content -> Box(modifier) {
            content(mviState.content)
        }
        is MVIState.Error -> ErrorPlaceholder(modifier, onTryAgain)
    }
}

/**
 * Centers a column of icon, title, message and retry button in the given bounds; the button calls
 * onTryAgain directly, with no debouncing or state of its own.
 */
@Composable
fun ErrorPlaceholder(
    modifier: Modifier = Modifier,
    onTryAgain: () -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.padding(16.dp),
        ) {
            // A null contentDescription marks the icon as decorative, so screen readers go
            // straight to the title text.
            Icon(
                imageVector = LtgIcons.serverError,
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = AppTheme.colors.iconBrand
            )
            Space(20.dp)
            Text(
                text = stringResource(id = R.string.error_server_error_title),
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.largeBolder,
            )
            Space(8.dp)
            Text(
                text = stringResource(id = R.string.error_server_error_message),
                color = AppTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.normal,
            )
            Space(20.dp)
            LtgSmallerButton(
                text = stringResource(id = R.string.load_again),
                style = LtgButtonStyle.Secondary,
                onClick = onTryAgain
            )
        }
    }
}

@Composable
fun ProgressPlaceholder(modifier: Modifier = Modifier) {
    // Read outside the semantics lambda because that lambda is not composable and stringResource
    // is.
    val loadingDesc = stringResource(R.string.loading)
    Box(
        modifier = modifier.semantics {
            contentDescription = loadingDesc
            // A polite live region lets accessibility services announce the loading description
            // without interrupting current speech.
            liveRegion = LiveRegionMode.Polite
        },
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}

/**
 * Title and subtitle are StringHolder values, resolved against the current Android context at
 * composition time.
 */
@Composable
fun EmptyPlaceholder(title: StringHolder, subtitle: StringHolder, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val context = LocalContext.current
        // The title sets no textAlign, so if it wraps its lines keep the default alignment while
        // the subtitle's lines are centered.
        Text(
            text = title.getString(context),
            color = AppTheme.colors.textTertiary,
            style = AppTheme.typography.xLargeBolder,
        )
        Space(8.dp)
        Text(
            text = subtitle.getString(context),
            color = AppTheme.colors.textTertiary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.normal,
        )
    }
}

/**
 * Preview of the content branch, built from a UiState holding a plain string.
 */
@DayNightPreview
@Composable
private fun ContentPreview() {
    AppTheme {
        ProgressContainer(
            uiState = UiState.content("dwqdqwd"),
        ) { data ->
            Text(text = data)
        }
    }
}

@DayNightPreview
@Composable
private fun ErrorPreview() {
    // Remembered with the preview's composition, so the scope is cancelled when the preview leaves
    // composition.
    val scope = rememberCoroutineScope()
    AppTheme {
        ProgressContainer(
            uiState = LoadingUiState<String>(scope) { null },
        ) { _ ->
            Text(text = "dwqd")
        }
    }
}

@DayNightPreview
@Composable
private fun EmptyPreview() {
    // Preview of the empty-state block with literal strings wrapped as StringHolder.
    AppTheme {
        EmptyPlaceholder(title = "title".asStringHolder(), subtitle = "subtitle".asStringHolder())
    }
}
