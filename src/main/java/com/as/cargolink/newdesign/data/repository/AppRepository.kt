/*
 * Wraps the AppApi Retrofit service behind IAppRepository and turns the string ids and plain
 * values that callers hold into the request shapes each endpoint takes. Each method makes one
 * groupApi call. It passes the response through bodyOrError to return a parsed model, or through
 * isSuccessfulOrError to return a Boolean or nothing. Where an endpoint takes a numeric id, the id
 * is parsed with toLong, so a non-numeric id throws NumberFormatException before any request is
 * made. Text sent in multipart calls is wrapped in RequestBody parts with the multipart/form-data
 * media type. putComment spreads review photos over three fixed slots.
 */
package com.`as`.cargolink.newdesign.data.repository

import com.`as`.cargolink.data.entities.Photo
import com.`as`.cargolink.data.entities.UpdateInfoItem
import com.`as`.cargolink.model.GeocodeResponse
import com.`as`.cargolink.model.google.DirectionResponse
import com.`as`.cargolink.newdesign.data.api.AppApi
import com.`as`.cargolink.newdesign.data.api.RetrofitUtils
import com.`as`.cargolink.newdesign.data.api.bodyOrError
import com.`as`.cargolink.newdesign.data.api.isSuccessfulOrError
import com.`as`.cargolink.newdesign.data.model.ContactDataModel
import com.`as`.cargolink.newdesign.data.model.CostDtoOut
import com.`as`.cargolink.newdesign.data.model.GasStationCostDtoOut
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

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AppRepository : IAppRepository {

    /**
     * Built once per repository instance from the shared retrofitDefault client, so the base URL,
     * converters and interceptors come from that Retrofit instance, not from this class.
     */
    private val groupApi = RetrofitUtils.instance.retrofitDefault.create(AppApi::class.java)

    /**
     * Kotlin picks this overload or the next one by the second argument's type: an Int offset
     * here, a String field below.
     */
    override fun getPhotos(id: String, offset: Int): PhotoResponseModelIn {
        return groupApi.getPhotos(id, offset).bodyOrError()
    }

    override fun getPhotos(id: String, field: String): PhotoResponseModelIn {
        return groupApi.getPhotos(id, field).bodyOrError()
    }

    /**
     * The type string goes out twice, once as given and once as a form-data RequestBody. The id is
     * parsed to Long and passed in two positions.
     */
    override fun uploadPhotos(id: String, file: MultipartBody.Part, type: String): Boolean {
        val type2 = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), type)
        return groupApi.uploadPhotos(id.toLong(), id.toLong(), file, type, type2).isSuccessfulOrError()
    }

    override fun getReviews(id: String, offset: Int, language: String): ReviewsResponseModelIn {
        return groupApi.getReviews(id, offset, language).bodyOrError()
    }

    override fun getReviews(id: String, field: String, language: String): ReviewsResponseModelIn {
        return groupApi.getReviews(id, field, language).bodyOrError()
    }

    /**
     * Pairs file index i with types[i] for the first three files and ignores any files after the
     * third. Each score and newRating is passed twice as the same Int?, and each text field is
     * passed as a raw String and as a form-data RequestBody.
     */
    override fun putComment(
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
        fieldType: String?
    ): NewReviewModelIn {

        // Slots stay null when fewer photos are given, so a single file sends the second and third
        // file and type slots as null.
        var imageFile1: MultipartBody.Part? = null
        var imageFile2: MultipartBody.Part? = null
        var imageFile3: MultipartBody.Part? = null
        var imageFileTypeT1: String? = null
        var imageFileType3: RequestBody? = null
        var imageFileTypeT2: String? = null
        var imageFileType4: RequestBody? = null
        var imageFileTypeT3: String? = null
        var imageFileType5: RequestBody? = null

        // A failure here leaves the remaining photo fields empty
        try {
            // If types is shorter than files, types.get throws IndexOutOfBoundsException after
            // that index's file slot is already set. With 2 files and 1 type, imageFile2 holds the
            // second file, imageFileTypeT2 and imageFileType3 stay null, and the request is still
            // sent.
            if (files.size > 0) {
                imageFile1 = files.get(0)
                imageFileTypeT1 = types.get(0)
                // The RequestBody names do not follow file order: file 1 uses imageFileType5, file
                // 2 uses imageFileType3 and file 3 uses imageFileType4. The call below lists them
                // in that file order.
                imageFileType5 = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), types.get(0))
            }
            if (files.size > 1) {
                imageFile2 = files.get(1)
                imageFileTypeT2 = types.get(1)
                imageFileType3 = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), types.get(1))
            }
            if (files.size > 2) {
                imageFile3 = files.get(2)
                imageFileTypeT3 = types.get(2)
                imageFileType4 = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), types.get(2))
            }

        } catch (e: Exception) {
            // The exception is only printed and not rethrown, so the request goes out with
            // whatever slots were filled before it.
            e.printStackTrace()
        }

        val type1 = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), review)
        val type2 = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), reviewNegative)
        // A null reason becomes a null part rather than an empty body, while review and
        // reviewNegative are always wrapped, even when they are empty strings.
        val type3 = if (reasonForStopping == null) null else RequestBody.create("multipart/form-data".toMediaTypeOrNull(), reasonForStopping)

        // Every argument is positional and must match AppApi.putComment's parameter order exactly.
        // Swapping two values of the same type would still compile and would send the wrong field.
        return groupApi.putComment(
            id.toLong(), id.toLong(),
            safetyScore, safetyScore,
            serviceScore, serviceScore,
            comfortScore, comfortScore,
            reasonForStopping, type3,
            review, type1,
            reviewNegative, type2,
            imageFile1, imageFile2, imageFile3,
            imageFileTypeT1, imageFileTypeT2, imageFileTypeT3,
            imageFileType5, imageFileType3, imageFileType4,
            newRating, newRating,
            fieldType
        ).bodyOrError()
    }

    /**
     * For a service-only review, safety, comfort, reason and newRating are forced to null.
     * fieldType is required here, though putComment allows it to be null.
     */
    override fun putCommentService(
        id: String,
        serviceScore: Int,
        review: String,
        reviewNegative: String,
        files: List<MultipartBody.Part>,
        types: List<String>,
        fieldType: String
    ): NewReviewModelIn {
        return putComment(
            id = id,
            safetyScore = null,
            serviceScore = serviceScore,
            comfortScore = null,
            reasonForStopping = null,
            review = review,
            reviewNegative = reviewNegative,
            files = files,
            types = types,
            newRating = null,
            fieldType = fieldType)
    }

    override fun createIncident(
        id: String,
        comment: String,
        phone: String,
        files: List<MultipartBody.Part>
    ): Boolean {
        // Comment and phone are each sent both as raw strings and as form-data parts.
        val type = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), comment)
        val type2 = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), phone)
        // The spread passes each file as its own vararg element, so an empty list sends no file
        // parts.
        return groupApi.createIncident(
            id.toLong(),
            id.toLong(),
            comment,
            type,
            phone,
            type2,
            *files.toTypedArray()
        ).isSuccessfulOrError()
    }

    override fun getIncidents(id: String): IncidentListModel {
        return groupApi.getIncidents(id).bodyOrError()
    }

    override fun getMapSpotInfo(id: String, language: String): TruckSpotNew =
        groupApi.getMapSpotInfo(id, language).bodyOrError()

    override fun getVisitedInfo(id: String): VisitModel =
        groupApi.getVisitedInfo(id).bodyOrError()

    /**
     * The message is wrapped in a Tips object and sent as the request body.
     */
    override fun setTips(id: String, message: String): Boolean =
        groupApi.setTips(id, Tips(message)).isSuccessfulOrError()

    /**
     * The id is parsed to Long for both positions, unlike deleteVisit, which sends the String
     * unchanged.
     */
    override fun visitPlace(id: String): Boolean =
        groupApi.visitPlace(id.toLong(), id.toLong()).isSuccessfulOrError()

    override fun deleteVisit(id: String): Boolean =
        groupApi.deleteVisit(id).isSuccessfulOrError()

    override fun sendPushToken(token: String): Boolean {
        // The token goes as a plain string and as a form-data part named push_token.
        val pushType = MultipartBody.Part.createFormData("push_token", token)
        return groupApi.sendPushToken(token, pushType).isSuccessfulOrError()
    }

    /**
     * As with visitPlace, adding parses the id to Long while removing sends it as a String.
     */
    override fun addToFavorites(id: String): Boolean =
        groupApi.addToFavorites(id.toLong(), id.toLong()).isSuccessfulOrError()

    override fun removeFromFavorites(id: String): Boolean =
        groupApi.removeFromFavorites(id).isSuccessfulOrError()

    override fun getFavorites(offset: Int): FavoritesResponseModelIn =
        groupApi.getFavorites(offset).bodyOrError()

    /**
     * A blank description or site, including a whitespace-only value such as "  ", becomes null in
     * ContactDataModel. id and phoneNumber are sent as given.
     */
    override fun sendData(id: String, phoneNumber: String, description: String, site: String): Boolean =
        groupApi.sendData(
            ContactDataModel(
                id,
                phoneNumber,
                if (description.isNotBlank()) description else null,
                if (site.isNotBlank()) site else null
            )
        ).isSuccessfulOrError()


    /**
     * The signal body is built from signalCountry, signalOperator and value, in that order.
     */
    override fun sendInfoAboutNetwork(
        id: String,
        signalCountry: String,
        signalOperator: String,
        lastUpdate: Long,
        value: Int
    ): Boolean =
        groupApi.sendInfoAboutNetwork(id, SignalModelOut(signalCountry, signalOperator, value)).isSuccessfulOrError()

    override fun setPointTypes(id: String, dto: PointTypesDtoOut): Boolean =
        groupApi.setPointTypes(id, dto).isSuccessfulOrError()

    /**
     * This setter and the ones after it return Unit and drop the Boolean from isSuccessfulOrError.
     * A failed update reaches callers only through whatever that helper itself does.
     */
    override fun setCost(id: String, dto: CostDtoOut) {
        groupApi.setCost(id, dto).isSuccessfulOrError()
    }

    override fun setGasStationCost(id: String, dto: GasStationCostDtoOut) {
        groupApi.setGasStationCost(id, dto).isSuccessfulOrError()
    }

    override fun setWorkingTime(id: String, dto: WorkingTimeDtoOut) {
        groupApi.setWorkingTime(id, dto).isSuccessfulOrError()
    }

    override fun setStatus(id: String, dto: StatusDtoOut) {
        groupApi.setStatus(id, dto).isSuccessfulOrError()
    }

    override fun updatePointInfoItem(id: String, camera: UpdateInfoItem) {
        groupApi.updatePointInfoItem(id, camera).isSuccessfulOrError()
    }

    /**
     * Origin and destination are forwarded unchanged, so formatting them is up to the caller.
     */
    override fun getDirections(origin: String, destination: String): DirectionResponse =
        groupApi.getDirections(origin, destination).bodyOrError()

    /**
     * Named arguments keep lat and lng in their places, since both are Double and a swap would
     * still compile.
     */
    override fun geocodeLatLng(lat: Double, lng: Double): GeocodeResponse =
        groupApi.geocodeLatLng(lat = lat, lng = lng).bodyOrError()

    override fun geocodeAddress(address: String): GeocodeResponse =
        groupApi.geocodeAddress(address = address).bodyOrError()

    override fun geocodePlaceId(placeId: String): GeocodeResponse =
        groupApi.geocodePlaceId(placeId = placeId).bodyOrError()

    override fun setPaymentType(id: String, dto: PaymentTypeDto) {
        groupApi.setPaymentType(id, dto).isSuccessfulOrError()
    }

    override fun setLanguage(lang: String) {
        groupApi.setLanguage(LanguageDtoOut(lang)).isSuccessfulOrError()
    }

    /**
     * Unlike the other uploads, the part is sent with no id, and the body comes back as a Photo.
     */
    override fun updateUserPhoto(file: MultipartBody.Part): Photo = groupApi.updateUserPhoto(file).bodyOrError()


}
