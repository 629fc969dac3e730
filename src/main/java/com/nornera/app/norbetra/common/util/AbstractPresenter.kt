/*
 * Base presenter that keeps the attached view and queues work requested while no view is attached,
 * running it on the next attach.
 */
package com.nornera.app.norbetra.common.util

abstract class AbstractPresenter<T> : BasePresenter<T> {
    protected var view: T? = null

    private var onAttachCallbacks = mutableListOf<(T) -> Unit>()

    protected fun onAttach(callback: (T) -> Unit) {
        val view = this.view
        if (view == null) {
            onAttachCallbacks.add(callback)
        } else {
            callback.invoke(view)
        }
    }

    override fun attachView(view: T) {
        this.view = view

        // Queued callbacks run once, in insertion order, then are dropped; detaching also discards
        // any still pending.
        onAttachCallbacks.forEach {
            it.invoke(view)
        }
        clearCallbacks()
    }

    override fun detachView() {
        view = null
        clearCallbacks()
    }

    private fun clearCallbacks() {
        onAttachCallbacks = mutableListOf()
    }
}
