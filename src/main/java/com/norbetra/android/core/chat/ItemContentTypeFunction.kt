package com.norbetra.android.core.chat

/**
 * Maps a lazy-list index to the content type of the item at that index.
 */
class ItemContentTypeFunction(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>,
) : Function1<Any?, Any?> {

    override fun invoke(index: Any?): Any? {
        // A Long or Double index is truncated by toInt(), and a non-Number argument throws
        // ClassCastException.
        return invoke((index as Number).toInt())
    }

    /**
     * Calls the content-type function with the item at [index].
     *
     * @param index Zero-based position in the list.
     * @return The content type for this item.
     */
    operator fun invoke(index: Int): Any? = contentType(items[index])
}
