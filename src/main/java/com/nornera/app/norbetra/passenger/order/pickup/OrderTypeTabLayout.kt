/*
 * A FrameLayout wraps a Material TabLayout that has three fixed tabs, one per OrderType, each with
 * a custom icon-and-text view. When the user picks a tab, it is mapped back to its OrderType and
 * passed to onTabSelected. setOrderType moves the selection without firing that callback.
 * makeAllTabsInvisible hides the tabs, and runInitialAnimation then slides each one up into view,
 * one after another, inside a coroutine.
 */
package com.nornera.app.norbetra.passenger.order.pickup

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.databinding.ItemTabBinding
import com.nornera.app.norbetra.passenger.databinding.OrderTypeTabLayoutBinding
import com.nornera.app.norbetra.passenger.order.models.OrderType
import com.google.android.material.tabs.TabLayout
import com.norbetra.android.core.utils.awaitEnd
import com.norbetra.android.utils.invisible
import com.norbetra.android.utils.visible

class OrderTypeTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated views to this layout.
     */
    private val binding = OrderTypeTabLayoutBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Property initialisers run in declaration order, and newTab uses binding.tabLayout, so
     * binding must stay declared above this list. Tabs are only created here; init adds them, in
     * this list order.
     */
    private val tabs = listOf(
        OrderTypeTab(
            orderType = OrderType.TAXI,
            tab = newTab(R.drawable.ic_service_taxi, R.string.taxi),
        ),

        OrderTypeTab(
            orderType = OrderType.SEND,
            tab = newTab(R.drawable.ic_service_send, R.string.delivery_send),
        ),

        OrderTypeTab(
            orderType = OrderType.RECEIVE,
            tab = newTab(R.drawable.ic_service_collect, R.string.delivery_pickup),
        )
    )

    var onTabSelected: ((OrderType) -> Unit)? = null

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // A tab that does not come from this list is ignored.
            val selected = tabs.firstOrNull { it.tab == tab } ?: return
            onTabSelected?.invoke(selected.orderType)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    init {
        tabs.forEach { binding.tabLayout.addTab(it.tab) }

        with(binding.tabLayout) {
            addOnTabSelectedListener(tabSelectedListener)
        }
    }

    fun setOrderType(orderType: OrderType) {
        // Selecting programmatically must not notify onTabSelected
        binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener)

        // If no tab matches, the selection stays as it was, and the listener is still re-attached
        // below.
        val tab = tabs.firstOrNull { it.orderType == orderType }
        tab?.tab?.select()

        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
    }

    private fun newTab(@DrawableRes iconRes: Int, @StringRes textRes: Int): TabLayout.Tab {
        // The tab layout is passed as parent only to get layout params; attachToParent is false
        // because the tab owns this view as its customView.
        val tabBinding = ItemTabBinding.inflate(LayoutInflater.from(context), binding.tabLayout, false)

        val tab = binding.tabLayout.newTab()

        tabBinding.tabIcon.setImageResource(iconRes)
        tabBinding.tabText.setText(textRes)

        tab.customView = tabBinding.root
        return tab
    }

    /**
     * Each tab is made visible, pushed down by this layout's height, and animated back to 0.
     * awaitEnd suspends until each animation ends, so tabs move one after another: three tabs at
     * the default 150 ms take about 450 ms. If height is still 0, the tabs appear without moving.
     */
    suspend fun runInitialAnimation(duration:Long = 150) {
        val tabLayout = binding.tabLayout
        val allTabs = getAllTabs(tabLayout)

        for (tab in allTabs) {
            tab.getView().visible()
            tab.getView().translationY = height.toFloat()
            val animator = ObjectAnimator.ofFloat(tab.getView(), "translationY", 0f)
            animator.interpolator = DecelerateInterpolator()
            animator.duration = duration
            animator.start()

            animator.awaitEnd()
        }

    }

    /**
     * Meant to run before runInitialAnimation, which makes each tab visible again.
     */
    fun makeAllTabsInvisible() {
        for (tab in getAllTabs(binding.tabLayout)) {
            tab.getView().invisible()
        }
    }

    private fun getAllTabs(tabLayout: TabLayout): List<TabLayout.Tab> {
        val allTabs = mutableListOf<TabLayout.Tab>()
        // The range 0..<tabCount stops before tabCount, so every index is valid and getTabAt
        // returns a non-null tab.
        for (i in 0..<tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)!!
            allTabs += tab
        }
        return allTabs
    }

    /**
     * Tabs built by newTab always have a custom view, so the icon-and-text view is what gets
     * hidden and animated.
     */
    private fun TabLayout.Tab.getView(): View {
        return this.customView ?: this.view
    }

    private data class OrderTypeTab(val orderType: OrderType, val tab: TabLayout.Tab)
}
