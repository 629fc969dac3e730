package com.norbetra.android.common.event

/**
 * Event that is triggered when state machine is changing its state.
 */
class StateChangeEvent
