/*
 * Small, independent extension helpers used across the app. They cover RxJava wrappers that
 * swallow errors or tie a subscription to a container, and map helpers that wait for layout before
 * calling getMapAsync. Property delegates expose a mutable LiveData or StateFlow as its read-only
 * type. The rest are shortcuts for views, colours, dates, preferences and animations. No helper
 * keeps state shared with another.
 */
package com.nornera.app.norbetra.common.util

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableContainer
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A no-op lambda that accepts any value, for places that require a callback whose argument is not
 * needed.
 */
val IGNORE: (Any) -> Unit = {}

fun Single<*>.subscribeIgnoreError() {
    // Converting to Maybe and then applying onErrorComplete turns any error into a plain
    // completion, so this fire-and-forget subscribe has no unhandled error path. The success value
    // is dropped.
    toMaybe().onErrorComplete().subscribe()
}

fun <T> Single<T>.toObservableOnErrorComplete(): Observable<T> {
    // A success emits one item and then completes, while an error becomes an empty completion. The
    // Observable therefore emits zero or one item and never signals an error.
    return toMaybe().onErrorComplete().toObservable()
}

fun Completable.toObservableOnErrorComplete(): Observable<Unit> {
    // Both completion and error end the Observable with no items, because a Maybe made from a
    // Completable never yields a value.
    return toMaybe<Unit>().onErrorComplete().toObservable()
}

// Keeps the subscription in the container only while the Single is running.
fun <T> Single<T>.autoDispose(disposableContainer: DisposableContainer): Single<T> {
    // Assigned in doOnSubscribe, which runs at subscription before any termination, so
    // doAfterTerminate finds it set.
    lateinit var disposable: Disposable
    return doOnSubscribe {
        disposable = it
        disposableContainer.add(it)
    }.doAfterTerminate {
        // delete only removes the entry and does not dispose it, which is enough because the
        // Single has already finished.
        disposableContainer.delete(disposable)
    }
}

// Requests the map only once the fragment's view has been laid out.
fun SupportMapFragment.getMapOnLayout(onMapReadyCallback: OnMapReadyCallback) {
    // Fast path: when the view exists and is already laid out, the map is requested immediately.
    if (view?.let { ViewCompat.isLaidOut(it) } == true) {
        getMapAsync(onMapReadyCallback)
    } else {
        // Otherwise it waits for onStart, by which point the fragment's view exists, before
        // attaching a layout listener.
        lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
                // The observer removes itself so that it reacts only to the first onStart after
                // registration.
                lifecycle.removeObserver(this)
                view?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        view?.let {
                            // A global layout can fire before the view counts as laid out, so the
                            // listener stays registered until this check passes. It then removes
                            // itself, so getMapAsync runs only once.
                            if (ViewCompat.isLaidOut(it)) {
                                it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                getMapAsync(onMapReadyCallback)
                            }
                        }
                    }
                })
            }
        })
    }
}

// Requests the map only once the map view has been laid out (the old order map's own MapView).
fun com.google.android.gms.maps.MapView.getMapOnLayout(callback: (com.google.android.gms.maps.GoogleMap) -> Unit) {
    if (ViewCompat.isLaidOut(this)) {
        getMapAsync { callback(it) }
    } else {
        // doOnLayout runs its action once, on the next layout pass.
        doOnLayout { getMapAsync { map -> callback(map) } }
    }
}

/**
 * Lets callers pass a Kotlin lambda instead of building an Observer.
 */
fun <T> LiveData<T>.observe(
    owner: LifecycleOwner,
    observer: (T) -> Unit
) = observe(owner, Observer<T> { observer(it) })

/**
 * Property delegate: `val x by someMutableLiveData` returns the same object, typed as read-only
 * LiveData.
 */
operator fun <T> MutableLiveData<T>.getValue(thisRef: Any?, property: KProperty<*>): LiveData<T> = this

/**
 * Same delegate pattern, exposing a MutableStateFlow as StateFlow.
 */
operator fun <T> MutableStateFlow<T>.getValue(thisRef: Any?, property: KProperty<*>): StateFlow<T> = this

/**
 * Uses the device's current default zone, so the same Date yields different wall-clock times on
 * devices set to different zones.
 */
fun Date.toLocalDateTime(): LocalDateTime =
    toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()

/**
 * getString is declared nullable, so the elvis operator guarantees a non-null result by falling
 * back to defValue.
 */
fun SharedPreferences.getNonNullString(key: String, defValue: String) = getString(key, defValue) ?: defValue

fun getValueAnimator(
    forward: Boolean = true,
    duration: Long,
    interpolator: TimeInterpolator,
    updateListener: (Float) -> Unit
): ValueAnimator {
    // forward runs from 0 to 1, and backward from 1 to 0. For example, forward=false with a
    // duration of 300 ms feeds the listener values falling from 1f to 0f over 300 ms.
    val from = if (forward) 0f else 1f
    val to = if (forward) 1f else 0f

    return ValueAnimator.ofFloat(from, to).apply {
        // ofFloat produces Float values, so the cast holds on every frame.
        addUpdateListener { valueAnimator -> updateListener(valueAnimator.animatedValue as Float) }
        this.duration = duration
        this.interpolator = interpolator
    }
}

/**
 * Returns a resolved ARGB colour Int, not the resource id.
 */
fun color(context: Context, @ColorRes resId: Int) = ContextCompat.getColor(context, resId)

/** Tints the image with the colour resource; null clears the tint. */
fun android.widget.ImageView.setTint(@ColorRes colorRes: Int?) {
    // ColorStateList.valueOf gives the same colour for every view state.
    imageTintList = colorRes?.let { android.content.res.ColorStateList.valueOf(ContextCompat.getColor(context, it)) }
}

/** Clips the view to a rectangle whose top corners are rounded by [radius] pixels. */
fun android.view.View.roundTopCorners(radius: Int) {
    outlineProvider = object : android.view.ViewOutlineProvider() {
        override fun getOutline(view: android.view.View, outline: android.graphics.Outline) {
            // The rectangle reaches radius below the view, so only the top corners show rounded.
            outline.setRoundRect(0, 0, view.width, view.height + radius, radius.toFloat())
        }
    }
    clipToOutline = true
}

fun Fragment.startActivitySafe(intent: Intent) {
    // Starting an intent that no activity can handle would throw ActivityNotFoundException.
    // Querying first turns that case into a silent no-op.
    val resolvedActivity = requireContext().packageManager.queryIntentActivities(intent, 0)
    if (resolvedActivity.isNotEmpty()) {
        startActivity(intent)
    }
}

fun TextView.removeLinksUnderline() {
    // Copies the current text so that spans can be added to it.
    val spannable = SpannableString(text)
    for (urlSpan in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
        // For each link, a URLSpan subclass with the same URL is set over the same range. It keeps
        // the link styling from super.updateDrawState and then turns underlining off.
        spannable.setSpan(object : URLSpan(urlSpan.url) {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, spannable.getSpanStart(urlSpan), spannable.getSpanEnd(urlSpan), 0)
    }

    setText(spannable)
}
