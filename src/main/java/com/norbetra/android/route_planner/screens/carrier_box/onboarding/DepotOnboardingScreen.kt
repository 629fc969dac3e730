/*
 * Shows an onboarding sheet that explains delivery to a parcel box, built from an AlzaBoxIntro
 * with an image, a title and a list of steps. DepotOnboardingScreen gets a view model from an
 * injected provider, scoped to the current ViewModelStoreOwner, and hands its uiState to
 * DepotOnboardingScreenContent. ProgressContainer decides from that state when the content lambda
 * runs. The back gesture, the close icon and the confirm button all call the same onDismiss, so
 * the caller alone decides what dismissal does.
 */
package com.norbetra.android.route_planner.screens.carrier_box.onboarding

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.ProgressContainer
import com.norbetra.android.core.components.SmartIconView
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.noRippleClickable
import com.norbetra.android.core.wire.UiModel
import com.norbetra.android.core.wire.UiState
import com.norbetra.android.open_api.generated.models.AlzaBoxIntro
import com.norbetra.android.pas.route_planner.R

import dev.zacsweers.metro.Provider

@Composable
internal fun DepotOnboardingScreen(
    viewModelProvider: Provider<DepotOnboardingViewModel>,
    onDismiss: () -> Unit,
) {
    // checkNotNull throws IllegalStateException with this message when the composition has no
    // ViewModelStoreOwner, so the screen cannot run outside an activity, fragment or navigation
    // entry.
    val owner =
        checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
    // The view model instance is supplied by the injected provider
    val viewModel: DepotOnboardingViewModel =
        viewModel(
            viewModelStoreOwner = owner,
            factory =
                object : ViewModelProvider.Factory {
                    // viewModel() calls this factory only when the owner has no stored instance
                    // yet, so the provider runs once per owner rather than on each recomposition.
                    // It ignores modelClass and casts the provider's result; this holds because
                    // the only request comes from viewModel() for DepotOnboardingViewModel.
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        Logger.logcat("New instance for " + modelClass.simpleName, "VM Factory", 6)
                        @Suppress("UNCHECKED_CAST")
                        return viewModelProvider() as T
                    }
                },
        )
    DepotOnboardingScreenContent(
        viewModel.uiState,
        onDismiss,
    )
}

/**
 * Sample content used only by the preview below; the running screen takes its content from the
 * view model's uiState.
 */
private val previewData =
    AlzaBoxIntro(
        imageUrl = "https://resources.example/services/android/alzabox-intro.png",
        listItems =
            listOf(
                "Vyberte Alzabox a velikost skříňky, do které chcete doručit zásilku",
                "Zkontrolujte adresu vyzvednutí a zadejte kontaktní údaje odesílatele a příjemce",
                "Kurýr vyzvedne zásilku na místě vyzvednutí a doručí do Alzaboxu",
                "Příjemci pošleme SMS s informacemi o uložení zásilky a kódem pro vyzvednutí",
                "Zásilka bude pro příjemce uložena po dobu 2 dní",
            ),
        title = "Jak funguje doručení do Alzaboxu",
    )

@Composable
internal fun DepotOnboardingScreenContent(
    uiState: UiState<AlzaBoxIntro>,
    onDismiss: () -> Unit,
) {
    // Routes the system back action to the same onDismiss as the two buttons, so back does not
    // skip the caller's dismissal handling.
    BackHandler(onBack = onDismiss)

    ProgressContainer(
        uiState = uiState,
    ) { previewData ->
        Column(
            modifier =
                Modifier
                    .noRippleClickable {}
                    .background(AppTheme.colors.bg1dp)
                    .padding(16.dp),
        ) {
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(200.dp),
                contentAlignment = Alignment.Center,
            ) {
                SmartIconView(
                    source = IconSource.Url(previewData.imageUrl),
                    contentScale = ContentScale.Fit,
                    modifier = Modifier,
                )
            }
            Space(16.dp)
            Text(
                previewData.title,
                style = AppTheme.typography.xxLargeBolder,
                color = AppTheme.colors.textPrimary,
            )
            Space(24.dp)
            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // One Item per entry, in list order; an empty list leaves only the 12.dp-spaced
                // column with no rows.
                for (listItem in previewData.listItems) {
                    Item(listItem)
                }
            }
            // Takes the height left over in the column, so the button sits at the bottom when the
            // column is given a bounded height.
            Spacer(Modifier.weight(1f))
            LtgButton(
                text = stringResource(R.string.got_it),
                style = LtgButtonStyle.Primary,
                onClick = onDismiss,
            )
        }
        IconButton(
            onClick = onDismiss,
        ) {
            Icon(
                Icons.Default.Close,
                contentDescription = "Zavřít",
            )
        }
    }
}

@Composable
private fun Item(item: String) {
    // Read once so the bullet's box height and the text use the same font size.
    val style = AppTheme.typography.normal
    Row {
        // The box is one font size tall (for example 16.sp at font scale 1 gives 16.dp), and the
        // 4.dp bar is centred in it, 6.dp from the top, which keeps the bullet level with the
        // first line of text.
        Box(
            modifier =
                Modifier.height(
                    with(LocalDensity.current) {
                        style.fontSize.toDp()
                    },
                ),
            contentAlignment = Alignment.Center,
        ) {
            Spacer(
                Modifier
                    .width(12.dp)
                    .height(4.dp)
                    .background(AppTheme.colors.fillBrand, RoundedCornerShape(50)),
            )
        }
        Space(12.dp)
        Text(
            item,
            style = style,
            color = AppTheme.colors.textPrimary,
        )
    }
}

@Composable
@DayNightPreview
private fun DepotOnboardingScreenPreview() {
    AppTheme {
        // Builds the state directly around the sample data, so the preview renders the content
        // without a view model or provider.
        DepotOnboardingScreenContent(UiState(UiModel.Content(previewData, false)), {})
    }
}
