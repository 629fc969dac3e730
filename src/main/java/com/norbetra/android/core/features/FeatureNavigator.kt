/*
 * Gives subclasses the child FragmentManager of a host fragment and a container view, and asks
 * them for the first screen only on a fresh start. The manager is set again on start and cleared
 * on stop, so reading fragmentManager while the fragment is stopped throws.
 */
package com.norbetra.android.core.features

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import com.norbetra.android.core.utils.runOnStart
import com.norbetra.android.core.utils.runOnStop

abstract class FeatureNavigator {

    private var _fragmentManager: FragmentManager? = null
    protected val fragmentManager: FragmentManager
        get() = _fragmentManager!!

    protected lateinit var container: FragmentContainerView

    fun init(fragment: Fragment, container: FragmentContainerView, savedState: Bundle?) {
        _fragmentManager = fragment.childFragmentManager

        fragment.runOnStart {
            _fragmentManager = fragment.childFragmentManager
        }

        fragment.runOnStop {
            _fragmentManager = null
        }

        this.container = container

        // A saved state means the fragments are restored, so initScreen is skipped.
        if (savedState == null) {
            initScreen()
        }
    }

    abstract fun initScreen()
}
