/*
 * Declares a file-private enum with two values, Collapsed and Expanded.
 */
package com.norbetra.android.pas.base.components.rides_menu_bar

private enum class AnimationState {
  Collapsed,
  Expanded
}
