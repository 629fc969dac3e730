/*
 * Maps a list index to a key by applying the given function to the item at that index.
 */
package com.norbetra.android.pas.feature.order.overview.requests

private class RequestsSectionIndexKey(private val key: (Any) -> Any, private val items: List<Any>) :
    (Int) -> Any {
    override fun invoke(index: Int) = key.invoke(items[index])
}
