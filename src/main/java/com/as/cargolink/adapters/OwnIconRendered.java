/*
 * Draws each clustered truck marker with an icon chosen from its spot's category ids and uses the
 * spot's object id as the marker title.
 */
package com.as.cargolink.adapters;

import android.content.Context;

import com.as.cargolink.constants.Constants;
import com.as.cargolink.model.TruckMarker;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

public class OwnIconRendered extends DefaultClusterRenderer<TruckMarker> {

    public OwnIconRendered(Context context, GoogleMap map,
                           ClusterManager<TruckMarker> clusterManager) {
        super(context, map, clusterManager);
    }

    @Override
    protected void onBeforeClusterItemRendered(TruckMarker item, MarkerOptions markerOptions) {
        // Category ids are trimmed before the lookup, so surrounding whitespace does not change
        // which icon is chosen.
        markerOptions.icon(Constants.getIdByType(Constants.getIdByTypeImage(item.getMapSpots().getCategoriesIds().trim())));
        markerOptions.title(item.getMapSpots().getObjectId());
    }
}
