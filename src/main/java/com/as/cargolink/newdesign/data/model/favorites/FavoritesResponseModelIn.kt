/*
 * Wraps a list of favorite spots together with a separate total count.
 */
package com.`as`.cargolink.newdesign.data.model.favorites

import java.util.ArrayList

data class FavoritesResponseModelIn(val favorites: ArrayList<FavoriteModel>, val total: Int)
