/*
 * Lets a list item decide its own identity and content equality for diffing.
 */
package com.`as`.cargolink.newdesign.view.adapter

interface ISmartModel {
	fun areItemsTheSame(other: Any): Boolean

	/**
	 * Defaults to equals(), so content changes show only if equals reflects them.
	 */
	fun isContentsTheSame(other: Any): Boolean {
		return other == this
	}
}
