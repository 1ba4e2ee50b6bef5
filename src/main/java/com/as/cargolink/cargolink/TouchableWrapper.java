package com.as.cargolink.cargolink;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Root of the map screen, wrapped around the inflated content. It notes whether a finger is on
 * the screen in CargolinkMaps.mMapIsTouched (camera changes made while touching start no search)
 * and, when the gesture ends, lets CargolinkMaps re-apply the camera so the search runs once.
 */
public class TouchableWrapper extends FrameLayout {

    public TouchableWrapper(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                CargolinkMaps.mMapIsTouched = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                CargolinkMaps.mMapIsTouched = false;
                if (getContext() instanceof CargolinkMaps) {
                    ((CargolinkMaps) getContext()).updateAfterKeyUp();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
