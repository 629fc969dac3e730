/*
 * Declares a file-private enum of five layout values.
 */
package com.norbetra.android.pas.base.components.rides_menu_bar

private enum class ScreenLayout {
  Default,
  NativeOnly,
  OtherOnly,
  Multiple,
  MultipleWithAdd,
}
