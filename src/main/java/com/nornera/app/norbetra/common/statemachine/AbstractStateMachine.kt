/*
 * Contract for a state machine that exposes its typed context and start or restart control.
 */
package com.nornera.app.norbetra.common.statemachine

interface AbstractStateMachine<C : BaseStateContext> {
    val context: C
    fun restart()
    fun start(reason: String?)
}
