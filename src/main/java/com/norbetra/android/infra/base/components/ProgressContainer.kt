/*
 * Renders a screen area by its loading state: a centered spinner while loading, the caller's
 * content when data is present, and a tappable retry placeholder on error. The UiState overload
 * passes the result of collectForCompose to the UiModel overload. The UiModel overload can also
 * show a one-shot server-error snackbar over the content when the model's showSnack flag is set.
 * The MVIState overload makes the same three-way split, but takes the retry callback from the
 * caller and gives content a BoxScope. ErrorPlaceholder, ProgressPlaceholder and EmptyPlaceholder
 * are the shared visuals, and the previews render inside BaseTheme.
 */
package com.norbetra.android.infra.base.components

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

import com.nornera.app.norbetra.common.util.StringHolder
import com.norbetra.android.base.R
import com.norbetra.android.base.utils.Space
import com.norbetra.android.core.mvi.MVIContent
import com.norbetra.android.core.mvi.MVIState
import com.norbetra.android.core.wire.LoadingUiState
import com.norbetra.android.core.wire.UiModel
import com.norbetra.android.core.wire.UiState
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.BaseTheme
import com.norbetra.android.infra.base.theme.InternalTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.utils.DayNightPreview

import kotlinx.coroutines.CoroutineScope

@Suppress("NAME_SHADOWING")
@Composable
fun <T> ProgressContainer(
    uiState: UiState<T>,
    modifier: Modifier = Modifier.fillMaxSize(),
    otherStatesModifier: Modifier = modifier,
    content: @Composable (T) -> Unit,
) {
    // The state is turned into a UiModel here so that both overloads share one rendering path.
    ProgressContainer(uiState.collectForCompose(), modifier, otherStatesModifier, content)
}

/**
 * otherStatesModifier is applied only to the error placeholder. Loading and content use modifier,
 * so by default all three states get the same modifier.
 */
@Suppress("NAME_SHADOWING")
@Composable
fun <T> ProgressContainer(
    uiModel: UiModel<T>,
    modifier: Modifier = Modifier.fillMaxSize(),
    otherStatesModifier: Modifier = modifier,
    content: @Composable (T) -> Unit,
) {
    when (uiModel) {
        UiModel.Loading -> {
            ProgressPlaceholder(modifier)
        }

        is UiModel.Content -> {
            Box(
                modifier = modifier,
                contentAlignment = Alignment.TopStart,
            ) {
                content(uiModel.data)
                // This flag is read during composition, so the snackbar block is composed only
                // while the model still asks for it.
                if (uiModel.showSnack) {
                    // The host is remembered so the same SnackbarHostState survives recomposition.
                    // A new host would restart the LaunchedEffect below.
                    val snackHostState = remember { SnackbarHostState() }
                    SnackbarHost(
                        hostState = snackHostState,
                        modifier = Modifier.align(Alignment.BottomCenter),
                    )
                    val message = stringResource(id = R.string.server_error)
                    // The block is keyed on the model and the resolved message. A new model
                    // instance, or a changed string, produces a new lambda, and that new lambda
                    // relaunches the effect.
                    val onSnack: suspend CoroutineScope.() -> Unit =
                        remember(uiModel, message) {
                            {
                                // The flag is cleared before suspending, because showSnackbar does
                                // not return until the snackbar is dismissed. A composition that
                                // happens while the snackbar is visible therefore no longer sees
                                // the request.
                                uiModel.showSnack = false
                                snackHostState.showSnackbar(message)
                            }
                        }
                    // The effect restarts when snackHostState or onSnack changes, so each new model
                    // launches its own block.
                    LaunchedEffect(snackHostState, onSnack, block = onSnack)
                }
            }
        }

        is UiModel.Error -> {
            // The lambda is remembered per model, so ErrorPlaceholder gets a stable callback
            // across recompositions. A new error model gets a lambda that calls its own onReload.
            val onClick = remember(uiModel) { { uiModel.onReload() } }
            ErrorPlaceholder(onClick, otherStatesModifier)
        }

        else -> { /* Do nothing */
        }
    }
}

@Composable
fun <T : MVIContent> ProgressContainer(
    mviState: MVIState<T>,
    onTryAgain: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.(T) -> Unit,
) {
    // Any MVIState that is not Loading, Content or Error falls to the else branch and renders
    // nothing.
    when (mviState) {
        is MVIState.Loading -> {
            ProgressPlaceholder(modifier)
        }

        is MVIState.Content -> {
            Box(
                modifier = modifier,
                contentAlignment = Alignment.TopStart,
            ) {
                content(mviState.content)
            }
        }

        is MVIState.Error -> {
            // Unlike the UiModel overload, the error state here uses the same modifier as the
            // other states.
            ErrorPlaceholder(onTryAgain, modifier)
        }

        else -> { /* Do nothing */
        }
    }
}

@Composable
fun ErrorPlaceholder(
    onTryAgain: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // The modifier order matters. The clip comes before clickable, so the ripple stays inside
        // the rounded corners. The padding comes after clickable, so the 8 dp inset is part of the
        // touch target.
        Column(
            modifier =
                Modifier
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
                tint = AppTheme.colors.tertiaryText,
            )
            Space(16.dp)
            Text(
                text = stringResource(R.string.server_error),
                style = AppTheme.typography.text20.medium(),
                color = AppTheme.colors.tertiaryText,
            )
            Space(8.dp)
            Text(
                text = stringResource(R.string.try_again),
                style = AppTheme.typography.text16,
                color = AppTheme.colors.tertiaryText,
            )
        }
    }
}

@Composable
fun ProgressPlaceholder(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator()
    }
}

@Composable
fun EmptyPlaceholder(
    title: StringHolder,
    subtitle: StringHolder,
    modifier: Modifier = Modifier,
) {
    // The padding is chained after the caller's modifier, so whatever the caller sets applies
    // outside the 16 dp horizontal and 8 dp vertical inset.
    Column(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The context is read once and used to resolve both the title and the subtitle holders.
        val context = LocalContext.current
        Text(
            text = title.getString(context),
            style = AppTheme.typography.text20.medium(),
            color = AppTheme.colors.tertiaryText,
        )
        Space(8.dp)
        Text(
            text = subtitle.getString(context),
            style = AppTheme.typography.text16,
            color = AppTheme.colors.tertiaryText,
            textAlign = TextAlign.Center,
        )
    }
}

@InternalTheme
@DayNightPreview
@Composable
private fun ContentPreview() {
    BaseTheme {}
}

@InternalTheme
@DayNightPreview
@Composable
private fun ErrorPreview() {
    val coroutineScope = rememberCoroutineScope()
    BaseTheme {
        // The preview builds a LoadingUiState tied to its own coroutine scope, with a block that
        // returns null, and renders it through the UiState overload.
        ProgressContainer(
            uiState = LoadingUiState<Unit>(coroutineScope) { null },
        ) { }
    }
}

@InternalTheme
@DayNightPreview
@Composable
private fun EmptyPreview() {
    rememberCoroutineScope()
    BaseTheme {}
}
