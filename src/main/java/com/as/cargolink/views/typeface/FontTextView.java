package com.as.cargolink.views.typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.as.cargolink.constants.Constants;

/**
 * TextView set in the app's regular Open Sans face (Constants.getOpenSansRegular), keeping the
 * bold/italic style given in XML. The layout editor, which has no app assets, keeps the default.
 */
public class FontTextView extends TextView {

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            Typeface current = getTypeface();
            int style = current != null ? current.getStyle() : Typeface.NORMAL;
            setTypeface(Constants.getOpenSansRegular(context), style);
        }
    }
}
