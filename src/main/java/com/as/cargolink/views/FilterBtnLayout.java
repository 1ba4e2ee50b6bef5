/*
 * A LinearLayout that works as an on/off toggle. Each tap flips a private enabled flag, dims the
 * view to half opacity when it is off, and reports the new state to one registered listener. The
 * starting state comes from the isEnabled XML attribute. setEnabled and isEnabled read and write
 * that same flag rather than the framework's.
 */
package com.as.cargolink.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.as.cargolink.cargolink.R;

/**
 * В качестве сообщения onAction возвращает объект данного класса
 */
public class FilterBtnLayout extends LinearLayout {

    /**
     * Only one listener is held. Setting another replaces it, and null stops the reports.
     */
    private ActionListener mActionListener;
    private boolean mIsEnabled;

    public FilterBtnLayout(Context context) {
        super(context);
        init(context, null);
    }

    public FilterBtnLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FilterBtnLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mIsEnabled = true;
        if (attrs != null) {
            TypedArray array = context.getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.FilterBtnLayout,
                    0, 0);

            try {
                // When isEnabled is absent the button starts enabled.
                mIsEnabled = array.getBoolean(R.styleable.FilterBtnLayout_isEnabled, true);
                // This runs only when attributes are given. With the one-argument constructor the
                // view keeps its default full opacity, which matches the enabled start.
                updateAlpha();
            } finally {
                array.recycle();
            }
        }

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag flips before the listener runs, so onAction receives the state after
                // the tap, e.g. true before the tap gives false.
                mIsEnabled = !mIsEnabled;
                updateAlpha();
                if (mActionListener != null) {
                    mActionListener.onAction(FilterBtnLayout.this, mIsEnabled);
                }
            }
        });
    }

    private void updateAlpha() {
        if (mIsEnabled) {
            setAlpha(1f);
        } else {
            setAlpha(0.5f);
        }
    }

    @Override
    public void setEnabled(boolean enable) {
        // Unlike a tap, this path repaints but never calls the listener.
        this.mIsEnabled = enable;
        updateAlpha();
    }

    @Override
    public boolean isEnabled() {
        return mIsEnabled;
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    public interface ActionListener {
        void onAction(FilterBtnLayout btnLayout, boolean enable);
    }
}
