/*
 * Route pattern with an argument placeholder, as built by StopIdArg.path.
 */
package com.norbetra.android.route_planner.screens

@JvmInline
value internal class Path(val raw: String)
