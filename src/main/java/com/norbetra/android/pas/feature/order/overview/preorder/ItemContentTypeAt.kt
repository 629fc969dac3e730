package com.norbetra.android.pas.feature.order.overview.preorder

/**
 * Lambda implementation that via [contentType] provides item content type for given list index.
 */
class ItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    /**
     * An out-of-range index throws; null items are passed on to contentType.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
