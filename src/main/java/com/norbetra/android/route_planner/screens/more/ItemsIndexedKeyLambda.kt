/*
 * Maps a list index to an item key by calling the supplied key function with that index and the
 * item at it.
 */
package com.norbetra.android.route_planner.screens.more

internal class ItemsIndexedKeyLambda(
    private val key: (index: Int, item: MoreStopsScreenContract.ItemContract) -> Any,
    private val items: List<MoreStopsScreenContract.ItemContract>
) : Function1<Int, Any> {

    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
