/*
 * Holds one roadside truck spot as a serializable set of loosely typed values: identifiers,
 * address and coordinates as strings, a three-slot history of parking status readings, average
 * rating and comment count, and a long run of Integer flags for amenities and parking security.
 * Every field is a reference type and starts null, except the two loading markers, which start
 * false, so callers must expect null from any getter that returns a boxed type. Fields are filled
 * one by one through setters, and append lets a second instance overwrite this one's rating,
 * comment count, parking details and part of the amenity flags in place.
 */
package com.as.cargolink.model;

import java.io.Serializable;

/**
 * This class define the TruckSpots model
 */
public class TruckSpots implements Serializable {
	/**
	 * Identifiers are kept as text, and the class never parses or compares them, so their format
	 * is whatever the filling code supplies.
	 */
	String rowId;
	String objectId;
	String mapspotsid;
	/**
	 * Unlike the other identifiers this one is a boxed Integer, and it stays null until setIdGPT
	 * is called.
	 */
	Integer idGPT;
	String address;
	/**
	 * Categories and their ids are two separate strings; nothing here keeps them in step, so
	 * setting one leaves the other unchanged.
	 */
	String categories;
	String categoriesIds;
	/**
	 * Coordinates are strings, so any numeric use needs parsing by the caller, and an unset
	 * coordinate is null rather than zero.
	 */
	String latitude;
	String longitude;
	String highway;
	String name;
	String phone;
	String email;
	String description;
	/**
	 * The place count and the price below are free text, not numbers, and append copies them
	 * verbatim.
	 */
	String parking_place_count;
	String web_site;
	/**
	 * Parking security and lighting flags are boxed Integers, so null means no value was supplied
	 * and is distinct from any number.
	 */
	Integer parking_fence;
	Integer parking_video_camera;
	Integer parking_security_guard;
	Integer parking_light;
	String parking_price;
	/**
	 * Three status readings, each paired with a time string held in a separate field; each pair is
	 * set through its own setters, so a status can be present without its time and the reverse.
	 */
	Integer parking_status;
	String parking_status_time;
	Integer second_parking_status;
	String second_parking_status_time;
	Integer third_parking_status;
	String third_parking_status_time;
	/**
	 * The average rating is private and is reached only through setAvgRating and getAvgRating,
	 * whose names differ from the field's spelling; it is separate from the rating field below.
	 */
	private Float avg_raging;
	private Integer commentsCount;
	/**
	 * The per-spot rating is stored boxed but exposed only through accessors that take and return
	 * a primitive float.
	 */
	Float rating;
	/**
	 * The loading markers start false rather than null, so their getters return a non-null value
	 * unless a caller sets null explicitly.
	 */
	Boolean ratingWasLoaded = false;
	Boolean statusWasLoaded = false;

	/**
	 * Service and amenity flags, each null until set; only some of them are carried over by
	 * append, the rest keep their old value when two spots are merged.
	 */
	Integer is_tire_service;
	Integer is_change_oil;
	Integer is_swapping_wheels;
	Integer is_plastic_card_servicing;
	Integer is_interior_cleaning;
	Integer is_hand_wash;
	Integer is_partal_wash;
	Integer is_truck_wash;
	Integer is_car_service;
	Integer is_speed_col_for_DT;
	Integer is_shop;
	Integer is_coffee_machine;
	Integer is_coffee;
	Integer is_cafe;
	Integer is_phone;
	Integer is_wi_fi;
	Integer is_toilet;
	Integer is_toilet_people_special_needs;
	Integer is_shower;
	Integer is_laundry;
	Integer is_atm;
	Integer is_parking;

	/**
	 * All four facility-type flags are copied by append.
	 */
	Integer is_gas_station;
	Integer is_truck_service;
	Integer is_hotel;
	Integer is_clinic_service;

	/**
	 * The surface and repair-pit flags are also copied by append.
	 */
	Integer is_asphalt;
	Integer is_pit_for_repair;


