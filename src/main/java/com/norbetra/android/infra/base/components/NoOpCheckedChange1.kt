/*
 * A Boolean callback that ignores its argument and does nothing.
 */
package com.norbetra.android.infra.base.components

internal object NoOpCheckedChange1 : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
    }
}
