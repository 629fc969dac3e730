/*
 * Sets a fragment's argument Bundle and returns the fragment for chaining.
 */
package com.norbetra.android.utils

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

fun <T : Fragment> T.applyArgs(newArgs: Boolean = false, function: Bundle.() -> Unit): T {
    val args = arguments ?: Bundle()
    // newArgs drops existing keys before function runs.
    if (newArgs) args.clear()
    function(args)
    arguments = args
    return this
}

fun <T : Fragment> T.applyArgs(vararg args: Pair<String, Any?>): T {
    // Replaces, not merges, existing arguments.
    arguments = bundleOf(*args)
    return this
}
