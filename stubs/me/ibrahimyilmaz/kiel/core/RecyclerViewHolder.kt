// Stand-in for me.ibrahimyilmaz.kiel.core.RecyclerViewHolder (the kiel library, not served by any
// registry reachable here): the base of the view holders that kiel adapters create, typed by the
// item they show.
package me.ibrahimyilmaz.kiel.core

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class RecyclerViewHolder<T>(view: View) : RecyclerView.ViewHolder(view)
