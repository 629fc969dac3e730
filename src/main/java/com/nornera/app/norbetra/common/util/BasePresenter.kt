/*
 * Contract for presenters bound to a view between attach and detach.
 */
package com.nornera.app.norbetra.common.util

interface BasePresenter<in T> {

    fun attachView(view: T)

    fun detachView()

}
