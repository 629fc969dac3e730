/*
 * Shorthands to show or hide a menu item, each returning the item.
 */
package com.norbetra.android.core.utils

import android.view.MenuItem

fun MenuItem.visible(visible: Boolean = true) = setVisible(visible)

fun MenuItem.gone(gone: Boolean = true) = setVisible(!gone)
