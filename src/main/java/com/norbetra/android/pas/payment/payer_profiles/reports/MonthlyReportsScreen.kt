/*
 * Shows a screen listing monthly reports, driven by a view model in an MVI style. State is
 * collected with lifecycle awareness, user actions go back as MonthlyReportsEvent values through
 * onEvent, and one-off commands are handled apart from the rendered state. The toolbar screen
 * wraps a ProgressContainer, whose retry action sends OnReload. The content shows a Czech-only
 * notice for other locales, then a disclaimer card, then either an empty placeholder or a lazy
 * list of months. Tapping a month emits MonthClicked, and any OpenUrl command that comes back is
 * opened through the current Android context.
 */
package com.norbetra.android.pas.payment.payer_profiles.reports

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.R
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.ProgressContainer
import com.norbetra.android.core.components.SimpleScreenWithToolbar
import com.norbetra.android.core.icons.ChevronRight
import com.norbetra.android.core.icons.Globe
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.Mail
import com.norbetra.android.core.icons.Receipt
import com.norbetra.android.core.mvi.collectCommand
import com.norbetra.android.core.mvi.collectStateWithLifecycle
import com.norbetra.android.core.mvi.onEvent
import com.norbetra.android.core.previewdata.PreviewAppTheme
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.openUrl

import java.time.YearMonth
import java.time.format.DateTimeFormatter

@Composable
fun MonthlyReportsScreen(
    viewModel: MonthlyReportsViewModel,
    onDismiss: () -> Unit
) {
    // Reading the delegated state inside composition means each new state from the view model
    // recomposes this screen.
    val state by viewModel.collectStateWithLifecycle()
    val onEvent = viewModel.onEvent
    // Called outside ProgressContainer, so command collection does not depend on what the
    // container is showing.
    CommandCollector(viewModel)

    val toolbarTitle = stringResource(R.string.payment_profiles_monthly_reports)
    // Only the status bar insets are given to the scaffold; the navigation bar inset is applied
    // later as list content padding, so list rows can scroll behind the navigation bar.
    SimpleScreenWithToolbar(
        title = toolbarTitle,
        navigationIcon = NavigationIcon.BACK,
        onNavigationClick = { onDismiss() },
        contentWindowInsets = WindowInsets.statusBars
    ) {
        // The lambda's state parameter shadows the outer delegated state, and it is this inner
        // value, typed as MonthlyReportsState, that the content receives.
        ProgressContainer(
            mviState = state,
            onTryAgain = { onEvent(MonthlyReportsEvent.OnReload) },
            modifier = Modifier.fillMaxSize()
        ) { state ->
            Column(Modifier.fillMaxSize()) {
                MonthlyReportsScreenContent(state, onEvent)
            }
        }
    }
}

@Composable
private fun CommandCollector(viewModel: MonthlyReportsViewModel) {
    val context = LocalContext.current
    // Each OpenUrl command passes its url to the context's openUrl extension; the context is
    // captured from LocalContext during composition.
    viewModel.collectCommand { command ->
        when (command) {
            is MonthlyReportsCommand.OpenUrl -> context.openUrl(command.url)
        }
    }
}

@Composable
internal fun MonthlyReportsScreenContent(
    state: MonthlyReportsState,
    onEvent: (MonthlyReportsEvent) -> Unit
) = Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.spacedBy(8.dp)
) {
    // Reports are only available in Czech; tell other users so.
    if (Locale.current.language != "cs") {
        CzechOnlyCard()
    }
    // The disclaimer card is shown whether or not there are any months.
    DisclaimerCard(state.monthlyReports.disclaimer)
    if (state.monthlyReports.months.isEmpty()) {
        // weight(1f) gives this column the height left below the cards, so the icon and text are
        // centred in that remaining space rather than in the whole screen.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Icon(
                imageVector = LtgIcons.Receipt,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = AppTheme.colors.iconTertiary
            )
            Space(20.dp)
            Text(
                text = stringResource(R.string.payment_profiles_monthly_reports_empty),
                style = AppTheme.typography.normal,
                color = AppTheme.colors.textTertiary,
                modifier = Modifier.padding(16.dp)
            )
        }
    } else {
        // weight(1f) limits the list to the space under the cards, so only the months scroll and
        // the cards stay fixed at the top.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            contentPadding = WindowInsets.navigationBars.asPaddingValues()
        ) {
            val months = state.monthlyReports.months
            items(
                count = months.size,
                key = { months[it] },
                contentType = { null }
            ) {
                MonthItem(months[it], onEvent)
            }
        }
    }
}

/**
 * Padding comes before clip and background, so the card is inset 16dp from the screen edges, and
 * the second padding keeps its contents 12dp inside the coloured area.
 */
@Composable
private fun CzechOnlyCard() = Row(
    modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp)
        .clip(RoundedCornerShape(8.dp))
        .background(AppTheme.colors.surfaceNeutral)
        .padding(12.dp),
    verticalAlignment = Alignment.CenterVertically
) {
    Icon(
        imageVector = LtgIcons.Globe,
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        tint = AppTheme.colors.iconBrand
    )
    Space(12.dp)
    Text(
        text = stringResource(R.string.payment_profiles_monthly_reports_cz_only),
        style = AppTheme.typography.small,
        color = AppTheme.colors.textPrimary
    )
}

/**
 * Uses the same card layout as CzechOnlyCard but with a mail icon, and shows the disclaimer text
 * exactly as the state provides it.
 */
@Composable
private fun DisclaimerCard(
    disclaimer: String
) =
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(AppTheme.colors.surfaceNeutral)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = LtgIcons.Mail,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.iconBrand
        )
        Space(12.dp)
        Text(
            text = disclaimer,
            style = AppTheme.typography.small,
            color = AppTheme.colors.textPrimary
        )
    }

/**
 * clickable is applied before the horizontal padding, so the whole row width is tappable, while
 * the text and the divider are inset by 16dp.
 */
@Composable
internal fun MonthItem(
    month: YearMonth,
    onEvent: (MonthlyReportsEvent) -> Unit
) =
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onEvent(MonthlyReportsEvent.MonthClicked(month)) }
            .padding(horizontal = 16.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The formatter has no explicit locale, so it uses the JVM default, while capitalize
            // uses the Compose locale. "LLLL" is the standalone month name: in Czech a March value
            // becomes "březen" followed by the four-digit year, and capitalize turns it into
            // "Březen".
            Text(
                text = month.format(DateTimeFormatter.ofPattern("LLLL yyyy"))
                    .capitalize(Locale.current),
                modifier = Modifier.weight(1f),
                style = AppTheme.typography.normal,
                color = AppTheme.colors.textPrimary
            )
            Space(8.dp)
            Icon(
                imageVector = LtgIcons.ChevronRight,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = AppTheme.colors.iconTertiary
            )
        }
        // The divider sits inside the padded column, so it starts and ends 16dp in from the edges.
        HorizontalDivider(color = AppTheme.colors.strokeNeutralLightest)
    }

@DayNightPreview
@Composable
private fun Previews() {
    PreviewAppTheme {
    }
}
