/*
 * Pops the back stack once for each entry counted at call time.
 */
package com.norbetra.android.base.utils

import androidx.fragment.app.FragmentManager

fun FragmentManager.clearBackStack() {
    for (i in 1..backStackEntryCount) {
        popBackStack()
    }
}
