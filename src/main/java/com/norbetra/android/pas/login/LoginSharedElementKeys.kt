/*
 * Keeps one constant key so screens name the same shared element.
 */
package com.norbetra.android.pas.login

object LoginSharedElementKeys {

    const val BOTTOM_SHEET_CONTAINER = "login_bottom_sheet_container"
}
