/*
 * Callbacks from point details: More with spot and visit, or build route.
 */
package com.as.cargolink.newdesign.view;

import com.as.cargolink.newdesign.data.model.VisitModel;
import com.as.cargolink.newdesign.data.model.truckspot.TruckSpotNew;

public interface IPointDetailsListener {

    void onClickMore(TruckSpotNew spot, VisitModel visitModel);

    void onClickBuildRoute();
}
