/*
 * Pairs one item with a list of sub-items of another type.
 */
package com.`as`.cargolink.newdesign.view.adapter

class ItemAndSubItems<T, K>(val item: T, val subItems: List<K>)
