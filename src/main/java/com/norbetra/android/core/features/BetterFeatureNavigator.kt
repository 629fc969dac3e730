/*
 * Drives fragment navigation inside one container for screens of type S, and keeps its own screen
 * stack next to the fragment back stack. init stores the FragmentManager and the container id. On
 * a fresh start it also shows the initial screen, and it ties permission to commit to the owner's
 * start and stop. Blocks sent through runSafely while the owner is stopped are queued and replayed
 * on the next start. back pops both stacks when it is allowed to, and calls poppedLastScreen when
 * the fragment back stack had nothing to pop.
 */
package com.norbetra.android.core.features

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.core.fragments.commitNowViaExec
import com.norbetra.android.core.fragments.getTag
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.navigation.clearBackStack
import com.norbetra.android.core.utils.runOnStart
import com.norbetra.android.core.utils.runOnStop
import com.norbetra.android.core.utils.runOnUiThread
import kotlin.collections.ArrayDeque
import kotlin.jvm.java
import kotlin.reflect.KClass

abstract class BetterFeatureNavigator<
        S : Screen
        >(
    protected var initialScreen: S,
) {
    // Bound to the main looper and handed to runOnUiThread in changeFragment.
    private val handler: Handler = Handler(Looper.getMainLooper())

    // Stays -1 until init copies the container view's id.
    protected var containerId = -1

    protected lateinit var fragmentManager: FragmentManager
    // True between the owner's start and stop. runSafely runs its block at once only while this is
    // true.
    private var isCommitOn = false
    // Blocks deferred by runSafely. They run in insertion order on the next start and are then
    // cleared.
    private val pending = mutableListOf<Runnable>()

    val isBackEnabled: Boolean get() = currentScreen.canGoBack && !disableBack

    protected val stack = ArrayDeque<S>()

    // The front of the stack is the newest screen. An empty stack falls back to initialScreen.
    val currentScreen: S
        get() = stack.firstOrNull() ?: initialScreen

    fun init(
        livingViewOwner: LivingViewOwner,
        fragmentManager: FragmentManager,
        containerView: FragmentContainerView,
        savedInstanceState: Bundle?,
    ) {
        this.fragmentManager = fragmentManager
        this.containerId = containerView.id
        // With a saved state the FragmentManager restores its fragments, so the initial screen is
        // committed only on a fresh start.
        if (savedInstanceState == null) {
            currentScreen.let {
                changeFragment(it.clazz, it.params, isInitialScreen = true)
            }
        }
        val lifecycleOwner = livingViewOwner.lifecycleOwner
        lifecycleOwner.runOnStart {
            isCommitOn = true
            if (pending.isNotEmpty()) {
                pending.forEach {
                    it.run()
                }

                pending.clear()
            }
        }

        lifecycleOwner.runOnStop {
            isCommitOn = false
        }
    }

    fun back() {
        if (isBackEnabled) {
            if (fragmentManager.popBackStackImmediate().not()) {
                poppedLastScreen()
            }
            // This also runs after poppedLastScreen, and on an empty stack it just returns null.
            stack.removeFirstOrNull()
        }
    }

    // Called when the fragment back stack has nothing left to pop.
    abstract fun poppedLastScreen()

    // Back stays disabled while block runs. The finally step enables it again even if block throws
    // or is cancelled.
    suspend fun <T> disableBackDuring(block: suspend () -> T): T {
        disableBack = true
        try {
            return block()
        } finally {
            disableBack = false
        }
    }

    protected fun runSafely(block: () -> Unit) {
        if (isCommitOn) {
            block()
        } else {
            Logger.datadog(this::class, "can't commit, so add to pending")
            pending.add(
                Runnable {
                    block()
                }
            )
        }
    }

    private var disableBack = false

    protected fun changeFragment(clazz: KClass<out Fragment>, params: Parcelable?, isInitialScreen: Boolean) = runOnUiThread(handler) {
        if (isInitialScreen) {
            // The initial screen replaces whatever was there, so earlier back stack entries are
            // cleared first.
            fragmentManager.clearBackStack()
        }
        fragmentManager.commitNowViaExec {
            replace(
                containerId,
                clazz.java,
                params?.let {
                    // Params go into the arguments under ASSISTED_KEY. Null params mean the
                    // fragment gets no arguments bundle.
                    bundleOf("ASSISTED_KEY" to it)
                },
                clazz.getTag(),
            ).also {
                if (isInitialScreen) {
                    // The initial screen is not added to the back stack. A back from it therefore
                    // pops nothing, and that leads back() to call poppedLastScreen.
                    return@also
                }
                addToBackStack(null)
            }
        }
    }
}
