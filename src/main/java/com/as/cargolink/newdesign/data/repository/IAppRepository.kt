/*
 * Declares the remote operations that AppRepository implements over AppApi: photos, reviews,
 * incidents, visits, favorites, point details, geocoding and user settings. Reads return parsed
 * models. Most writes return a Boolean success flag, and several point setters return nothing. Ids
 * are typed as String even where AppRepository converts them to Long, so callers must pass numeric
 * strings to those methods.
 */
package com.`as`.cargolink.newdesign.data.repository

import com.`as`.cargolink.data.entities.Photo
import com.`as`.cargolink.data.entities.UpdateInfoItem
import com.`as`.cargolink.model.GeocodeResponse
import com.`as`.cargolink.model.google.DirectionResponse
import com.`as`.cargolink.newdesign.data.model.CostDtoOut
import com.`as`.cargolink.newdesign.data.model.GasStationCostDtoOut
import com.`as`.cargolink.newdesign.data.model.PaymentTypeDto
import com.`as`.cargolink.newdesign.data.model.PhotoResponseModelIn
import com.`as`.cargolink.newdesign.data.model.PointTypesDtoOut
import com.`as`.cargolink.newdesign.data.model.StatusDtoOut
import com.`as`.cargolink.newdesign.data.model.VisitModel
import com.`as`.cargolink.newdesign.data.model.WorkingTimeDtoOut
import com.`as`.cargolink.newdesign.data.model.favorites.FavoritesResponseModelIn
import com.`as`.cargolink.newdesign.data.model.incident.IncidentListModel
import com.`as`.cargolink.newdesign.data.model.review.NewReviewModelIn
import com.`as`.cargolink.newdesign.data.model.review.ReviewsResponseModelIn
import com.`as`.cargolink.newdesign.data.model.truckspot.TruckSpotNew

import okhttp3.MultipartBody

/**
 * Default arguments declared here, such as fieldType = null, also apply to calls made through
 * AppRepository, which is not allowed to restate them in its overrides.
 */
interface IAppRepository {

    /**
     * Get Photos data
     */
    fun getPhotos(id: String, offset: Int): PhotoResponseModelIn


    /**
     * Same name as the offset overload above. The String field parameter selects this overload
     * instead.
     */
    fun getPhotos(id: String, field: String): PhotoResponseModelIn


    /**
     * Upload photos
     */
    fun uploadPhotos(id: String, file: MultipartBody.Part, type: String): Boolean

    /**
     * Get reviews data
     */
    fun getReviews(id: String, offset: Int, language: String): ReviewsResponseModelIn

    /**
     * Same split as getPhotos: a String field instead of an Int offset, with language sent in both
     * overloads.
     */
    fun getReviews(id: String, field: String, language: String): ReviewsResponseModelIn

    /**
     * Put Comment
     * review
     */
    fun putComment(
        id: String,
        safetyScore: Int?,
        serviceScore: Int?,
        comfortScore: Int?,
        reasonForStopping: String?,
        review: String,
        reviewNegative: String,
        files: List<MultipartBody.Part>,
        types: List<String>,
        newRating: Int?,
        fieldType: String? = null
    ): NewReviewModelIn

    /**
     * Put Comment
     * review
     */
    fun putCommentService(
        id: String,
        serviceScore: Int,
        review: String,
        reviewNegative: String,
        files: List<MultipartBody.Part>,
        types: List<String>,
        fieldType: String
    ): NewReviewModelIn

    /**
     * Create incident
     */
    fun createIncident(
        id: String,
        comment: String,
        phone: String,
        files: List<MultipartBody.Part>
    ): Boolean

    /**
     * Get Incidents list
     */
    fun getIncidents(id: String): IncidentListModel

    /**
     * Get Map Spots
     */
    fun getMapSpotInfo(id: String, language: String): TruckSpotNew

    /**
     * Get Visits
     */
    fun getVisitedInfo(id: String): VisitModel

    /**
     * Set Tips
     */
    fun setTips(id: String, message: String): Boolean

    /**
     * Visit place
     */
    fun visitPlace(id: String): Boolean

    /**
     * AppRepository sends this id unconverted, while visitPlace parses it to Long. A non-numeric
     * id therefore throws only in visitPlace.
     */
    fun deleteVisit(id: String): Boolean

    /**
     * Takes no id. AppRepository sends the token both as a string and as a push_token form part.
     */
    fun sendPushToken(token: String): Boolean

    /**
     * AppRepository parses this id to Long, so a non-numeric id throws before the request.
     */
    fun addToFavorites(id: String): Boolean

    /**
     * AppRepository sends this id as a String, unlike addToFavorites.
     */
    fun removeFromFavorites(id: String): Boolean

    /**
     * Takes only an offset and no id.
     */
    fun getFavorites(offset: Int): FavoritesResponseModelIn

    /**
     * AppRepository sends a blank description or site as null.
     */
    fun sendData(id: String, phoneNumber: String, description: String, site: String): Boolean

    fun sendInfoAboutNetwork(
        id: String,
        signalCountry: String,
        signalOperator: String,
        lastUpdate: Long,
        value: Int
    ): Boolean

    /**
     * Returns a success flag, unlike the setters that follow, which return Unit.
     */
    fun setPointTypes(id: String, dto: PointTypesDtoOut): Boolean

    fun setCost(id: String, dto: CostDtoOut)

    fun setGasStationCost(id: String, dto: GasStationCostDtoOut)

    fun setWorkingTime(id: String, dto: WorkingTimeDtoOut)

    fun setStatus(id: String, dto: StatusDtoOut)

    fun updatePointInfoItem(id: String, camera: UpdateInfoItem)

    /**
     * Both endpoints are plain strings passed through unchanged.
     */
    fun getDirections(origin: String, destination: String): DirectionResponse

    /**
     * This lookup and the next two all return GeocodeResponse. They are keyed by coordinates, by
     * free-text address or by place id.
     */
    fun geocodeLatLng(lat: Double, lng: Double): GeocodeResponse

    fun geocodeAddress(address: String): GeocodeResponse

    fun geocodePlaceId(placeId: String): GeocodeResponse

    fun setPaymentType(id: String, dto: PaymentTypeDto)

    /**
     * Sends only the language code wrapped in LanguageDtoOut, with no id.
     */
    fun setLanguage(lang: String)

    /**
     * Returns the Photo parsed from the response rather than a success flag.
     */
    fun updateUserPhoto(file: MultipartBody.Part): Photo

}
