package com.norbetra.android.core.chat

/**
 * Default content-type function for lazy-list items; returns `null` for every item.
 */
object NullItemFunction : Function1<Any?, Nothing?> {

    /**
     * Every item gets the same null content type, so all items count as one type.
     */
    override fun invoke(item: Any?): Nothing? = null

}
