package com.norbetra.android.core.chat

/**
 * Maps a lazy-list index to the key of the item at that index.
 */
class ItemKeyFunction(
    private val key: (Any?) -> Any?,
    private val items: List<*>
) : Function1<Any?, Any?> {

    override fun invoke(index: Any?): Any? {
        // The index arrives as Any?; a non-Number throws ClassCastException, and an out-of-range
        // index throws.
        return invoke((index as Number).toInt())
    }

    /**
     * Calls the key function with the item at [index].
     *
     * @param index Zero-based position in the list.
     * @return The key for this item.
     */
    operator fun invoke(index: Int): Any? = key(items[index])
}
