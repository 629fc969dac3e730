/*
 * Holds two composable lambdas as object properties. The first draws a 24 dp "more" icon in the
 * tertiary text color. The second previews RidersBottomSheet with content state built from
 * previewData and callbacks that do nothing.
 */
package com.norbetra.android.pas.feature.order.overview.otherperson.riders

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.more
import com.norbetra.android.core.mvi.MVIState
import com.norbetra.android.core.theme.AppTheme

@Suppress("ObjectPropertyName")
internal object ComposableSingletonsRidersBottomSheet {
    /**
     * The null contentDescription makes the icon decorative, so accessibility services skip it.
     */
    val moreIcon: @Composable () -> Unit = {
        Icon(
            imageVector = LtgIcons.more,
            contentDescription = null,
            modifier = Modifier
                .size(24.dp),
            tint = AppTheme.colors.textTertiary,
        )
    }

    /**
     * rememberLazyListState must run inside composition, so the list state is created in the
     * lambda rather than kept as a field.
     */
    val ridersBottomSheetPreview: @Composable () -> Unit = {
        val mockUiState = MVIState.Content(previewData)
        val listState = rememberLazyListState()
        RidersBottomSheet(
            state = mockUiState,
            listState = listState,
            onEvent = {},
            onBackClick = {},
        )
    }
}
