package com.norbetra.android.pas_ride_feedback.component

/**
 * What the favourite-driver row under the rating offers: adding the driver, showing that the
 * driver is a favourite, or that a low rating will remove the driver from favourites.
 */
sealed interface FavoriteDriverRowState {

    /**
     * @param showInfoOnFavoured whether the info sheet opens when the driver is added.
     */
    data class CanBecomeFavorite(val showInfoOnFavoured: Boolean) : FavoriteDriverRowState

    data object IsFavorite : FavoriteDriverRowState

    data object WillBeUnfavored : FavoriteDriverRowState
}
