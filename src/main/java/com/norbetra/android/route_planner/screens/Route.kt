/*
 * Navigation route that is either a fixed name or a name with a stop id appended.
 */
package com.norbetra.android.route_planner.screens

@JvmInline
value internal class Route(val raw: String)
