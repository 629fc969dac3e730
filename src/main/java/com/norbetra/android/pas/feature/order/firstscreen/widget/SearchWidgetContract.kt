package com.norbetra.android.pas.feature.order.firstscreen.widget

/**
 * Contract for the search widget on the first screen.
 */
public interface SearchWidgetContract {

    /**
     * Invoked when the search field is tapped; each implementation decides what pickup state to
     * prepare.
     */
    public fun onSearchClicked()
}
