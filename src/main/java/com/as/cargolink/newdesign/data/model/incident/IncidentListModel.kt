/*
 * Wraps the parsed incidents list together with a separate total count.
 */
package com.`as`.cargolink.newdesign.data.model.incident

import java.util.ArrayList

data class IncidentListModel(val incidents: ArrayList<Incident>, val total: Int)
