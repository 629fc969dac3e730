/*
 * Two fragment-manager actions, keyed by tag: one dismisses a dialog found by tag and one shows a
 * given dialog under a tag.
 */
package com.norbetra.android.core.navigation

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

sealed class Transactions : Transaction {

    class DismissDialogTransaction(
        override val tag: String
    ) : Transactions() {
        override fun execute(fragmentManager: FragmentManager) {
            // A missing tag yields null and nothing happens. A fragment under the tag that is not
            // a DialogFragment makes the cast throw.
            val fragment = fragmentManager.findFragmentByTag(tag) as DialogFragment?
            if (fragment != null) {
                fragment.dismiss()
            }
        }
    }

    class ShowDialogTransaction(
        val dialogFragment: DialogFragment,
        override val tag: String
    ) : Transactions() {
        override fun execute(fragmentManager: FragmentManager) {
            // showNow commits immediately rather than scheduling the transaction.
            dialogFragment.showNow(fragmentManager, tag)
        }
    }

}
