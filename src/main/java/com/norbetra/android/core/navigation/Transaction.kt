/*
 * Declares a tagged unit of work that runs against a FragmentManager.
 */
package com.norbetra.android.core.navigation

import androidx.fragment.app.FragmentManager

interface Transaction {
    val tag: String
    fun execute(fragmentManager: FragmentManager)
}
