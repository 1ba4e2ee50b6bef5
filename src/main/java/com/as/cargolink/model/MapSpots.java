/*
 * Extends Spots with a site, a phone, a detail record and a list of SpotRecal entries, and nests
 * those two classes inside it. Each constructor stores the given values by plain assignment, so
 * the caller's list and detail object are shared with the spot rather than copied; the three
 * constructors differ only in which Spots constructor runs first.
 */
package com.as.cargolink.model;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public class MapSpots extends Spots {
    String site;
    String phone;
    SpotsDetail spotsDetail;
    ArrayList<SpotRecal> spotRecals;
    ParkingAvalible parkingAvalible;
    ArrayList<ParkingAvalible> parkingHistory;


    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public SpotsDetail getSpotsDetail() {
        return spotsDetail;
    }

    public void setSpotsDetail(SpotsDetail spotsDetail) {
        this.spotsDetail = spotsDetail;
    }

    public ArrayList<SpotRecal> getSpotRecals() {
        return spotRecals;
    }

    public void setSpotRecals(ArrayList<SpotRecal> spotRecals) {
        this.spotRecals = spotRecals;
    }

    /**
     * Runs the no-argument Spots constructor implicitly, so the inherited fields keep whatever
     * that constructor leaves.
     */
    public MapSpots(String site, String phone, SpotsDetail spotsDetail, ArrayList<SpotRecal> spotRecals) {
        this.site = site;
        this.phone = phone;
        this.spotsDetail = spotsDetail;
        this.spotRecals = spotRecals;
    }

    /**
     * Passes id, name and position up to Spots before storing the spot's own fields.
     */
    public MapSpots(int id, String name, LatLng latlng, String site, String phone, SpotsDetail spotsDetail, ArrayList<SpotRecal> spotRecals) {
        super(id, name, latlng);
        this.site = site;
        this.phone = phone;
        this.spotsDetail = spotsDetail;
        this.spotRecals = spotRecals;
    }

    public MapSpots(String name, LatLng latlng, String site, String phone, SpotsDetail spotsDetail, ArrayList<SpotRecal> spotRecals) {
        super(name, latlng);
        this.site = site;
        this.phone = phone;
        this.spotsDetail = spotsDetail;
        this.spotRecals = spotRecals;
    }

    /**
     * A non-static inner class, so each instance needs an enclosing MapSpots, created as spot.new
     * SpotsDetail(). Star count starts at 0 and both amenity flags at false; the one-argument
     * constructor overrides only the star count, leaving parking count 0 and address null.
     */
    public class SpotsDetail {
        int countOfStar = 0;
        boolean shower = false;
        boolean atm = false;
        int count_of_parking_place;
        String address;

        public SpotsDetail() {
        }

        public SpotsDetail(int countOfStar) {
            this.countOfStar = countOfStar;
        }

        public int getCountOfStar() {
            return countOfStar;
        }

        public void setCountOfStar(int countOfStar) {
            this.countOfStar = countOfStar;
        }

        public boolean isShower() {
            return shower;
        }

        public void setShower(boolean shower) {
            this.shower = shower;
        }

        public boolean isAtm() {
            return atm;
        }

        public void setAtm(boolean atm) {
            this.atm = atm;
        }

        public int getCount_of_parking_place() {
            return count_of_parking_place;
        }

        public void setCount_of_parking_place(int count_of_parking_place) {
            this.count_of_parking_place = count_of_parking_place;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    /**
     * Package-private, so code outside this package cannot name the element type of the public
     * getSpotRecals list; like SpotsDetail it needs an enclosing MapSpots instance to be created.
     */
    class SpotRecal {
        int countOfStar;
        String recall;

        public SpotRecal(int countOfStar, String recall) {
            this.countOfStar = countOfStar;
            this.recall = recall;
        }

        public int getCountOfStar() {
            return countOfStar;
        }

        public void setCountOfStar(int countOfStar) {
            this.countOfStar = countOfStar;
        }

        public String getRecall() {
            return recall;
        }

        public void setRecall(String recall) {
            this.recall = recall;
        }


    }
}
