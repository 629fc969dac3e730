package com.norbetra.android.pas.feature.order.overview.tiers

/** Item key function for LazyColumn items: applies [key] to the index and its item. */
private class ItemKeyFunction<T>(private val key: (Int, T) -> Any, private val items: List<T>) : (Int) -> Any {
    /**
     * An index outside items throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
