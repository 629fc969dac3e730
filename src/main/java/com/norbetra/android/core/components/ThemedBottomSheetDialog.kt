/*
 * Wraps a library bottom sheet dialog with the app's theme defaults and a single dismiss switch.
 * It draws an accessibility title first, then passes the content to StaticBottomSheet with the
 * chosen color.
 */
package com.norbetra.android.core.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import com.holix.android.bottomsheetdialog.compose.BottomSheetBehaviorProperties
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialog
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialogProperties
import com.holix.android.bottomsheetdialog.compose.NavigationBarProperties
import com.norbetra.android.core.theme.AppTheme

@Composable
fun ThemedBottomSheetDialog(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    behaviorProperties: BottomSheetBehaviorProperties = BottomSheetBehaviorProperties(),
    color: Color = AppTheme.colors.bg1dp,
    dismissable: Boolean = true,
    accessibilityTitle: String = "",
    content: @Composable () -> Unit
) {
    BottomSheetDialog(
        onDismissRequest = onDismissRequest,
        properties = BottomSheetDialogProperties(
            dismissOnBackPress = dismissable,
            dismissOnClickOutside = dismissable,
            enableEdgeToEdge = true,
            navigationBarProperties = NavigationBarProperties(
                darkIcons = color.luminance() > 0.5f
            ),
            behaviorProperties = behaviorProperties
        )
    ) {
        DialogAccessibilityTitle(accessibilityTitle)
        StaticBottomSheet(modifier, color, content = content)
    }
}
