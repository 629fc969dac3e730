/*
 * Returns null for every index after reading that index from items.
 */
package com.norbetra.android.pas.base.components.rides_menu_bar

private class IndexedItemNull(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
