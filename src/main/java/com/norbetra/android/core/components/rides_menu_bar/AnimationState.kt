package com.norbetra.android.core.components.rides_menu_bar

/**
 * Private to this file, so no other file can refer to these states.
 */
private enum class AnimationState {
  Collapsed,
  Expanded,
}
