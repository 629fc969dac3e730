/*
 * Wraps content in a full-width surface as tall as its content, with the sheet shape, theme
 * surface color and scaffold sheet elevation, so it looks like a bottom sheet without any drag or
 * expand state.
 */
package com.norbetra.android.pas.feature.order.overview.bottomsheet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.BottomSheetScaffoldDefaults
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.norbetra.android.core.theme.AppTheme

@Composable
fun StaticBottomSheet(
    content: @Composable () -> Unit
) {
    Surface(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
        ,
        shape = bottomSheetShape,
        color = AppTheme.colors.surface8,
        elevation = BottomSheetScaffoldDefaults.SheetElevation,
    ) {
        content.invoke()
    }
}
