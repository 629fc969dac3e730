/*
 * Identity function object on Int: returns every value unchanged.
 */
package com.norbetra.android.pas.feature.order.container

private object IntIdentity1 : Function1<Int, Int> {
    override fun invoke(value: Int): Int {
        return value
    }
}
