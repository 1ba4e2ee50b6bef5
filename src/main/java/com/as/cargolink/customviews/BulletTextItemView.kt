/*
 * A horizontal row that inflates a bullet view and a text view and fills them once from XML
 * attributes. A missing text attribute becomes empty, while a missing bullet falls back to
 * R.string.bullet. Rows are vertically centred unless centredBullet is false.
 */
package com.`as`.cargolink.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.`as`.cargolink.cargolink.R

class BulletTextItemView : LinearLayout {

    /**
     * Only the attribute-taking constructors exist, and each runs init, which inflates the layout
     * before the child views are looked up.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private lateinit var tvText: TextView
    private lateinit var tvBullet: TextView

    private var text = ""
    private var bullet = ""
    private var centredBullet = true

    private fun init(attrs: AttributeSet) {
        LayoutInflater.from(context).inflate(R.layout.layout_bullet_item_view, this)
        orientation = LinearLayout.HORIZONTAL

        tvText = findViewById(R.id.tvText)
        tvBullet = findViewById(R.id.tvBullet)

        val attributeSet = context.obtainStyledAttributes(attrs, R.styleable.BulletTextItemView)
        text = attributeSet.getString(R.styleable.BulletTextItemView_text) ?: ""
        bullet = attributeSet.getString(R.styleable.BulletTextItemView_bullet) ?: context.getString(R.string.bullet)
        centredBullet = attributeSet.getBoolean(R.styleable.BulletTextItemView_centredBullet, true)
        // The attribute values are copied into fields before the typed array is recycled.
        attributeSet.recycle()

        tvText.text = text
        tvBullet.text = bullet

        // When centredBullet is false, gravity keeps the LinearLayout default.
        if (centredBullet) {
            gravity = Gravity.CENTER_VERTICAL
        }
    }

}
