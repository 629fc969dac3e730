package com.norbetra.android.pas.feature.order.overview.tiers

/** Item type function for LazyColumn items; items have no content type. */
private class ItemTypeFunction<T>(private val items: List<T>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Makes an out-of-range index throw, matching ItemKeyFunction.
        items[index]
        return null
    }
}
