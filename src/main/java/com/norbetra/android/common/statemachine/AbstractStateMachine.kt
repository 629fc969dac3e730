/*
 * Contract for a state machine exposing its context, with restart and a reason-tagged start.
 */
package com.norbetra.android.common.statemachine

interface AbstractStateMachine<out C : BaseStateContext> {

    fun getContext(): C

    fun restart()

    fun start(reason: String)

}
