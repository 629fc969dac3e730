/*
 * A stop's label, which is either an icon or a short text.
 */
package com.norbetra.android.core.route_planner

import com.norbetra.android.core.components.IconSource

sealed interface StopLabel {
    data class Icon(val icon: IconSource) : StopLabel
    data class Text(val text: String) : StopLabel
}
