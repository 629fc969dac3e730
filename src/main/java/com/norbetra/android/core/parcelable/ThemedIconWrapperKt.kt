/*
 * Wraps a ThemedIcon by position, so swapping darkUrl and lightUrl here would silently swap the
 * two themes.
 */
@file:JvmName("ThemedIconWrapperKt")

package com.norbetra.android.core.parcelable

import com.norbetra.android.open_api.stable.ThemedIcon

fun ThemedIcon.toWrapper(): ThemedIconWrapper {
    return ThemedIconWrapper(darkUrl, lightUrl)
}
