/*
 * Turns a key function of index and item into one of index alone, reading the item from the list.
 */
package com.norbetra.android.pas.feature.order.overview.otherperson.riders

class RidersBottomSheetItemKey(
    private val key: ((index: Int, item: Any?) -> Any),
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
