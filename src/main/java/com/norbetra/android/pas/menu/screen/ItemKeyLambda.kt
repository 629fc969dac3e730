/*
 * Maps an index to the key of the item there.
 */
package com.norbetra.android.pas.menu.screen

class ItemKeyLambda(private val key: (Any?) -> Any, private val items: List<Any?>) : (Int) -> Any {
  override operator fun invoke(index: Int): Any = key(items[index])
}
