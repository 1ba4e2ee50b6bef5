/*
 * Wraps SetTypesCall in Result.of, returning the repository's Boolean or a failure holding the
 * thrown exception.
 */
package com.`as`.cargolink.newdesign.mvp.pointdetails

import com.`as`.cargolink.newdesign.data.model.PointTypesDtoOut
import com.github.kittinunf.result.Result

class SetTypesAsync(private val presenter: PointDetailsPresenter, private val dto: PointTypesDtoOut) {

    suspend fun run(): Result<Boolean, Exception> = Result.of(SetTypesCall(presenter, dto))

}
