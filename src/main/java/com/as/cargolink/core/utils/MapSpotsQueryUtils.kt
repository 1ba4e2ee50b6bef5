/*
 * Builds SQL condition fragments for filtering spot rows under the md alias, plus a
 * spherical-geometry helper for offsetting a coordinate. When a filter is off, or a range has
 * equal bounds, the builders return the literal 1, so the fragment can be ANDed into a WHERE
 * clause without removing any rows.
 */
package com.`as`.cargolink.core.utils

import android.graphics.PointF

import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

object MapSpotsQueryUtils {

    fun createCondition(useFilter: Boolean, column: String): String {
        val condition = StringBuilder()

        // When the filter is on, the bare column itself is the condition, so rows pass only where
        // its value is truthy.
        if (useFilter) {
            condition.append(" md.$column ")
        } else {
            condition.append(" 1 ")
        }

        return condition.toString()
    }

    fun createRangeCondition(minValue: Int, maxValue: Int, column: String): String {
        val condition = StringBuilder()

        // Example: min 0, max 10, column weight gives "( CAST(md.weight AS INTEGER) BETWEEN 0 AND
        // 10  OR md.weight IS NULL )". Equal bounds give "( 1 )", which matches every row.
        if (minValue != maxValue) {
            condition.append("( CAST(md.$column AS INTEGER) BETWEEN $minValue AND $maxValue ")
            if (minValue == 0) condition.append(" OR md.$column IS NULL ")
        } else {
            condition.append("(").append(" 1 ")
        }
        condition.append(")")

        return condition.toString()
    }

    fun createPlacesCondition(minValue: Int, maxValue: Int, column: String): String {
        val condition = StringBuilder()

        // The column holds text such as a "<" or ">" prefixed bound, a "low-high" span, or a plain
        // number. Each form gets its own comparison in the CASE expression.
        if (minValue != maxValue) {
            val columnParams = "md.$column"

            condition.append("(").append("(CASE ")
                .append("WHEN ").append(columnParams).append(" LIKE '<%' THEN ").append(minValue)
                .append(" > CAST(SUBSTR(").append(columnParams).append(", LENGTH(").append(columnParams).append(") -  1) AS INTEGER) ")
                .append("WHEN ").append(columnParams).append(" LIKE '>%' THEN ").append(maxValue)
                .append(" < CAST(SUBSTR(").append(columnParams).append(", LENGTH(").append(columnParams).append(") -  1) AS INTEGER) ")
                .append("WHEN ").append(columnParams).append(" LIKE '%-%' THEN ").append(minValue)
                .append(" <= CAST(SUBSTR(").append(columnParams).append(", 0, INSTR(").append(columnParams).append(", '-')) AS INTEGER) ")
                .append("AND ").append(maxValue).append(" >= CAST(SUBSTR(").append(columnParams)
                .append(", INSTR(").append(columnParams).append(", '-') +  1) AS INTEGER) ")
                .append("ELSE CAST(").append(columnParams).append(" AS INTEGER) BETWEEN ").append(minValue)
                .append(" AND ").append(maxValue).append(" ").append("END)")

            // A minimum of 0 also keeps rows whose column is NULL.
            if (minValue == 0) {
                condition.append(" OR ").append(columnParams).append(" IS NULL ")
            }
        } else {
            condition.append("(").append(" 1 ")
        }

        condition.append(")")
        return condition.toString()
    }

    // Point reached from the given one after travelling range meters along bearing degrees
    fun calculateDerivedPosition(point: PointF, range: Double, bearing: Double): PointF {
        // Uses a spherical Earth with a mean radius in meters. The point's x is read as latitude
        // and its y as longitude, both in degrees.
        val earthRadius = 6371000.0
        val latA = Math.toRadians(point.x.toDouble())
        val lonA = Math.toRadians(point.y.toDouble())
        // Example: a range of 0 gives an angular distance of 0, so latB equals latA and dlon is
        // atan2(0, ...) = 0, which returns the same point.
        val angularDistance = range / earthRadius
        val trueCourse = Math.toRadians(bearing)
        val latB = asin(sin(latA) * cos(angularDistance) + cos(latA) * sin(angularDistance) * cos(trueCourse))
        val dlon = atan2(sin(trueCourse) * sin(angularDistance) * cos(latA), cos(angularDistance) - sin(latA) * sin(latB))
        // Shifts by π, takes the remainder by 2π, then shifts back, so that crossing the
        // antimeridian wraps the longitude.
        val lonB = (lonA + dlon + Math.PI) % (Math.PI * 2) - Math.PI

        return PointF(Math.toDegrees(latB).toFloat(), Math.toDegrees(lonB).toFloat())
    }

}
