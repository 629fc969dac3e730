package com.norbetra.android.route_planner.more

class DraggableStopsContentType(private val items: List<ItemData>) : (Int) -> Nothing? {

    /**
     * An out-of-range position still throws, just as the key lookup does.
     */
    override fun invoke(position: Int): Nothing? {
        // No content type is set for any item
        items[position]
        return null
    }
}
