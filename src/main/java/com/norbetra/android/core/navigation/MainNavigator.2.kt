package com.norbetra.android.core.navigation

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Count is read once because popBackStack is asynchronous; one pop is queued per entry.
 */
fun FragmentManager.clearBackStack() {
    val count = backStackEntryCount
    repeat(count) {
        popBackStack()
    }
}

private fun FragmentTransaction.removeAllFragments(fragmentManager: FragmentManager): FragmentTransaction {
    fragmentManager.fragments.forEach { remove(it) }
    return this
}
