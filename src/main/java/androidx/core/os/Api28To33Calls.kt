/*
 * Groups thin static helpers that create platform builders (line-break config, precomputed-text
 * params, content info, window insets), cast untyped objects to platform listener or receiver
 * interfaces, and forward one attribute-saving call to a CoordinatorLayout. No member keeps or
 * shares state, so the calls can be made in any order.
 */
package androidx.core.os

import android.content.ClipData
import android.content.Context
import android.content.res.TypedArray
import android.graphics.ImageDecoder
import android.graphics.text.LineBreakConfig
import android.os.OutcomeReceiver
import android.text.PrecomputedText
import android.text.TextPaint
import android.util.AttributeSet
import android.view.ContentInfo
import android.view.WindowInsets
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * Every member is marked JvmStatic, so Java callers reach each one as a static method on the
 * class.
 */
object Api28To33Calls {

    @JvmStatic
    fun asHeaderDecodedListener(listener: Any?): ImageDecoder.OnHeaderDecodedListener? {
        // A null listener comes back as null; a non-null object that does not implement the
        // interface throws ClassCastException.
        return listener as ImageDecoder.OnHeaderDecodedListener?
    }

    @JvmStatic
    fun newLineBreakConfigBuilder(): LineBreakConfig.Builder {
        return LineBreakConfig.Builder()
    }

    @JvmStatic
    fun asOutcomeReceiver(receiver: Any?): OutcomeReceiver<*, *>? {
        // The star projections mean only the interface itself is checked, not its type arguments;
        // null passes through as null.
        return receiver as OutcomeReceiver<*, *>?
    }

    @JvmStatic
    fun newParamsBuilder(paint: TextPaint): PrecomputedText.Params.Builder {
        return PrecomputedText.Params.Builder(paint)
    }

    @JvmStatic
    fun newContentInfoBuilder(
        clip: ClipData,
        source: Int
    ): ContentInfo.Builder {
        return ContentInfo.Builder(clip, source)
    }

    @JvmStatic
    fun newContentInfoBuilderFrom(contentInfo: ContentInfo): ContentInfo.Builder {
        return ContentInfo.Builder(contentInfo)
    }

    @JvmStatic
    fun newWindowInsetsBuilder(): WindowInsets.Builder {
        return WindowInsets.Builder()
    }

    // Intentionally does nothing.
    @JvmStatic
    fun noOp(): Unit {
    }

    @JvmStatic
    fun saveStyleableAttributeData(
        coordinatorLayout: CoordinatorLayout,
        context: Context,
        attrs: IntArray,
        attrSet: AttributeSet?,
        a: TypedArray,
        defStyleAttr: Int,
        defStyleRes: Int
    ): Unit {
        // Forwards all six arguments unchanged and in the same order.
        coordinatorLayout.saveAttributeDataForStyleable(context, attrs, attrSet, a, defStyleAttr, defStyleRes)
    }
}
