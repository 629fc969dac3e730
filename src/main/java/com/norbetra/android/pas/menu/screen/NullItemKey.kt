/*
 * Key function that returns null for any item, whatever its value.
 */
package com.norbetra.android.pas.menu.screen

object NullItemKey : (Any?) -> Nothing? {
  override operator fun invoke(item: Any?): Nothing? = null
}
