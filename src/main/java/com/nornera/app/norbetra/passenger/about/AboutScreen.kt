/*
 * Hosts the About flow in a navigation3 NavDisplay whose backstack belongs to a navigator held by
 * AboutNavContainerViewModel, and draws the main About list. AboutNavScreen hands the navigator
 * the caller's finish callback and routes system and in-display back presses to navigator.back().
 * It then maps each AboutScreen key on the backstack to a composable: the main list, a web view
 * built from the key's url and title, or a used-libraries screen. The main entry gets its
 * AboutViewModel from the container's aboutVMFactory, which receives the same navigator, so the
 * screen's view model and the NavDisplay act on one backstack. Item taps reach that view model as
 * AboutEvent.ItemClicked.
 */
package com.nornera.app.norbetra.passenger.about

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.ui.NavDisplay
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.about.AboutNavigator.AboutScreen
import com.norbetra.android.core.asStringHolder
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.SimpleScreenWithToolbar
import com.norbetra.android.core.components.surfaceRoundedBottomCorners
import com.norbetra.android.core.components.surfaceRoundedTopCorners
import com.norbetra.android.core.icons.ChevronRight
import com.norbetra.android.core.icons.InstagramLogo
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.XLogoDark
import com.norbetra.android.core.icons.XLogoLight
import com.norbetra.android.core.mvi.collectStateWithLifecycle
import com.norbetra.android.core.mvi.onEvent
import com.norbetra.android.core.navigation3.NavigationTransition
import com.norbetra.android.core.navigation3.navigationDecorators
import com.norbetra.android.core.previewdata.PreviewAppTheme
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.getString
import com.norbetra.android.core.webview.WebViewScreen

@Composable
fun AboutNavScreen(
    viewModelFactory: ViewModelFactory<AboutNavContainerViewModel>,
    onBack: () -> Unit
) {
    // viewModel() gives back the same container across recompositions and configuration changes,
    // so the navigator and its backstack survive while this composable is rebuilt.
    val viewModel: AboutNavContainerViewModel = viewModel(factory = viewModelFactory)
    val navigator = viewModel.navigator
    // Keyed on onBack: a new lambda disposes the old effect and installs the new one. On leaving
    // composition the navigator, which outlives this composable inside the view model, drops its
    // reference so it never calls back into a gone composition.
    DisposableEffect(onBack) {
        navigator.onFinishedCallback = onBack
        onDispose {
            navigator.onFinishedCallback = null
        }
    }
    // The handler is only active above one entry. With [Main, WebView] (size 2) back pops to Main.
    // With [Main] alone (size 1) it is disabled, so the press falls through to the enclosing
    // handler.
    BackHandler(enabled = navigator.backstack.size > 1) {
        navigator.back()
    }
    // Both this onBack and the BackHandler above call navigator.back(). Pushes and pops use the
    // shared push/pop transitions.
    NavDisplay(
        backStack = navigator.backstack,
        onBack = { navigator.back() },
        entryDecorators = navigationDecorators(),
        transitionSpec = NavigationTransition.push(),
        popTransitionSpec = NavigationTransition.pop(),
        entryProvider = entryProvider {
            entry<AboutScreen.Main> {
                // The screen's view model is created by the container's assisted factory for this navigator
                val aboutViewModel: AboutViewModel = viewModel(
                    factory = object : ViewModelProvider.Factory {
                        // The cast is unchecked because create ignores modelClass and always
                        // returns an AboutViewModel. It holds only because this factory is used
                        // solely for the AboutViewModel requested just above.
                        @Suppress("UNCHECKED_CAST")
                        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                            // The container's assisted factory builds the screen view model around
                            // this navigator, giving it the backstack that NavDisplay renders.
                            return viewModel.aboutVMFactory.create(navigator) as T
                        }
                    }
                )
                // The toolbar back button pops through the navigator, the same as the system back
                // gesture.
                AboutScreenMain(aboutViewModel) { navigator.back() }
            }
            entry<AboutScreen.WebView> {
                // The url and title come from the WebView key that was pushed onto the backstack.
                // Closing the web view pops back to the previous entry.
                WebViewScreen(it.url, it.title, false, true, null) { navigator.back() }
            }
            entry<AboutScreen.UsedLibs> {
                SimpleScreenWithToolbar(
                    title = stringResource(R.string.used_libraries),
                    navigationIcon = NavigationIcon.BACK,
                    onNavigationClick = { navigator.back() },
                ) {
                }
            }
        }
    )
}

