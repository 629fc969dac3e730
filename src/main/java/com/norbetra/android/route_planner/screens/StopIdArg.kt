/*
 * Defines the single "id" navigation argument, which carries a StopId enum. path() gives the
 * pattern to register, append() fills in a concrete id, declare() sets the enum type and an
 * optional default, and extract() reads the id back from the arguments Bundle.
 */
package com.norbetra.android.route_planner.screens

import android.os.Build
import android.os.Bundle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.norbetra.android.route_planner.models.StopId

internal object StopIdArg {
    private const val ARG_NAME = "id"
    /**
     * Inserts the id through its toString, which by default is the enum constant's name, giving
     * for example "OneStop/<name>".
     */
    fun DynamicRoute.append(stopId: StopId) = Route("$raw/$stopId")
    fun DynamicRoute.path() = Path("$raw/{$ARG_NAME}")
    fun declare(id: StopId? = null): List<NamedNavArgument> = listOf(
        navArgument(ARG_NAME) {
            type = NavType.EnumType(StopId::class.java)
            // Without an id the argument has no default, so a route must supply it.
            id?.let { defaultValue = it }
        }
    )

    fun extract(args: Bundle) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable(ARG_NAME, StopId::class.java) as StopId
        } else {
            @Suppress("DEPRECATION")
            args.get(ARG_NAME) as StopId
        }
}
