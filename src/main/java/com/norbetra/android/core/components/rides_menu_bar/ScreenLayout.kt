package com.norbetra.android.core.components.rides_menu_bar

/**
 * Private, so only code in this file can use these layouts.
 */
private enum class ScreenLayout {
    Default, NativeOnly, OtherOnly, Multiple, MultipleWithAdd
}
