/*
 * Turns an index into a key by passing the index and items[index] to key.
 */
package com.norbetra.android.core.components.rides_menu_bar

class RidesListItemKeyFunction(
    private val key: Function2<Int, Any?, Any>,
    private val items: List<Any?>
) : Function1<Int, Any> {
    override operator fun invoke(index: Int): Any = key.invoke(index, items[index])
}
