/*
 * Reusable singleton constraint block that centers the constrained composable on its parent on
 * both axes.
 */
package com.norbetra.android.core.map.pick

import androidx.constraintlayout.compose.ConstrainScope

internal object CenterToParent : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply { centerTo(parent) }
    }
}
