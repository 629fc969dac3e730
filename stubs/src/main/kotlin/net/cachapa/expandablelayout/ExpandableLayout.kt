// A stand-in for ExpandableLayout (net.cachapa.expandablelayout), which no registry that the build
// reaches serves: a container that shows its children when expanded and hides them when collapsed.
// It does not animate; animate is taken and ignored.
package net.cachapa.expandablelayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ExpandableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** Starts collapsed, as the library does without `el_expanded`. */
    var isExpanded: Boolean = false
        private set

    init {
        visibility = GONE
    }

    fun expand(animate: Boolean = true) = setExpanded(true, animate)

    fun collapse(animate: Boolean = true) = setExpanded(false, animate)

    fun toggle(animate: Boolean = true) = setExpanded(!isExpanded, animate)

    @Suppress("UNUSED_PARAMETER")
    fun setExpanded(expand: Boolean, animate: Boolean = true) {
        isExpanded = expand
        visibility = if (expand) VISIBLE else GONE
    }
}
