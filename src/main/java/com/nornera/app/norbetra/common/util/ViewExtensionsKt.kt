/*
 * Fakes a swipe by sending a view a down event, timed move events and an up event, and adds a text
 * getter for a TextInputEditText that assumes the text is non-null.
 */
@file:JvmName("ViewExtensionsKt")

package com.nornera.app.norbetra.common.util

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View

import com.google.android.material.textfield.TextInputEditText

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Simulates a horizontal swipe from the view's x over width / part pixels.
fun View.performSwipeToRight(scope: CoroutineScope, part: Int = 2) {
	val durationMs = 500L
	val downTime = SystemClock.uptimeMillis()
	val begin = x
	val end = x + (width / part)
	val height = (height / 2).toFloat()
	val delayTime = 16L
	// About 31 moves at 16 ms spacing span roughly 500 ms. For example, width 300 with part 2
	// gives 150 / 31 ≈ 4.84 px per move. If width / part is 0, the loop never runs and only down
	// and up are sent.
	val step = (end - begin) / (durationMs / delayTime)
	
	scope.launch {
		dispatchTouchEvent(
			MotionEvent.obtain(
				downTime, downTime, MotionEvent.ACTION_DOWN, begin, height, 0
			)
		)
		
		var i = begin
		while (i < end) {
			delay(delayTime)
			dispatchTouchEvent(
				MotionEvent.obtain(
					downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, i, height, 0
				)
			)
			i += step
		}
		dispatchTouchEvent(
			MotionEvent.obtain(
				downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, end, height, 0
			)
		)
	}
}

/**
 * Throws if the field's text is null.
 */
val TextInputEditText.value: String
	get() = text!!.toString()
