@file:JvmName("ChangeTitleKt")

package com.norbetra.android.core.navigation

import androidx.annotation.StringRes
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.fragments.getTag
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.utils.runOnStart

/**
 * Lets the parent fragment change the title.
 *
 * Once started, if the parent fragment is [ChangeTitle] it receives the title,
 * otherwise an unlikely error is logged.
 */
fun LogFragment.setTitle(@StringRes resId: Int) {
    // Resolves the string right away, so the fragment must already be attached here.
    setTitle(getString(resId))
}

fun LogFragment.setTitle(title: String) {
    runOnStart {
        // A null parent also takes the else branch, so a top-level fragment only logs and never
        // throws.
        parentFragment.let {
            if (it is ChangeTitle) {
                it.changeTitle(title)
            } else {
                Logger.unlikelyError(
                    ChangeTitle::class,
                    "${this::class.getTag()} parent ($parentFragment) doesn't implement ${ChangeTitle::class} interface"
                )
            }
        }
    }
}
