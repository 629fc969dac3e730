/*
 * A frame layout that takes over touch handling for its children. It intercepts every event, feeds
 * it to a gesture detector, and always passes the raw stream to its first child. Only a completed
 * tap is also replayed to each child under the finger.
 */
package com.nornera.app.norbetra.passenger.util

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.children

class DraggableContainer : FrameLayout {

    private val detector = GestureDetectorCompat(context, Detector())

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // On ACTION_UP the detector returns true only when onSingleTapUp handles it, which means
        // the finger stayed in the tap region. A drag therefore ends without this replay.
        if (detector.onTouchEvent(event) && event?.action == MotionEvent.ACTION_UP) {
            children.forEach {
                val rect = Rect()
                it.getHitRect(rect)
                // Each child that was hit first gets a synthetic DOWN copy and then the real UP.
                // This lets it see a whole tap even though interception kept the original DOWN
                // from it.
                val e = MotionEvent.obtain(event)
                e.action = MotionEvent.ACTION_DOWN
                if (rect.contains(event.x.toInt(), event.y.toInt())) {
                    it.dispatchTouchEvent(e)
                    it.dispatchTouchEvent(event)
                }
                e.recycle()
            }
        }
        getChildAt(0).dispatchTouchEvent(event) // the first child always receives the event
        return true
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }

    private class Detector : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent?): Boolean {
            return true
        }

        override fun onSingleTapUp(e: MotionEvent?): Boolean {
            return true
        }
    }

}
