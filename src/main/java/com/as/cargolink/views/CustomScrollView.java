package com.as.cargolink.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The information tab's scroll container of the point card (fragment_point's scroll_view), used as
 * a plain ScrollView.
 */
public class CustomScrollView extends ScrollView {

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
