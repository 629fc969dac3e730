/*
 * Adds, pops and removes fragments in one container view and shows or hides dialogs, running each
 * change inside a TransactionContainer commit block. init must be called first: it sets the
 * container id, the fragment manager and a weak activity reference, and initialises the
 * transaction container. Until then, calls that touch the lateinit fields throw. A one-shot
 * lifecycle listener lets callers run code when a given fragment class detaches.
 */
package com.norbetra.android.core.navigation

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.norbetra.android.core.fragments.getTag
import com.norbetra.android.core.fragments.getTransactionTag
import com.norbetra.android.core.logger.CustomLogger
import com.norbetra.android.core.logger.Logger
import java.lang.ref.WeakReference
import kotlin.reflect.KClass

class MainNavigator {

    class ClassLogger : CustomLogger("MainNavigator")

    internal lateinit var fragmentManager: FragmentManager
    @IdRes
    private var id: Int = -1

    private val transactionContainer = TransactionContainer()

    private val logger = Logger.getCustomLogger(ClassLogger::class)

    /**
     * Held weakly, so finishActivity does nothing once the activity has been collected.
     */
    private lateinit var activity: WeakReference<AppCompatActivity>

    fun init(
        activity: AppCompatActivity,
        fragmentContainerView: FragmentContainerView
    ) {
        this.activity = WeakReference(activity)
        id = fragmentContainerView.id
        fragmentManager = activity.supportFragmentManager
        logger?.datadog("init for activity: ${activity.hashCode()}")

        transactionContainer.init(activity)
    }

    fun finishActivity() {
        activity.get()?.finish()
    }

    fun initContainer(fragment: Fragment, tag: String) {
        transactionContainer.commit {
            logger?.datadog("initContainer: $fragment")
            // Queues a pop for every existing entry before the add, so the new fragment ends as
            // the only back stack entry. executePendingTransactions then runs the queued pops and
            // the add at once.
            fragmentManager.clearBackStack()
            fragmentManager.beginTransaction().apply {
                add(id, fragment, tag)
                addToBackStack(tag)
                commit()
            }
            fragmentManager.executePendingTransactions()
        }
    }

    fun add(fragment: Fragment, tag: String) {
        transactionContainer.commit {
            logger?.datadog("addFragment: $fragment")
            fragmentManager.beginTransaction().apply {
                add(id, fragment, tag)
                addToBackStack(tag)
                commit()
            }
        }
    }

    /**
     * Matches the exact class only, so subclasses don't trigger it. The listener unregisters after
     * its first match, so block runs once. If no match ever detaches, it stays registered.
     */
    fun runWhenFragmentRemoved(fragmentKClass: KClass<out Fragment>, block: () -> Unit) {
        fragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                if (f::class == fragmentKClass) {
                    block()
                    fragmentManager.unregisterFragmentLifecycleCallbacks(this)
                }
            }
        }, false)
    }

    fun showDialog(fragment: DialogFragment) {
        val transactionTag = fragment.getTransactionTag()

        transactionContainer.commit {
            logger?.datadog("showDialog $fragment")
            fragment.showNow(fragmentManager, transactionTag)
        }
    }

    fun hideDialog(dialogFragment: KClass<out DialogFragment>, runnable: AfterRemovedRunnable) {
        val tag = dialogFragment.getTag()
        transactionContainer.commit {
            // The runnable below runs even when no dialog with this tag is found.
            val dialogFragment = fragmentManager.findFragmentByTag(tag) as? DialogFragment

            logger?.datadog("hideDialog $tag")

            dialogFragment?.let {
                fragmentManager.beginTransaction().apply {
                    setReorderingAllowed(true)
                    remove(it)
                    commitNow()
                }
            }
            runnable.invoke()
        }
    }

    fun remove(tag: String, runnable: Runnable) {
        transactionContainer.commit {
            logger?.datadog("remove fragment")
            // Pops this tagged entry and everything above it synchronously, so the runnable sees
            // the stack after the pop.
            fragmentManager.popBackStackImmediate(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            runnable.run()
        }
    }

    fun notContains(tag: String): Boolean {
        return fragmentManager.findFragmentByTag(tag) == null
    }

    override fun toString(): String {
        return "MainNavigator with fm: $fragmentManager"
    }
}

/**
 * The count is read once up front and one asynchronous pop is queued per entry; for example, 3
 * entries queue 3 pops, and 0 entries queue none.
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
