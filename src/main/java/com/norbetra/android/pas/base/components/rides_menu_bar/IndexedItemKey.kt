/*
 * Turns an index into a key by looking up the item in items and passing both to key.
 */
package com.norbetra.android.pas.base.components.rides_menu_bar

private class IndexedItemKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key.invoke(
            index,
            items[index]
        )
    }
}
