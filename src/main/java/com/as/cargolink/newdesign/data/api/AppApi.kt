/*
 * Declares the app's HTTP endpoints for Retrofit: map spots, reviews, photos, incidents,
 * favourites, visits, profile and map lookups. Each method returns an unexecuted Call that the
 * caller must execute or enqueue itself. The four map lookups share the "mapsapi" path and are
 * told apart by a "type" query built from a MapsApiRequest name. Most spot edits share PUT
 * "mapspotsdata/{id}" and differ only in the body object. Multipart posts send most scalar fields
 * twice, as a query parameter and as a form part of the same name, so callers pass each value in
 * both forms.
 */
package com.`as`.cargolink.newdesign.data.api

import com.`as`.cargolink.data.entities.Photo
import com.`as`.cargolink.data.entities.UpdateInfoItem
import com.`as`.cargolink.model.GeocodeResponse
import com.`as`.cargolink.model.google.DirectionResponse
import com.`as`.cargolink.newdesign.data.model.ContactDataModel
import com.`as`.cargolink.newdesign.data.model.CostDtoOut
import com.`as`.cargolink.newdesign.data.model.GasStationCostDtoOut
import com.`as`.cargolink.newdesign.data.model.MapsApiRequest
import com.`as`.cargolink.newdesign.data.model.PaymentTypeDto
import com.`as`.cargolink.newdesign.data.model.PhotoResponseModelIn
import com.`as`.cargolink.newdesign.data.model.PointTypesDtoOut
import com.`as`.cargolink.newdesign.data.model.SignalModelOut
import com.`as`.cargolink.newdesign.data.model.StatusDtoOut
import com.`as`.cargolink.newdesign.data.model.Tips
import com.`as`.cargolink.newdesign.data.model.VisitModel
import com.`as`.cargolink.newdesign.data.model.WorkingTimeDtoOut
import com.`as`.cargolink.newdesign.data.model.favorites.FavoritesResponseModelIn
import com.`as`.cargolink.newdesign.data.model.incident.IncidentListModel
import com.`as`.cargolink.newdesign.data.model.language.LanguageDtoOut
import com.`as`.cargolink.newdesign.data.model.review.NewReviewModelIn
import com.`as`.cargolink.newdesign.data.model.review.ReviewsResponseModelIn
import com.`as`.cargolink.newdesign.data.model.truckspot.TruckSpotNew

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface AppApi {
    /**
     * The type default is the enum constant's name in lower case, so GEOCODE_ADDRESS becomes
     * "geocode_address". These defaults are filled in only for Kotlin callers, because Retrofit
     * always receives a value for every parameter.
     */
    @GET("mapsapi")
    fun geocodeAddress(
        @Query("address") address: String,
        @Query("type") type: String = MapsApiRequest.GEOCODE_ADDRESS.name.lowercase(),
        @Query("lang") lang: String = DEFAULT_MAPS_LANG
    ): Call<GeocodeResponse>

    @GET("mapsapi")
    fun geocodePlaceId(
        @Query("place_id") placeId: String,
        @Query("type") type: String = MapsApiRequest.GEOCODE_PLACE_ID.name.lowercase(),
        @Query("lang") lang: String = DEFAULT_MAPS_LANG
    ): Call<GeocodeResponse>

    @GET("mapsapi")
    fun geocodeLatLng(
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
        @Query("type") type: String = MapsApiRequest.GEOCODE_LATLNG.name.lowercase(),
        @Query("lang") lang: String = DEFAULT_MAPS_LANG
    ): Call<GeocodeResponse>

    /**
     * Origin and destination are plain strings passed through unchanged, so any formatting of
     * addresses or coordinates is up to the caller.
     */
    @GET("mapsapi")
    fun getDirections(
        @Query("origin") origin: String, @Query("destination") destination: String,
        @Query("type") type: String = MapsApiRequest.DIRECTIONS.name.lowercase(),
        @Query("alternatives") alternatives: Boolean = true,
        @Query("lang") lang: String = DEFAULT_MAPS_LANG
    ): Call<DirectionResponse>


    /**
     * This method and the other PUT "mapspotsdata/{id}" methods below use the same URL and verb;
     * only the Gson-serialised body differs, so which spot field changes is carried entirely by
     * the body. Each returns Call<Void>, so success is judged by the response code alone.
     */
    @PUT("mapspotsdata/{id}")
    fun setCost(@Path("id") id: String, @Body dto: CostDtoOut): Call<Void>

    @PUT("mapspotsdata/{id}")
    fun setGasStationCost(@Path("id") id: String, @Body dto: GasStationCostDtoOut): Call<Void>

    @PUT("mapspotsdata/{id}")
    fun setWorkingTime(@Path("id") id: String, @Body dto: WorkingTimeDtoOut): Call<Void>

    @PUT("mapspotsdata/{id}")
    fun setPaymentType(@Path("id") id: String, @Body dto: PaymentTypeDto): Call<Void>

    @PUT("mapspotsdata/{id}")
    fun setPointTypes(@Path("id") id: String, @Body dto: PointTypesDtoOut): Call<Void>

    @PUT("mapspotsdata/{id}")
    fun setStatus(@Path("id") id: String, @Body dto: StatusDtoOut): Call<Void>

    /**
     * Unlike the spot setters, this posts to a collection path with no spot id in the URL.
     */
    @POST("mapspotsowner")
    fun sendData(@Body contactDataModel: ContactDataModel): Call<Void>

    @PUT("mapspotsdata/{id}")
    fun updatePointInfoItem(@Path("id") id: String, @Body updateInfoItem: UpdateInfoItem): Call<Void>

    @PUT("mapspotsdata/{id}")
    fun setTips(@Path("id") id: String, @Body tips: Tips): Call<Void>

    /**
     * The only GET on "mapspotsdata/{id}". The language query is required here, whereas the map
     * lookups fall back to DEFAULT_MAPS_LANG.
     */
    @GET("mapspotsdata/{id}")
    fun getMapSpotInfo(@Path("id") id: String, @Query("language") language: String): Call<TruckSpotNew>

    @PUT("mapspotsdata/{id}")
    fun sendInfoAboutNetwork(
        @Path("id") id: String,
        @Body signalModelOut: SignalModelOut
    ): Call<Void>

    /**
     * Two overloads share "comments/{id}": this one pages by a numeric offset, and the next
     * filters by a field_type string instead. Kotlin picks the overload from the type of the
     * second argument.
     */
    @GET("comments/{id}")
    fun getReviews(
        @Path("id") id: String,
        @Query("offset") offset: Int,
        @Query("language") language: String
    ): Call<ReviewsResponseModelIn>

    @GET("comments/{id}")
    fun getReviews(
        @Path("id") id: String,
        @Query("field_type") field: String,
        @Query("language") language: String
    ): Call<ReviewsResponseModelIn>

    /**
     * Retrofit leaves out any query or part whose value is null, so an unset score or text is
     * absent from the request rather than sent empty. Integer parts go through the Gson converter,
     * while text parts take a ready RequestBody, because a String would be serialised by Gson with
     * JSON quotes. The three file parts have no name in the annotation, so each MultipartBody.Part
     * must carry its own form name.
     */
    @Multipart
    @POST("comments")
    fun putComment(
        @Query("mapspotsId") idQuery: Long,
        @Part("mapspotsId") id: Long,
        @Query("safety_score") safetyScore: Int?,
        @Part("safety_score") safetyScorePart: Int?,
        @Query("service_score") serviceScore: Int?,
        @Part("service_score") serviceScorePart: Int?,
        @Query("comfort_score") comfortScore: Int?,
        @Part("comfort_score") comfortScorePart: Int?,
        @Query("reason_for_stopping") reasonForStopping: String?,
        @Part("reason_for_stopping") reasonForStoppingPart: RequestBody?,
        @Query("review") review: String?,
        @Part("review") reviewPart: RequestBody?,
        @Query("review_negative") reviewNegative: String?,
        @Part("review_negative") reviewNegativePart: RequestBody?,
        @Part file1: MultipartBody.Part?,
        @Part file2: MultipartBody.Part?,
        @Part file3: MultipartBody.Part?,
        @Query("type_0") typeQuery0: String?,
        @Query("type_1") typeQuery1: String?,
        @Query("type_2") typeQuery2: String?,
        @Part("type_0") type0: RequestBody?,
        @Part("type_1") type1: RequestBody?,
        @Part("type_2") type2: RequestBody?,
        @Query("new_rating") ratingNew: Int?,
        @Part("new_rating") ratingNewPart: Int?,
        @Query("field_type") fieldType: String? = null
    ): Call<NewReviewModelIn>

    /**
     * Same offset versus field_type split as getReviews, here for "mapspotsphoto/{id}".
     */
    @GET("mapspotsphoto/{id}")
    fun getPhotos(@Path("id") id: String, @Query("offset") offset: Int): Call<PhotoResponseModelIn>

    @GET("mapspotsphoto/{id}")
    fun getPhotos(@Path("id") id: String, @Query("field_type") field: String): Call<PhotoResponseModelIn>

    /**
     * Uploads one photo per call; unlike putComment, the file and type are non-null and must
     * always be supplied.
     */
    @Multipart
    @POST("mapspotsphoto")
    fun uploadPhotos(
        @Query("mapspotsId") idQuery: Long,
        @Part("mapspotsId") id: Long,
        @Part file: MultipartBody.Part,
        @Query("type") typeQuery: String,
        @Part("type") typePart: RequestBody
    ): Call<Void>


    /**
     * The token goes out as a query and again inside a MultipartBody.Part that the caller builds
     * with its own form name.
     */
    @Multipart
    @POST("profile")
    fun sendPushToken(@Query("push_token") token: String, @Part tokenPart: MultipartBody.Part): Call<Void>

    @POST("setlanguage")
    fun setLanguage(@Body body: LanguageDtoOut): Call<Void>

    @GET("mapspotsincidents/{mapspotsId}")
    fun getIncidents(@Path("mapspotsId") id: String): Call<IncidentListModel>

    /**
     * The vararg lets a call attach zero or more file parts, which Retrofit adds one by one to the
     * multipart body.
     */
    @Multipart
    @POST("mapspotsincidents")
    fun createIncident(
        @Query("mapspotsId") idQuery: Long,
        @Part("mapspotsId") id: Long,
        @Query("comment") comment: String,
        @Part("comment") commentPart: RequestBody,
        @Query("phone") phone: String,
        @Part("phone") phonePart: RequestBody,
        @Part vararg file: MultipartBody.Part
    ): Call<Void>


    @Multipart
    @POST("photos")
    fun updateUserPhoto(@Part file: MultipartBody.Part): Call<Photo>

    /**
     * Favourites are paged by offset, with a page size of 100 unless the caller passes another
     * limit.
     */
    @GET("mapspotsfavorites")
    fun getFavorites(@Query("offset") offset: Int, @Query("limit") limit: Int = 100): Call<FavoritesResponseModelIn>

    @Multipart
    @POST("mapspotsfavorites")
    fun addToFavorites(@Query("mapspotsId") idQuery: Long, @Part("mapspotsId") id: Long): Call<Void>

    @DELETE("mapspotsfavorites/{id}")
    fun removeFromFavorites(@Path("id") id: String): Call<Void>

    @Multipart
    @POST("mapspotsvisited")
    fun visitPlace(@Query("mapspotsId") idQuery: Long, @Part("mapspotsId") id: Long): Call<Void>

    @GET("mapspotsvisited/{id}")
    fun getVisitedInfo(@Path("id") id: String): Call<VisitModel>

    @DELETE("mapspotsvisited/{id}")
    fun deleteVisit(@Path("id") id: String): Call<Void>

    /**
     * Path segments repeated as string constants. The annotations above spell their paths
     * literally, so changing a value here does not change any request declared in this interface.
     */
    companion object {
        const val OWNER: String = "mapspotsowner"
        const val DATA: String = "mapspotsdata"
        const val COMMENTS: String = "comments"
        const val PHOTO: String = "mapspotsphoto"
        const val PHOTOS: String = "photos"
        const val FAVORITES: String = "mapspotsfavorites"
        const val VISIT: String = "mapspotsvisited"
        const val MAPS: String = "mapsapi"
        const val PROFILE: String = "profile"
        const val DEFAULT_MAPS_LANG: String = "ru"
        const val INCIDENTS: String = "mapspotsincidents"
    }
}
