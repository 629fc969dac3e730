/*
 * Wraps a single moreCount integer in an immutable value compared by content.
 */
package com.norbetra.android.pas.feature.order.overview.tiers

data class HiddenTiersToastData(
    val moreCount: Int,
)
