/*
 * A stop's label is either a text string or an icon.
 */
package com.norbetra.android.pas.base.route_planner

import com.norbetra.android.infra.base.components.IconSource

sealed interface StopLabel {

    data class Text(val text: String) : StopLabel
    data class Icon(val icon: IconSource) : StopLabel
}
