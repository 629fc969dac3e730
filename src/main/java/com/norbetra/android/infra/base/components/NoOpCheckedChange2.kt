/*
 * The same do-nothing Boolean callback as NoOpCheckedChange1, kept as a separate object.
 */
package com.norbetra.android.infra.base.components

internal object NoOpCheckedChange2 : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
    }
}
