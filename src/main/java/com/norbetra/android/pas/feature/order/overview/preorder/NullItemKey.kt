package com.norbetra.android.pas.feature.order.overview.preorder

/**
 * Null object that provides no value for any given item.
 */
object NullItemKey : (Any?) -> Any? {
    /**
     * Returns null for every input, including null items, without inspecting them.
     */
    override fun invoke(item: Any?): Any? = null
}
