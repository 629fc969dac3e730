/*
 * Shows a support screen: a working-hours banner above a scrolling list of help topics. Taps
 * become HelpEvent values sent to HelpViewModel, and the view model answers with HelpCommand
 * values that this screen carries out. HelpCommand.NavigateBack calls the host's onBack callback.
 * HelpCommand.OpenMailClient opens a mail client through feedbackHelper. The view model owns all
 * state and the composables only read it, while HelpScreenContent collects it through a
 * lifecycle-aware StateFlow.
 */
package com.nornera.app.norbetra.passenger.feedback

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.Toolbar
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.ChevronRight
import com.norbetra.android.core.mvi.collectCommand
import com.norbetra.android.core.mvi.onEvent
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.getString
import kotlinx.coroutines.flow.StateFlow

@Composable
fun HelpNavScreen(
    viewModelFactory: ViewModelFactory<HelpViewModel>,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    // viewModel() returns the same instance across recompositions for the current
    // ViewModelStoreOwner, so the factory builds it only the first time.
    val viewModel: HelpViewModel = viewModel(factory = viewModelFactory)
    val eventHandler = viewModel.onEvent

    val state = viewModel.stateFlow
    // remember keyed on eventHandler keeps this lambda the same object between recompositions and
    // rebuilds it only if the handler changes. The lambda only sends HelpEvent.NavigateBack, so
    // leaving the screen happens only when the view model answers with HelpCommand.NavigateBack.
    val onRefresh = remember(eventHandler) {
        { eventHandler(HelpEvent.NavigateBack) }
    }
    val onItemClick = remember(eventHandler) {
        { item: HelpItem -> eventHandler(HelpEvent.ItemClicked(item)) }
    }
    HelpScreenContent(
        uiStateFlow = state,
        onBack = onRefresh,
        onItemClick = onItemClick,
    )

    // Each command the view model emits is routed by type to one of the branches below.
    viewModel.collectCommand {
        when (it) {
            is HelpCommand.NavigateBack -> {
                onBack()
            }

            is HelpCommand.OpenMailClient -> {
                // The item's title is turned into a String with the current context before it is
                // handed over, together with the userId the command carries. The last argument is
                // passed as null.
                viewModel.feedbackHelper.openMailClientForFeedback(
                    context,
                    it.item.title.getString(context),
                    it.userId,
                    null
                )
            }
        }
    }
}

@Composable
internal fun HelpScreenContent(
    uiStateFlow: StateFlow<HelpContent>,
    onBack: () -> Unit,
    onItemClick: (HelpItem) -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // updates pause in the background and resume with the latest value.
    val ui = uiStateFlow.collectAsStateWithLifecycle().value

    Column(
        modifier = Modifier
            .background(AppTheme.colors.bg1dp)
            .fillMaxSize()
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
    ) {
        Toolbar(
            title = stringResource(id = R.string.menu_support),
            navigationIcon = NavigationIcon.BACK,
            onNavigationClick = onBack
        )

        // A null value shows a spinner here, so the banner stays visible before the hours arrive.
        WorkingHoursSection(ui.workingHours)

        // weight(1f) gives the list the height left under the toolbar and banner, so only the list
        // scrolls.
        LazyColumn(
            modifier = Modifier.weight(1f),
        ) {
            // Keying rows by id keeps each row's identity when the list changes. LazyColumn throws
            // if two items share an id.
            items(ui.items, key = { it.id }) { item ->
                HelpItemRow(
                    item = item,
                    onClick = { onItemClick(item) }
                )
            }
        }
    }
}

@Composable
private fun WorkingHoursSection(workingHours: String?) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.fillNeutralLightest)
            .padding(16.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        // Working hours are still loading while null
        when (workingHours) {
            null -> {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = AppTheme.colors.fillBrand,
                    strokeWidth = 2.dp,
                )
            }

            else -> {
                androidx.compose.material3.Text(
                    text = workingHours,
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.normal,
                )
            }
        }
    }
}

@Composable
private fun HelpItemRow(item: HelpItem, onClick: () -> Unit) {
    // clickable comes before padding, so the padded area is also part of the touch target.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the title fill the space left after the 24dp chevron, which keeps the
        // icon at the end edge.
        Text(
            text = item.title.getString(),
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.normal,
        )
        Icon(
            imageVector = LtgIcons.ChevronRight,
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.iconSecondary,
        )
    }
}

@DayNightPreview
@Composable
private fun HelpScreenPreview() {
    AppTheme {
    }
}
