/*
 * Draws the remove button for one stop row, picking the item by index from the captured list. A
 * click first calls remove() on that item, then sends the onRemoveStop analytics event. Rows that
 * cannot be removed show a blank spacer of the standard row height in place of the close icon, so
 * the slot keeps its size.
 */
package com.norbetra.android.route_planner.screens.more

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.norbetra.android.core.compose.EventConsumer
import com.norbetra.android.core.route_planner.RoutePlannerDefaults
import com.norbetra.android.core.theme.AppTheme
import kotlin.Unit
import kotlin.jvm.functions.Function4

internal class RemoveActionsItem(
    private val items: List<MoreStopsScreenContract.ItemContract>,
    private val analytics: EventConsumer
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        val item = items[index]
        // The first row and non-editable rows can never be removed, so their button is disabled.
        val isEnabled = index != 0 && item.stop.editable
        // A disabled IconButton ignores clicks, so remove() and the analytics event run only for
        // rows where isEnabled is true.
        IconButton(
            onClick = {
                item.remove()
                analytics.event("onRemoveStop")
            },
            enabled = isEnabled
        ) {
            // Repeats the isEnabled condition; for example, index 0 shows the spacer even when its
            // stop is editable.
            if (index != 0 && item.stop.editable) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null,
                    tint = AppTheme.colors.textPrimary
                )
            } else {
                Spacer(Modifier.size(RoutePlannerDefaults.height))
            }
        }
    }
}
