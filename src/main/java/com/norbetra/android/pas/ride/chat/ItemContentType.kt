/*
 * Looks up the item at a list index and returns its content type.
 */
package com.norbetra.android.pas.ride.chat

private class ItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
