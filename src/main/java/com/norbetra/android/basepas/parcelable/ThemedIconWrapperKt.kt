/*
 * Copies a ThemedIcon's dark and light URLs into a ThemedIconWrapper.
 */
package com.norbetra.android.basepas.parcelable

import com.norbetra.android.open_api.stable.ThemedIcon

fun ThemedIcon.toWrapper() = ThemedIconWrapper(

    darkUrl = darkUrl,
    lightUrl = lightUrl
)