	public String getRowId() {
		return rowId;
	}

	public void setRowId(String rowId) {
		this.rowId = rowId;
	}

	public String getMapspotsid() {
		return mapspotsid;
	}

	public void setMapspotsid(String mapspotsid) {
		this.mapspotsid = mapspotsid;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getCategories() {
		return categories;
	}

	public void setCategories(String categories) {
		this.categories = categories;
	}

	public String getCategoriesIds() {
		return categoriesIds;
	}

	public void setCategoriesIds(String categoriesIds) {
		this.categoriesIds = categoriesIds;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getObjectId() {
		return objectId;
	}

	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}

	public Integer getParking_status() {
		return parking_status;
	}

	public void setParking_status(Integer parking_status) {
		this.parking_status = parking_status;
	}

	public String getParking_status_time() {
		return parking_status_time;
	}

	public void setParking_status_time(String parking_status_time) {
		this.parking_status_time = parking_status_time;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getWeb_site() {
		return web_site;
	}

	public void setWeb_site(String web_site) {
		this.web_site = web_site;
	}

	public String getHighway() {
		return highway;
	}

	public void setHighway(String highway) {
		this.highway = highway;
	}

	public String getParking_place_count() {
		return parking_place_count;
	}

	public void setParking_place_count(String parking_place_count) {
		this.parking_place_count = parking_place_count;
	}

	public Integer getIs_hand_wash() {
		return is_hand_wash;
	}

	public void setIs_hand_wash(Integer is_hand_wash) {
		this.is_hand_wash = is_hand_wash;
	}

	public Integer getIs_partal_wash() {
		return is_partal_wash;
	}

	public void setIs_partal_wash(Integer is_partal_wash) {
		this.is_partal_wash = is_partal_wash;
	}

	public Integer getIs_truck_wash() {
		return is_truck_wash;
	}

	public void setIs_truck_wash(Integer is_truck_wash) {
		this.is_truck_wash = is_truck_wash;
	}

	public void setAvgRating(Float rating) {
		this.avg_raging = rating;
	}

	public void setCommentsCount(Integer commentsCount) {
		this.commentsCount = commentsCount;
	}

	public Integer getCommentsCount() {
		return commentsCount;
	}

	public Float getAvgRating() {
		return avg_raging;
	}

	public Integer getIs_speed_col_for_DT() {
		return is_speed_col_for_DT;
	}

	public void setIs_speed_col_for_DT(Integer is_speed_col_for_DT) {
		this.is_speed_col_for_DT = is_speed_col_for_DT;
	}

	public Integer getIs_shop() {
		return is_shop;
	}

	public void setIs_shop(Integer is_shop) {
		this.is_shop = is_shop;
	}

	public Integer getIs_coffee_machine() {
		return is_coffee_machine;
	}

	public void setIs_coffee_machine(Integer is_coffee_machine) {
		this.is_coffee_machine = is_coffee_machine;
	}

	public Integer getIs_coffee() {
		return is_coffee;
	}

	public void setIs_coffee(Integer is_coffee) {
		this.is_coffee = is_coffee;
	}

	public Integer getIs_phone() {
		return is_phone;
	}

	public void setIs_phone(Integer is_phone) {
		this.is_phone = is_phone;
	}

	public Integer getIs_toilet() {
		return is_toilet;
	}

	public void setIs_toilet(Integer is_toilet) {
		this.is_toilet = is_toilet;
	}

	public Integer getIs_toilet_people_special_needs() {
		return is_toilet_people_special_needs;
	}

	public void setIs_toilet_people_special_needs(Integer is_toilet_people_special_needs) {
		this.is_toilet_people_special_needs = is_toilet_people_special_needs;
	}

	public Integer getIs_shower() {
		return is_shower;
	}

	public void setIs_shower(Integer is_shower) {
		this.is_shower = is_shower;
	}

	public Integer getIs_laundry() {
		return is_laundry;
	}

	public void setIs_laundry(Integer is_laundry) {
		this.is_laundry = is_laundry;
	}

	public Integer getIs_car_service() {
		return is_car_service;
	}

	public void setIs_car_service(Integer is_car_service) {
		this.is_car_service = is_car_service;
	}

	public Integer getIs_tire_service() {
		return is_tire_service;
	}

	public void setIs_tire_service(Integer is_tire_service) {
		this.is_tire_service = is_tire_service;
	}

	public Integer getIs_change_oil() {
		return is_change_oil;
	}

	public void setIs_change_oil(Integer is_change_oil) {
		this.is_change_oil = is_change_oil;
	}

	public Integer getIs_swapping_wheels() {
		return is_swapping_wheels;
	}

	public void setIs_swapping_wheels(Integer is_swapping_wheels) {
		this.is_swapping_wheels = is_swapping_wheels;
	}

	public Integer getIs_interior_cleaning() {
		return is_interior_cleaning;
	}

	public void setIs_interior_cleaning(Integer is_interior_cleaning) {
		this.is_interior_cleaning = is_interior_cleaning;
	}

	public Integer getIs_plastic_card_servicing() {
		return is_plastic_card_servicing;
	}

	public void setIs_plastic_card_servicing(Integer is_plastic_card_servicing) {
		this.is_plastic_card_servicing = is_plastic_card_servicing;
	}

	public Integer getIs_parking() {
		return is_parking;
	}

	public void setIs_parking(Integer is_parking) {
		this.is_parking = is_parking;
	}

	public Integer getIs_wi_fi() {
		return is_wi_fi;
	}

	public void setIs_wi_fi(Integer is_wi_fi) {
		this.is_wi_fi = is_wi_fi;
	}

	public Integer getIs_atm() {
		return is_atm;
	}

	public void setIs_atm(Integer is_atm) {
		this.is_atm = is_atm;
	}

	public Integer getIdGPT() {
		return idGPT;
	}

	public void setIdGPT(Integer idGPT) {
		this.idGPT = idGPT;
	}


	/**
	 * The primitive argument is boxed on assignment, so this setter can never store null.
	 */
	public void setRating(float rating) {
		this.rating = rating;
	}

	/**
	 * Unboxes the stored Float, so calling this before setRating throws NullPointerException,
	 * because the field starts null.
	 */
	public float getRating() {
		return this.rating;
	}


	public Boolean getRatingWasLoaded() {
		return ratingWasLoaded;
	}

	public void setRatingWasLoaded(Boolean ratingWasLoaded) {
		this.ratingWasLoaded = ratingWasLoaded;
	}

	public Integer getSecond_parking_status() {
		return second_parking_status;
	}

	public void setSecond_parking_status(Integer second_parking_status) {
		this.second_parking_status = second_parking_status;
	}

	public String getSecond_parking_status_time() {
		return second_parking_status_time;
	}

	public void setSecond_parking_status_time(String second_parking_status_time) {
		this.second_parking_status_time = second_parking_status_time;
	}

	public Integer getThird_parking_status() {
		return third_parking_status;
	}

	public void setThird_parking_status(Integer third_parking_status) {
		this.third_parking_status = third_parking_status;
	}

	public String getThird_parking_status_time() {
		return third_parking_status_time;
	}

	public void setThird_parking_status_time(String third_parking_status_time) {
		this.third_parking_status_time = third_parking_status_time;
	}

	public Boolean getStatusWasLoaded() {
		return statusWasLoaded;
	}

	public void setStatusWasLoaded(Boolean statusWasLoaded) {
		this.statusWasLoaded = statusWasLoaded;
	}

	public Integer getIs_cafe() {
		return is_cafe;
	}

	public void setIs_cafe(Integer is_cafe) {
		this.is_cafe = is_cafe;
	}

	public String getParking_price() {
		return parking_price;
	}

	public void setParking_price(String parking_price) {
		this.parking_price = parking_price;
	}

	public Integer getParking_fence() {
		return parking_fence;
	}

	public void setParking_fence(Integer parking_fence) {
		this.parking_fence = parking_fence;
	}

	public Integer getParking_video_camera() {
		return parking_video_camera;
	}

	public void setParking_video_camera(Integer parking_video_camera) {
		this.parking_video_camera = parking_video_camera;
	}

	public Integer getParking_light() {
		return parking_light;
	}

	public void setParking_light(Integer parking_light) {
		this.parking_light = parking_light;
	}

	public Integer getParking_security_guard() {
		return parking_security_guard;
	}

	public void setParking_security_guard(Integer parking_security_guard) {
		this.parking_security_guard = parking_security_guard;
	}

	public Integer getIs_gas_station() {
		return is_gas_station;
	}

	public void setIs_gas_station(Integer is_gas_station) {
		this.is_gas_station = is_gas_station;
	}

	public Integer getIs_truck_service() {
		return is_truck_service;
	}

	public void setIs_truck_service(Integer is_truck_service) {
		this.is_truck_service = is_truck_service;
	}

	public Integer getIs_hotel() {
		return is_hotel;
	}

	public void setIs_hotel(Integer is_hotel) {
		this.is_hotel = is_hotel;
	}

	public Integer getIs_clinic_service() {
		return is_clinic_service;
	}

	public void setIs_clinic_service(Integer is_clinic_service) {
		this.is_clinic_service = is_clinic_service;
	}

	public Integer getIs_asphalt() {
		return is_asphalt;
	}

	public void setIs_asphalt(Integer is_asphalt) {
		this.is_asphalt = is_asphalt;
	}

	public Integer getIs_pit_for_repair() {
		return is_pit_for_repair;
	}

	public void setIs_pit_for_repair(Integer is_pit_for_repair) {
		this.is_pit_for_repair = is_pit_for_repair;
	}

	/**
	 * Copies 23 values from spot onto this one: average rating, comment count, place count, price,
	 * the four parking security flags and 15 amenity flags. Values are copied as they are, so a
	 * null in spot replaces a value already set here. Identity, name, address, coordinates, status
	 * readings, rating, loading markers and the remaining amenity flags, such as shop or hand
	 * wash, are left untouched. A null spot throws NullPointerException on the first getter call.
	 */
	public void append(TruckSpots spot) {
		// Average rating and comment count are copied together, so after a merge this spot shows
		// the source's pair of numbers.
		this.setAvgRating(spot.getAvgRating());
		this.setCommentsCount(spot.getCommentsCount());
		this.setParking_place_count(spot.getParking_place_count());
		this.setIs_truck_wash(spot.getIs_truck_wash());
		this.setIs_cafe(spot.getIs_cafe());
		this.setIs_toilet(spot.getIs_toilet());
		this.setIs_shower(spot.getIs_shower());
		this.setIs_laundry(spot.getIs_laundry());
		this.setIs_tire_service(spot.getIs_tire_service());
		this.setIs_parking(spot.getIs_parking());
		this.setIs_wi_fi(spot.getIs_wi_fi());
		this.setIs_atm(spot.getIs_atm());
		this.setParking_price(spot.getParking_price());
		this.setParking_fence(spot.getParking_fence());
		this.setParking_video_camera(spot.getParking_video_camera());
		this.setParking_light(spot.getParking_light());
		this.setParking_security_guard(spot.getParking_security_guard());

		// Facility-type and surface flags come last; a field added to the class must also be added
		// to this list, or it keeps its old value after a merge.
		this.setIs_gas_station(spot.getIs_gas_station());
		this.setIs_truck_service(spot.getIs_truck_service());
		this.setIs_hotel(spot.getIs_hotel());
		this.setIs_clinic_service(spot.getIs_clinic_service());
		this.setIs_asphalt(spot.getIs_asphalt());
		this.setIs_pit_for_repair(spot.getIs_pit_for_repair());
	}

}
