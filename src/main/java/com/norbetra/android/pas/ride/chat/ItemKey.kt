/*
 * Turns a list index into the key of the item stored there.
 */
package com.norbetra.android.pas.ride.chat

private class ItemKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any = key.invoke(items[index])
}
