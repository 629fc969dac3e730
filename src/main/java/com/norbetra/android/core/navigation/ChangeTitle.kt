package com.norbetra.android.core.navigation

/**
 * Implemented by a parent fragment whose title can be changed by its child fragment.
 */
interface ChangeTitle {

    /**
     * Called by a child fragment through setTitle once the child is started.
     */
    fun changeTitle(title: String)
}
