/*
 * Wraps the item list as a function from an index to a value; an out-of-range index throws.
 */
package com.norbetra.android.pas.feature.order.overview.otherperson.riders

class RidersBottomSheetItemType(
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index]?.let { null }
}
