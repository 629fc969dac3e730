/*
 * Shows a photo full-screen in a dialog over a black backdrop, centred and stretched to the screen
 * width, with a white close button in the top-end corner. Both a dismiss request and the close
 * button call onClose, so the caller owns the visibility state and must stop composing the dialog
 * from there.
 */
package com.norbetra.android.infra.base.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.norbetra.android.core.utils.noRippleClickable
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.SmartIconView

@Composable
fun PhotoDialog(photoUrl: String, onClose: () -> Unit) {
    // Turning off the platform default width lets the content span the whole screen rather than a
    // narrowed dialog window.
    Dialog(
        onDismissRequest = onClose,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .noRippleClickable { }
                .background(Color.Black)
        ) {
            Box(Modifier.align(Alignment.Center)) {
                SmartIconView(
                    source = IconSource.Url(photoUrl, useViewTintForUrl = false, placeholder = null),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                )
            }
            IconButton(
                onClose,
                modifier = Modifier.align(Alignment.TopEnd),
            ) {
                Icon(
                    Icons.Default.Close,
                    tint = Color.White,
                    contentDescription = null,
                )
            }
        }
    }
}
