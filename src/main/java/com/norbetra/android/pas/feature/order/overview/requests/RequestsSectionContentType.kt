/*
 * Maps a list index to a content type by applying the given function to the item at that index.
 */
package com.norbetra.android.pas.feature.order.overview.requests

private class RequestsSectionContentType(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType.invoke(items[index])
}
