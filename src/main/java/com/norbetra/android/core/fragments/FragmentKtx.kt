package com.norbetra.android.core.fragments

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import kotlin.reflect.KClass

/**
 * The tag under which a fragment of this class is added: its simple class name.
 */
fun KClass<*>.getTag(): String = java.simpleName

val KClass<*>.tag: String
    @JvmName("tagOf") get() = getTag()

fun Fragment.getTransactionTag(): String = this::class.getTag()

/**
 * Sends the activity's back presses to [onBack] while this fragment is at least created; the
 * returned callback starts enabled.
 */
fun Fragment.addBackPressedListener(onBack: (OnBackPressedCallback) -> Unit): OnBackPressedCallback =
    requireActivity().onBackPressedDispatcher.addCallback(this) { onBack(this) }

/**
 * Puts the fragment that [factory] makes into [container] under the tag [view], unless a fragment
 * with that tag is already there; [factory] runs only when it is not.
 */
fun FragmentManager.replaceIfNotExist(@IdRes container: Int, factory: () -> Fragment, view: String) {
    if (findFragmentByTag(view) != null) return
    beginTransaction().replace(container, factory(), view).commitNow()
}

/**
 * Commits the transaction that [body] builds and runs it at once; unlike commitNow, the
 * transaction may be added to the back stack.
 */
fun FragmentManager.commitNowViaExec(body: FragmentTransaction.() -> Unit) {
    beginTransaction().apply(body).commit()
    executePendingTransactions()
}