@Composable
fun AboutScreenMain(viewModel: AboutViewModel, onBack: () -> Unit) {
    // State is collected with lifecycle awareness, and each new AboutContent recomposes the
    // content below.
    val state by viewModel.collectStateWithLifecycle()
    val onEvent = viewModel.onEvent
    // Each tap wraps the tapped AboutItemData itself in an event, so the view model gets the
    // item's action directly rather than an index.
    AboutScreenContent(
        data = state,
        onBack = onBack,
        onItemClicked = { onEvent(AboutEvent.ItemClicked(it)) }
    )
}

/**
 * Stateless layout that lets previews render without a view model. It draws two sections separated
 * by an 8dp gap: the first with rounded bottom corners under the toolbar, the second with rounded
 * top corners ending in the version text. The whole column scrolls vertically.
 */
@Composable
private fun AboutScreenContent(
    data: AboutContent,
    onBack: () -> Unit,
    onItemClicked: (AboutItemData) -> Unit,
) {
    SimpleScreenWithToolbar(
        title = stringResource(R.string.menu_about),
        navigationIcon = NavigationIcon.BACK,
        onNavigationClick = onBack,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .background(AppTheme.colors.bg0dp)
                .verticalScroll(rememberScrollState())
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .clip(surfaceRoundedBottomCorners)
                    .background(AppTheme.colors.surfaceLight)
                    .padding(bottom = 4.dp)
            ) {
                for (item in data.firstSectionItems) {
                    Item(item, onItemClicked)
                }
            }
            // The gap exposes the bg0dp background of the outer column between the two surfaces.
            Space(8.dp)
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .clip(surfaceRoundedTopCorners)
                    .background(AppTheme.colors.surfaceLight)
                    .padding(top = 4.dp)
            ) {
                for (item in data.secondSectionItems) {
                    Item(item, onItemClicked)
                }
                // The version string is shown exactly as given, after the last item of the second
                // section.
                Text(
                    text = data.version,
                    modifier = Modifier.padding(16.dp),
                    style = AppTheme.typography.small,
                    color = AppTheme.colors.textSecondary
                )
            }
        }
    }
}

/**
 * One tappable row: optional icon, label taking the free width, and a trailing chevron. Because
 * clickable comes before padding, the whole padded row is the touch target and is exposed to
 * accessibility as a button.
 */
@Composable
private fun Item(
    data: AboutItemData,
    onClick: (AboutItemData) -> Unit
) {
    Row(
        modifier = Modifier
            .clickable(
                role = Role.Button,
                onClick = { onClick(data) }
            )
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        val icon = data.icon
        // Items without an icon draw no placeholder, so their text starts at the row's leading
        // padding.
        if (icon != null) {
            // The image is decorative (null description), so screen readers announce only the row
            // text.
            Image(
                icon.themedIcon(),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
        }
        // weight(1f) takes all remaining width, which pushes the chevron to the trailing edge
        // whatever the text length.
        Text(
            text = data.text.getString(),
            modifier = Modifier.weight(1f),
            style = AppTheme.typography.normal,
            color = AppTheme.colors.textPrimary,
        )
        Icon(
            imageVector = LtgIcons.ChevronRight,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.iconTertiary
        )
    }
}

/**
 * Sample data covers a single-theme icon, an icon with a dark variant, and items with no icon,
 * rendered under the day and night previews.
 */
@DayNightPreview
@Composable
private fun AboutScreenContentPreview() {
    val content = AboutContent(
        firstSectionItems = listOf(
            AboutItemData(
                text = "Title 1".asStringHolder(),
                action = AboutItemData.Action.OpenWebView("https://example.com"),
                icon = AboutItemData.Icon(LtgIcons.InstagramLogo)
            ),
            AboutItemData(
                text = "Title 1".asStringHolder(),
                action = AboutItemData.Action.OpenWebView("https://example.com"),
                icon = AboutItemData.Icon(
                    icon = LtgIcons.XLogoLight,
                    darkIcon = LtgIcons.XLogoDark,
                )
            ),
            AboutItemData(
                text = "Title 2".asStringHolder(),
                action = AboutItemData.Action.OpenWebView("https://example.com"),
            ),
        ),
        secondSectionItems = listOf(
            AboutItemData(
                text = "Title 3".asStringHolder(),
                action = AboutItemData.Action.OpenWebView("https://example.com"),
            ),
            AboutItemData(
                text = "Title 4".asStringHolder(),
                action = AboutItemData.Action.OpenWebView("https://example.com"),
            ),
        ),
        version = "v3.53.108539"
    )

    PreviewAppTheme {
        AboutScreenContent(
            data = content,
            onBack = {},
            onItemClicked = {}
        )
    }
}
