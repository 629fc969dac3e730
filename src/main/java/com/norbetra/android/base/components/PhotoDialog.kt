/*
 * Shows one photo from a URL full screen, centred on a black backdrop, with a close button in the
 * top-end corner. Closing happens only through onClose: either the dialog's dismiss request (such
 * as back) or the button. The caller owns the shown state and must remove this composable when
 * onClose fires.
 */
package com.norbetra.android.base.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.norbetra.android.core.utils.noRippleClickable
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.SmartIconView

@Composable
fun PhotoDialog(
    photoUrl: String,
    onClose: () -> Unit
    ) {
    Dialog(
        onDismissRequest = onClose,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .noRippleClickable { }
                .background(color = Color.Black)
        ) {

            Box(
                modifier = Modifier.align(Alignment.Center)
            ) {
                // Tinting is turned off so the photo keeps its own colours, and no placeholder is
                // passed; the image fills the width while its height follows its content.
                SmartIconView(
                    source = IconSource.Url(
                        url = photoUrl,
                        useViewTintForUrl = false,
                        placeholder = null
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                )
            }

            // Declared after the photo box, so it is drawn on top of the image in the corner.
            IconButton(
                modifier = Modifier.align(Alignment.TopEnd),
                onClick = onClose
            ) {
                Icon(
                    imageVector = NavigationIcon.CLOSE.image,
                    contentDescription = null
                )
            }
        }
    }
}
