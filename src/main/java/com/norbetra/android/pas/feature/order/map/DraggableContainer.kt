/*
 * A FrameLayout that takes every touch itself, sends each event to a gesture detector and passes
 * the raw stream to its first child. Only taps the detector confirms reach the second child. The
 * first child therefore keeps drags, while the second child sees taps alone. The code expects at
 * least two children to be attached.
 */
package com.norbetra.android.pas.feature.order.map

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.view.GestureDetectorCompat
import com.norbetra.android.core.logger.Logger

internal class DraggableContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val listener = object : GestureDetector.SimpleOnGestureListener() {

        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        // A confirmed single tap is replayed to the second child as a down/up pair.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            Logger.logcat("onSingleTapConfirmed", this@DraggableContainer::class)
            getChildAt(1).dispatchTouchEvent(e)
            // The confirmed down event is copied as an ACTION_UP at the same position, and the
            // copy is recycled once child 1 has handled it.
            val up = MotionEvent.obtain(e).apply { action = MotionEvent.ACTION_UP }
            return getChildAt(1).dispatchTouchEvent(up).also { up.recycle() }
        }
    }

    private val detector = GestureDetectorCompat(context, listener)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector sees the event first, then child 0 gets it unchanged, so child 0 keeps
        // tracking drags while a tap is still pending.
        detector.onTouchEvent(event)
        getChildAt(0).dispatchTouchEvent(event)

        // Returning true keeps the later moves and the up of the gesture coming to this view.
        return true
    }

    // All touches are taken by this container and forwarded to the children manually.
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return true
    }
}
