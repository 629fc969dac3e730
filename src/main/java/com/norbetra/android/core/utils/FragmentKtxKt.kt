/*
 * Climbs the fragment's parent chain to the nearest parent of the given class, and falls back to
 * the host activity.
 */
package com.norbetra.android.core.utils

import androidx.fragment.app.Fragment

fun <T> Fragment.findParentOfClass(clazz: Class<T>): T {
    val parent = parentFragment
    return when {
        parent != null -> when {
            clazz.isInstance(parent) -> parent as T
            else -> parent.findParentOfClass(clazz)
        }
        // This branch runs only at the top fragment, because each recursive call climbs one level
        // until parentFragment is null.
        activity != null -> activity as T
        else -> throw IllegalStateException("No parent found")
    }
}
