package com.norbetra.android.route_planner.screens.more

/**
 * Every item reports the same null content type, so any row's composition may be reused for any
 * other.
 */
internal class ItemsIndexedContentTypeLambda(
    private val items: List<MoreStopsScreenContract.ItemContract>
) : Function1<Int, Any?> {

    // Content type is always null; the lookup still checks the index bounds.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
