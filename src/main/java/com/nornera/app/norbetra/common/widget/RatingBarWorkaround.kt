/*
 * A rating bar where each of the three constructors, after the superclass constructor, uses
 * reflection to set AbsSeekBar's private mTouchProgressOffset field on this instance to 0.4f. Any
 * exception is swallowed, so the bar is still built and keeps the value the superclass set.
 */
package com.nornera.app.norbetra.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.AbsSeekBar

import androidx.appcompat.widget.AppCompatRatingBar

class RatingBarWorkaround: AppCompatRatingBar {

    constructor(context: Context) : super(context) {
        try {
            // The field is looked up on AbsSeekBar because getDeclaredField finds only fields
            // declared on that exact class, not inherited ones.
            val f = AbsSeekBar::class.java.getDeclaredField("mTouchProgressOffset")
            f.isAccessible = true
            f.set(this, 0.4f)
        } catch (e: Exception) {
        }
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        try {
            val f = AbsSeekBar::class.java.getDeclaredField("mTouchProgressOffset")
            f.isAccessible = true
            f.set(this, 0.4f)
        } catch (e: Exception) {
        }
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        try {
            val f = AbsSeekBar::class.java.getDeclaredField("mTouchProgressOffset")
            f.isAccessible = true
            f.set(this, 0.4f)
        } catch (e: Exception) {
        }
    }


}
