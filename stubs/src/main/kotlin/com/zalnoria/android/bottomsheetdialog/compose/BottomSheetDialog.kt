// Stand-in for the bottom-sheet dialog library com.zalnoria.android.bottomsheetdialog.compose,
// which no registry serves. Only the members the app calls: a Compose dialog whose content sits at
// the bottom of the window, dismissed by back press or a tap outside as the properties say.
package com.zalnoria.android.bottomsheetdialog.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowCompat

/** How the sheet behaves: its starting state and whether it can be dragged. */
data class BottomSheetBehaviorProperties(
    val state: State = State.Collapsed,
    val isDraggable: Boolean = true,
) {
    enum class State { Expanded, HalfExpanded, Collapsed }
}

/** Light or dark navigation bar icons while the sheet is shown. */
data class NavigationBarProperties(
    val darkIcons: Boolean = false,
)

data class BottomSheetDialogProperties(
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val enableEdgeToEdge: Boolean = false,
    val navigationBarProperties: NavigationBarProperties = NavigationBarProperties(),
    val behaviorProperties: BottomSheetBehaviorProperties = BottomSheetBehaviorProperties(),
)

@Composable
fun BottomSheetDialog(
    onDismissRequest: () -> Unit,
    properties: BottomSheetDialogProperties = BottomSheetDialogProperties(),
    content: @Composable () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = properties.dismissOnBackPress,
            dismissOnClickOutside = properties.dismissOnClickOutside,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = !properties.enableEdgeToEdge,
        ),
    ) {
        val window = (LocalView.current.parent as? DialogWindowProvider)?.window
        if (window != null) {
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars =
                properties.navigationBarProperties.darkIcons
        }
        // The area above the sheet: a tap there dismisses when the properties allow it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = properties.dismissOnClickOutside,
                    onClick = onDismissRequest,
                ),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // The sheet itself swallows taps so they do not reach the area behind it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {},
                    ),
            ) {
                content()
            }
        }
    }
}
