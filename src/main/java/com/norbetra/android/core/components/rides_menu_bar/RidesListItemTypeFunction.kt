package com.norbetra.android.core.components.rides_menu_bar

class RidesListItemTypeFunction(private val items: List<Any?>) : Function1<Int, Any?> {
    // All items share the same (null) content type.
    override operator fun invoke(index: Int): Any? {
        // The read is kept so an out-of-range index throws here as it does for the key.
        items[index]
        return null
    }
}
