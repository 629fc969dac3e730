/*
 * Shows the safety information dialog. SafetyNavScreen gets the view model from the supplied
 * factory and passes its uiState to the private SafetyScreen. SafetyScreen collects that state
 * into a UiModel and draws it inside a PromoDialog with a back icon that calls onBack. When the
 * loaded content's call to action is a WebLinkPart, a primary button is added whose webView flag
 * decides where the link opens. A preview draws the same screen from fixed content.
 */
package com.nornera.app.norbetra.passenger.safety

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.PromoDialog
import com.norbetra.android.core.previewdata.PreviewAppTheme
import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.openUrl
import com.norbetra.android.core.wire.ContentUiState
import com.norbetra.android.core.wire.UiModel
import com.norbetra.android.core.wire.UiState
import com.norbetra.android.open_api.generated.models.ServiceInfoDialog
import com.norbetra.android.open_api.generated.models.WebLinkPart

@Composable
fun SafetyNavScreen(
    viewModelFactory: ViewModelFactory<SafetyViewModel>,
    onBack: () -> Unit,
    onOpenWebView: (String) -> Unit,
) {
    // viewModel keeps the instance in the current ViewModelStoreOwner, so the factory runs only on
    // first use and recompositions reuse the same SafetyViewModel and its load.
    val viewModel = viewModel<SafetyViewModel>(factory = viewModelFactory)
    SafetyScreen(viewModel.uiState, onBack, onOpenWebView)
}

@Composable
private fun SafetyScreen(
    uiState: UiState<ServiceInfoDialog>,
    onBack: () -> Unit,
    onOpenWebView: (String) -> Unit,
) {
    val context = LocalContext.current
    // Until the state is Content, the safe casts below give null, so loading and any other state
    // show the dialog without an action button.
    val model = uiState.collectForCompose()
    // The action button is only shown when the dialog's call to action is a web link
    val webLink = (model as? UiModel.Content<ServiceInfoDialog>)?.data?.cta as? WebLinkPart
    PromoDialog(
        uiModel = model,
        navigationIcon = NavigationIcon.BACK,
        onClose = onBack,
    ) {
        webLink?.let {
            LtgButton(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 2.dp, bottom = 8.dp),
                text = it.label,
                style = LtgButtonStyle.Primary,
                onClick = {
                    if (it.webView) {
                        // A true webView flag hands the URL to the caller, which opens it in an
                        // in-app web view; otherwise openUrl is called on the composition's
                        // context.
                        onOpenWebView(it.url)
                    } else {
                        context.openUrl(it.url)
                    }
                },
            )
        }
    }
}

@DayNightPreview
@Composable
private fun SafetyScreenPreview() = PreviewAppTheme {
    SafetyScreen(
        uiState = ContentUiState(PreviewData.serviceInfoDialog),
        onBack = {},
        onOpenWebView = {},
    )
}
