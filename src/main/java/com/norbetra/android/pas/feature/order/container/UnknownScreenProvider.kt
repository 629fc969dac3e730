package com.norbetra.android.pas.feature.order.container

private object UnknownScreenProvider : Function1<Any?, Nothing> {
    override fun invoke(p1: Any?): Nothing {
        // Never returns: any unmatched key throws IllegalStateException naming that key.
        error("Unknown screen $p1")
    }
}
