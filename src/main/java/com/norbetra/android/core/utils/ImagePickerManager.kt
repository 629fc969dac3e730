package com.norbetra.android.core.utils

/**
 * Abstraction of the domain action of picking an image.
 *
 * To use this manager, call [launch], which invokes the provided launch action.
 */
public class ImagePickerManager(
    private val onLaunch: () -> Unit,
) {

    /**
     * Does nothing but call onLaunch, again on every call.
     */
    public fun launch() {
        onLaunch()
    }

}
