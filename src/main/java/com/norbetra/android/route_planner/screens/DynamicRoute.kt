/*
 * Route name that StopIdArg extends with a stop id or an id placeholder.
 */
package com.norbetra.android.route_planner.screens

@JvmInline
value internal class DynamicRoute(val raw: String)
