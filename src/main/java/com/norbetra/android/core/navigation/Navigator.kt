/*
 * Shows one screen fragment at a time in a container, and shows or dismisses dialogs, through the
 * FragmentManager given to init. Dialog requests made before init are queued and replayed there in
 * order, while setBottomSheet needs init first. Dialogs are tagged with their class's qualified
 * name, so one dialog class is shown at most once.
 */
package com.norbetra.android.core.navigation

import android.os.Parcelable
import android.util.Log
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import com.norbetra.android.core.logger.FullScreenDialogLogger
import com.norbetra.android.core.logger.LogLifecycle
import com.norbetra.android.core.logger.Logger
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class Navigator: LogLifecycle {
    init {
        Logger.logLifecycle(this, "init")

    }

    private lateinit var bottomSheetWrapper: BottomSheetWrapper

    private var fragmentManager: FragmentManager? = null

    private var screenListener: ScreenListener? = null

    /**
     * Dialog transactions requested while no FragmentManager is attached; init runs and then
     * clears them.
     */
    private val transactions = mutableListOf<Transactions>()

    private val _currentScreen = MutableStateFlow<Screen?>(null)
    val currentScreen: StateFlow<Screen?> = _currentScreen.asStateFlow()

    private lateinit var container: FragmentContainerView

    private val logger = Logger.getCustomLogger(FullScreenDialogLogger::class)

    fun init(
        fragmentManager: FragmentManager,
        container: FragmentContainerView,
        bottomSheetWrapper: BottomSheetWrapper
    ) {
        // Clears the published screen so that after a re-init the next setBottomSheet reports null
        // as the previous screen.
        _currentScreen.value = null
        this.fragmentManager = fragmentManager
        this.container = container
        this.bottomSheetWrapper = bottomSheetWrapper
        // Replays queued dialog requests in request order; clearing afterwards keeps them from
        // running again on a later init.
        transactions.forEach {
            it.execute(fragmentManager)
        }
        transactions.clear()
    }

    fun setScreenListener(screenListener: ScreenListener) {
        this.screenListener = screenListener
    }

    /**
     * Must follow init, since bottomSheetWrapper, container and fragmentManager are set only
     * there.
     */
    fun setBottomSheet(screen: Screen) {
        Logger.datadog(screen.fragment, screen.value?.toString() ?: "", Log.DEBUG)
        // Read before the update so the listener and bottomSheetWrapper.hide both get the screen
        // being left.
        val previousScreen = _currentScreen.value
        screenListener?.changeScreen(previousScreen, screen)
        _currentScreen.value = screen
        bottomSheetWrapper.hide(previousScreen)
        fragmentManager!!.beginTransaction().apply {
            replace(
                container.id,
                screen.fragment.java,
                bundleOf("ASSISTED_KEY" to screen.value)
            )
            // Runs the replace synchronously, so the new fragment, with the screen value as its
            // ASSISTED_KEY argument, is attached when this returns.
            commitNow()
        }
    }

    /**
     * Show DialogFragment
     * @param dialogFragment Dialog to show.
     * @param origin Who called this.
     * @param params Optional parcelable params to be packed in Fragment arguments under the "ASSISTED_KEY" key.
     */
    @Deprecated(message = "use mainNavigator") fun showDialog(dialogFragment: DialogFragment, origin: String, params: Parcelable? = null) {
        val tag = dialogFragment::class.qualifiedName!!
        logger?.openDialog(dialogFragment, origin, tag)
        // A repeat request for a dialog already shown or still queued is dropped after the
        // backstack is logged.
        if (isShown(tag)) {
            logger?.backstack(fragmentManager, transactions)
            return
        }
        if (params != null)
            dialogFragment.arguments = bundleOf("ASSISTED_KEY" to params)
        runIfPossible(Transactions.ShowDialogTransaction(dialogFragment, tag))
    }

    private fun isShown(tag: String): Boolean {
        var isShown = this.fragmentManager?.findFragmentByTag(tag) != null
        // With no manager attached only the queue is searched, so a dialog requested twice before
        // init is queued once.
        if(!isShown) isShown = this.transactions.firstOrNull { it.tag == tag } != null
        return isShown
    }

    /**
     * Hide DialogFragment
     * @param dialogKClass Dialog KClass
     * @param origin Who called this.
     */
    @Deprecated(message = "use mainNavigator") fun closeDialog(
        dialogKClass: KClass<out DialogFragment>,
        origin: String
    ) {
        val tag = dialogKClass.qualifiedName!!
        logger?.closeDialog(tag, origin)
        // Before init the dismissal is queued as well and runs after any earlier queued show of
        // the same tag.
        runIfPossible(Transactions.DismissDialogTransaction(tag))
    }

    // Executes right away when a FragmentManager is attached, otherwise queues until init.
    private fun runIfPossible(transaction: Transactions) {
        fragmentManager?.let {
            transaction.execute(it)
        } ?: transactions.add(transaction)
    }

    interface ScreenListener {
        fun changeScreen(previous: Screen?, current: Screen)
    }
    interface BackPressedListener {
        fun handleBack(): (() -> Unit)
    }
}
