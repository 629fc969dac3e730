/*
 * Renders the payer profile's monthly reports screen. A toolbar with a back action wraps a
 * progress container, which chooses what to show from the view model's state. The content shows a
 * notice card for non-Czech locales and a disclaimer card. Below them comes either an empty
 * placeholder or a lazy list of months. Tapping a month sends MonthClicked to the view model, and
 * any OpenUrl command coming back is collected here and opened with the current context. A retry
 * from the error view sends OnReload.
 */
package com.nornera.app.norbetra.passenger.payer_profiles.reports

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
import com.nornera.app.norbetra.passenger.R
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
    onDismiss: () -> Unit,
) {
    // State is collected with the lifecycle and passed whole to ProgressContainer. Its underscreen
    // lambda receives a MonthlyReportsState that feeds the content composable.
    val state by viewModel.collectStateWithLifecycle()
    val onEvent = viewModel.onEvent

    // Runs on every composition so commands are consumed while this screen is shown. Without it,
    // the OpenUrl commands sent after a month is tapped would never open anything.
    viewModel.CommandCollector()

    SimpleScreenWithToolbar(
        title = stringResource(id = R.string.payment_profiles_monthly_reports),
        navigationIcon = NavigationIcon.BACK,
        onNavigationClick = { onDismiss() },
        windowInsets = WindowInsets.statusBars,
    ) {
        ProgressContainer(
            state = state,
            onErrorAction = {
                onEvent(MonthlyReportsEvent.OnReload)
            },
            underscreen = { MonthlyReportsScreenContent(it, onEvent) },
            modifier = Modifier.fillMaxSize(),
        )
    }
}

/**
 * Written as an extension so collectCommand can use the view model as receiver. The context is
 * read at composition time because openUrl needs an Android Context, which a command handler
 * cannot get by itself.
 */
@Composable
private fun MonthlyReportsViewModel.CommandCollector() {
    val context = LocalContext.current

    collectCommand {
        when (it) {
            is MonthlyReportsCommand.OpenUrl -> context.openUrl(it.url)
        }
    }
}

@Composable
private fun MonthlyReportsScreenContent(
    state: MonthlyReportsState,
    onEvent: (MonthlyReportsEvent) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the language code of the Compose locale is compared, so any region of Czech hides
        // the card. Every other language, such as "en" or "sk", shows it.
        if (Locale.current.language != "cs") {
            CzechOnlyCard()
        }
        // The disclaimer text comes from the state and is shown whether or not any months exist.
        DisclaimerCard(state.monthlyReports.disclaimer)

        // Both branches use weight(1f), so the placeholder or the list takes all the height left
        // under the cards. The placeholder's Arrangement.Center then centres its icon and text in
        // that space.
        if (state.monthlyReports.months.isEmpty())
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    imageVector = LtgIcons.Receipt,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = AppTheme.colors.iconTertiary,
                )
                Space(20.dp)
                Text(
                    text = stringResource(R.string.payment_profiles_monthly_reports_empty),
                    modifier = Modifier.padding(16.dp),
                    color = AppTheme.colors.textTertiary,
                    style = AppTheme.typography.normal,
                )
            }
        else
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                contentPadding = WindowInsets.navigationBars.asPaddingValues(),
            ) {
                // Each YearMonth is its own key, so the list of months must hold no duplicates,
                // because LazyColumn rejects repeated keys. The navigation bar inset applied as
                // content padding lets the last row scroll clear of the bar. The toolbar takes
                // care of the status bar.
                items(
                    state.monthlyReports.months,
                    key = { yearMonth -> yearMonth },
                ) {
                    MonthItem(it, onEvent)
                }
            }
    }
}

/**
 * The modifier order matters. The outer horizontal padding forms the side margin, then clip and
 * background paint the rounded card, and the final 12dp padding insets the icon and text inside
 * it.
 */
@Composable
private fun CzechOnlyCard() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(AppTheme.colors.surfaceNeutral)
            .padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = LtgIcons.Globe,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.iconBrand,
        )
        Space(12.dp)
        Text(
            text = stringResource(R.string.payment_profiles_monthly_reports_cz_only),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.small,
        )
    }
}

/**
 * Uses the same card layout as the Czech notice, with a mail icon. The text is passed in by the
 * caller instead of being read from resources.
 */
@Composable
private fun DisclaimerCard(text: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(AppTheme.colors.surfaceNeutral)
            .padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = LtgIcons.Mail,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.iconBrand,
        )
        Space(12.dp)
        Text(
            text = text,
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.small,
        )
    }
}

@Composable
private fun MonthItem(
    month: YearMonth,
    onEvent: (MonthlyReportsEvent) -> Unit,
) {
    // Clickable comes before the horizontal padding, so the tap area spans the full row width,
    // margins included. Each tap sends the row's own YearMonth.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onEvent(MonthlyReportsEvent.MonthClicked(month)) }
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The "LLLL" pattern gives the standalone month name and "yyyy" the year. The
            // formatter uses the JVM default locale, while capitalize uses the Compose locale and
            // upper-cases only the first character. A lowercase standalone name therefore turns,
            // for example, into "Březen" followed by the year.
            val text = DateTimeFormatter.ofPattern("LLLL yyyy")
                .format(month)
                .capitalize(Locale.current)
            // weight(1f) lets the label fill the row and pushes the chevron to the end edge.
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.normal,
            )
            Space(8.dp)
            Icon(
                imageVector = LtgIcons.ChevronRight,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = AppTheme.colors.iconTertiary,
            )
        }

        // Each item draws its own divider below it, so the last month ends with one too.
        HorizontalDivider(
            color = AppTheme.colors.strokeNeutralLightest,
        )
    }
}

/**
 * Builds the full screen, toolbar included, in day and night themes, using Mocks.monthlyReports as
 * the view model.
 */
@DayNightPreview
@Composable
private fun Previews() {
    PreviewAppTheme {
        MonthlyReportsScreen(
            viewModel = Mocks.monthlyReports,
            onDismiss = {},
        )
    }
}
