/*
 * Turns a (position, item) key function into a lazy-list key lookup by position.
 */
package com.norbetra.android.pas.feature.order.overview.bottomsheet.tiers

class TiersListItemKey(
    private val key: (Int, Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(position: Int): Any = key(position, items[position])
}
