package com.as.cargolink.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The reviews list of the point card (fragment_point's list_view), used as a plain ListView.
 */
public class CustomListView extends ListView {

    public CustomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
