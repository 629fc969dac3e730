package com.norbetra.android.core.components.rides_menu_bar

/**
 * How the rides menu bar is laid out, by the rides it shows.
 */
internal enum class ScreenLayout {
    Default, NativeOnly, OtherOnly, Multiple, MultipleWithAdd
}
