/*
 * Holds one mutable set of map-spot search criteria: boolean amenity and parking-feature flags,
 * lists of chosen payment types and spot types, and integer bounds for parking-place count and
 * price. isAnyFilterSelected tells an untouched filter from an active one by comparing each member
 * with its default.
 */
package com.as.cargolink.constants;

import com.as.cargolink.newdesign.data.model.info.InfoPaymentType;
import com.as.cargolink.newdesign.data.model.info.InfoType;

import java.util.ArrayList;

public class Filters {
    public boolean asphalt, fence, camera, light, security, estacada, repair, shinomontaj;
    public boolean help, toilet, shower, prachechnaya, bankomat, wifi;
    public boolean cafe, zapravka, moyka, hotel, shop, bathhouse, currencyExchange;
    public boolean withPhoto, withComments;
    public ArrayList<InfoPaymentType> paymentTypes = new ArrayList<>();
    public ArrayList<InfoType> types = new ArrayList<>();
    public int minParkingCount;
    public int maxParkingCount;
    public int minParkingPrice;
    public int maxParkingPrice;

    /**
     * Each of the four int bounds counts as unset only while it is 0, so a bound deliberately set
     * to 0 still reads as no filter; a list counts as set as soon as it holds one element.
     */
    public boolean isAnyFilterSelected() {
        return asphalt || fence || camera || light || security || estacada || repair || shinomontaj
                || help || toilet || shower || prachechnaya || bankomat || wifi
                || cafe || zapravka || moyka || hotel || shop || bathhouse || currencyExchange
                || withPhoto || withComments
                || !paymentTypes.isEmpty()
                || !types.isEmpty()
                || minParkingCount != 0
                || maxParkingCount != 0
                || minParkingPrice != 0
                || maxParkingPrice != 0
                ;
    }
}
