/*
 * State machine contract: a nullable context, plus start and restart.
 */
package com.norbetra.android.core.statemachine

interface AbstractStateMachine<C : BaseStateContext> {

    val context: C?
    fun start(reason: String?)
    fun restart()
}
