package com.norbetra.android.core.components.rides_menu_bar

/**
 * Whether the rides menu bar is collapsed to its button or expanded to the ride list.
 */
internal enum class AnimationState {
  Collapsed,
  Expanded,
}
