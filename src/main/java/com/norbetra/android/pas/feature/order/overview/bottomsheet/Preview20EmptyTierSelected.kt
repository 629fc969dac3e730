/*
 * Tier-selection callback that ignores the tier id, so preview clicks do nothing.
 */
package com.norbetra.android.pas.feature.order.overview.bottomsheet

private object Preview20EmptyTierSelected : (String) -> Unit {
    override fun invoke(it: String) {}
}
