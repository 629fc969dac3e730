/*
 * Turns an (index, item) key function into an index-only lookup.
 */
package com.norbetra.android.pas.menu.screen

class IndexedItemKeyLambda(
  private val key: (Int, Any?) -> Any,
  private val items: List<Any?>,
) : (Int) -> Any {
  override operator fun invoke(index: Int): Any = key(index, items[index])
}
