/*
 * Holds the body of a loading dialog plus a lambda that shows ProgressDialog with true. The body
 * reads its own dialog window through the host view, clears the window dim and sets the
 * accessibility pane title after composition. It then draws a rounded overlay column with a
 * progress indicator above the loading text.
 */
package com.norbetra.android.core.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.ViewCompat
import com.norbetra.android.core.R
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.Space

internal val loadingDialogContent: @Composable () -> Unit = @Composable {
    val loading = stringResource(id = R.string.loading)
    // The cast requires this composable to be hosted inside a Compose dialog, whose content view's
    // parent implements DialogWindowProvider; anywhere else the cast fails at runtime.
    val dialogWindow = LocalView.current.let { localView ->
        (localView.parent as DialogWindowProvider).window
    }
    // Remove the dialog's dim and announce the loading text as the pane title
    SideEffect {
        // SideEffect runs after each successful composition, so these window changes are applied
        // only once a frame is committed and again after every recomposition.
        dialogWindow.setDimAmount(0.0f)
        ViewCompat.setAccessibilityPaneTitle(dialogWindow.decorView, loading)
    }
    // widthIn sets only a minimum, so the box is at least 150dp wide and can grow for a longer
    // loading text.
    Column(
        modifier = Modifier
            .widthIn(min = 150.dp)
            .wrapContentHeight()
            .background(AppTheme.colors.bgOverlayDark, RoundedCornerShape(12.dp))
            .padding(horizontal = 16.dp, vertical = 24.dp)
            .semantics(mergeDescendants = true) { },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(Modifier.size(48.dp), AppTheme.colors.textAlwaysLight)
        Space(22.dp)
        Text(
            loading,
            color = AppTheme.colors.textAlwaysLight,
            maxLines = 1,
            style = AppTheme.typography.normalBolder
        )
    }
}

internal val shownProgressDialog: @Composable () -> Unit = @Composable {
    ProgressDialog(true)
}
