package com.norbetra.android.base.fragment

/**
 * Interface for handling [androidx.appcompat.app.AppCompatActivity.onBackPressed].
 * Implement it and return true if you don't want that the onBackPressed() does popBackStack() and let
 * navigation handle that
 */
interface BackPressedListener {

    /**
     * @return true if you don't want that the onBackPressed() does popBackStack() and let navigation handle that
     */
    fun onBackPressed(): Boolean
}
