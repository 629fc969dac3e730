/*
 * Holds one stored composable lambda that shows FavoriteDriverRow in the CanBecomeFavorite(false)
 * state with a callback that does nothing.
 */
package com.norbetra.android.pas_ride_feedback.component

import androidx.compose.runtime.Composable

internal object ComposableSingletonsFavoriteDriverRow {
  @JvmField
  val favoriteDriverRowPreview: @Composable () -> Unit = @Composable {
    FavoriteDriverRow(
      state = FavoriteDriverRowState.CanBecomeFavorite(false),
      onFavoriteChanged = {},
    )
  }
}
