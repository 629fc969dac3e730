/*
 * Shows content inside a holix BottomSheetDialog, which receives onDismissRequest and properties,
 * while modifier, color and content pass unchanged to StaticBottomSheet.
 */
package com.norbetra.android.base.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialog
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialogProperties
import com.norbetra.android.base.theme.AppTheme

@Composable
fun ThemedBottomSheetDialog(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    properties: BottomSheetDialogProperties = BottomSheetDialogProperties(),
    color: Color = AppTheme.colors.bg1dp,
    content: @Composable () -> Unit
) {
    BottomSheetDialog(
        onDismissRequest = onDismissRequest,
        properties = properties,
    ) {
        StaticBottomSheet(modifier, color, content)
    }
}
