package com.nornera.app.norbetra.passenger.about

/**
 * Navigation actions for About: open a titled web page, list used libraries, go back.
 */
interface AboutNavigation {

    fun openWebView(url: String, title: String)

    fun openUsedLibs()

    fun back()
}
