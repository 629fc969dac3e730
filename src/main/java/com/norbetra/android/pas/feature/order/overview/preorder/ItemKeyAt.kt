package com.norbetra.android.pas.feature.order.overview.preorder

/**
 * Lambda implementation that via [key] provides item key for given list index.
 */
class ItemKeyAt(
    private val key: (Any?) -> Any,
    private val items: List<*>,
) : (Int) -> Any {
    /**
     * Index must lie within items, otherwise List.get throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
