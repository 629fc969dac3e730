package com.norbetra.android.pas.feature.order.overview.preorder

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.components.preorder.PromoCodeValidityWarning
import com.norbetra.android.core.components.preorder.PromoCodeValidityWarningData
import com.norbetra.android.core.utils.Space

/**
 * Animated content that shows [PromoCodeValidityWarning] followed by an 8 dp space
 * in the [column] when [ref] holds warning data.
 */
class DateWarningContent(
    private val ref: Ref<PromoCodeValidityWarningData?>,
    private val column: ColumnScope,
) {

    /**
     * When ref holds null, nothing is emitted and null is returned, so neither the warning nor its
     * trailing space appears.
     */
    @Composable
    fun AnimatedVisibilityScope.invoke() = ref.value?.run {
        PromoCodeValidityWarning(this)
        // The space follows the warning in the column.
        Space(8.dp)
    }
}
