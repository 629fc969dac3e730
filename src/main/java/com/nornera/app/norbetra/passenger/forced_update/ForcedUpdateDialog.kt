/*
 * Shows a full-screen dialog that the user cannot dismiss, asking them to update the app. The
 * fragment builds a ComposeView that renders ForcedUpdateDialogContent. That content shows an
 * icon, a title, a description and a single button. Pressing the button passes the current context
 * to openPlayStore.
 */
package com.nornera.app.norbetra.passenger.forced_update

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Autorenew
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.fragments.LogDialogFragment
import com.norbetra.android.core.previewdata.PreviewAppTheme
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.openPlayStore
import kotlinx.parcelize.Parcelize

class ForcedUpdateDialog : LogDialogFragment(fullScreen = true) {
    @Parcelize
    data class Params(val title: String, val message: String) : Parcelable

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With this false, back presses and taps outside do not close the dialog, and the button's
        // click handler never dismisses it, so it remains shown.
        isCancelable = false

        // requireContext() throws if the fragment is not attached; onCreateView only runs while it
        // is attached.
        return ComposeView(requireContext()).apply {
            setContent { ForcedUpdateDialogContent() }
        }
    }

    companion object {
        /**
         * Creates the dialog without an arguments bundle, so Params is never passed in here.
         */
        fun newInstance() = ForcedUpdateDialog()
    }
}

@Composable
internal fun ForcedUpdateDialogContent() {
    // Read during composition because the button's click lambda runs outside composition and
    // cannot read LocalContext itself.
    val context = LocalContext.current

    // fillMaxSize with a background fills the full-screen dialog; centred arrangement keeps the
    // group in the middle of the screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = AppTheme.colors.bg1dp)
            .padding(horizontal = 24.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            imageVector = Icons.Filled.Autorenew,
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.textSecondary
        )
        Space(16.dp)
        // The title and description come from string resources, not from Params.
        Text(
            modifier = Modifier,
            text = stringResource(R.string.forced_update_title),
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.xxLarge
        )
        Space(16.dp)

        Text(
            modifier = Modifier,
            text = stringResource(R.string.forced_update_description),
            color = AppTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.small
        )
        Space(24.dp)

        LtgButton(
            text = stringResource(R.string.common_update),
            style = LtgButtonStyle.Primary
        ) {
            // The click only calls openPlayStore, so returning to the app shows this same screen
            // again.
            openPlayStore(context)
        }
    }
}

@DayNightPreview
@Composable
private fun Preview() {
    // Renders the same content as the dialog, wrapped in PreviewAppTheme.
    PreviewAppTheme {
        ForcedUpdateDialogContent()
    }
}
