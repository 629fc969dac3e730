/*
 * Returns the same wrapped fragment on every call, as a function object.
 */
package com.norbetra.android.core.utils

import androidx.fragment.app.Fragment

class AssistedFragmentOwner(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
