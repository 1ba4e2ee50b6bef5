/*
 * Holds three strings that Gson reads from the keys avg_raging, comment_counts and
 * mapspots_comment_id. All three arrive as text, not numbers.
 */
package com.`as`.cargolink.newdesign.data.model.review

import com.google.gson.annotations.SerializedName

data class NewReviewModelIn(@SerializedName("avg_raging") val avgRaging: String,
                            @SerializedName("comment_counts") val commentCounts: String,
                            @SerializedName("mapspots_comment_id") val mapspotsCommentId: String)
