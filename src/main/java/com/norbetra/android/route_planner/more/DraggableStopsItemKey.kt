/*
 * Builds each lazy-list key by passing the index and its item to key.
 */
package com.norbetra.android.route_planner.more

class DraggableStopsItemKey(
    private val key: (Int, ItemData) -> Any,
    private val items: List<ItemData>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}
