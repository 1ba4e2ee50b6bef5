// Stand-in for the two-thumb range seek bar of the crystalrangeseekbar library (not served by any
// registry reachable here). It keeps a selected min/max inside the range that the layout gives with the
// library's attributes min_value and max_value (0..100 without them; values/attrs_map.xml declares them
// for the app's R, as the library's own attrs.xml does), starting at the whole range; lets the user drag
// either thumb, and reports the selected pair to its listener; only the members the project calls
// are public.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.as.cargolink.cargolink.R;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

public class CrystalRangeSeekbar extends View {

    private final float RANGE_MIN;
    private final float RANGE_MAX;

    private float selectedMin;
    private float selectedMax;
    private float startMin;
    private float startMax;

    private OnRangeSeekbarChangeListener listener;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private final float trackHeight;

    /** 0 = none, 1 = min thumb, 2 = max thumb. */
    private int dragging = 0;

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CrystalRangeSeekbar);
        RANGE_MIN = selectedMin = startMin = array.getFloat(R.styleable.CrystalRangeSeekbar_min_value, 0f);
        RANGE_MAX = selectedMax = startMax = array.getFloat(R.styleable.CrystalRangeSeekbar_max_value, 100f);
        array.recycle();
        thumbRadius = dp(10);
        trackHeight = dp(4);
        trackPaint.setColor(0xFFC5C5C5);
        rangePaint.setColor(0xFF0C7BD8);
        thumbPaint.setColor(0xFF0C7BD8);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /** Sets the listener and tells it the current range at once, so labels start filled. */
    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener onRangeSeekbarChangeListener) {
        listener = onRangeSeekbarChangeListener;
        notifyListener();
    }

    public Number getSelectedMinValue() {
        return selectedMin;
    }

    public Number getSelectedMaxValue() {
        return selectedMax;
    }

    /** Remembers the min to select; it takes effect on apply(). */
    public CrystalRangeSeekbar setMinStartValue(float value) {
        startMin = value;
        return this;
    }

    /** Remembers the max to select; it takes effect on apply(). */
    public CrystalRangeSeekbar setMaxStartValue(float value) {
        startMax = value;
        return this;
    }

    /** Selects the start values (kept inside the range, min not above max) and reports them. */
    public void apply() {
        float min = clamp(startMin);
        float max = clamp(startMax);
        if (min > max) {
            float t = min;
            min = max;
            max = t;
        }
        selectedMin = min;
        selectedMax = max;
        invalidate();
        notifyListener();
    }

    private float clamp(float value) {
        return Math.max(RANGE_MIN, Math.min(RANGE_MAX, value));
    }

    private void notifyListener() {
        if (listener != null) {
            listener.valueChanged(selectedMin, selectedMax);
        }
    }

    private float left() {
        return getPaddingLeft() + thumbRadius;
    }

    private float usableWidth() {
        return Math.max(1f, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius);
    }

    private float valueToX(float value) {
        return left() + (value - RANGE_MIN) / (RANGE_MAX - RANGE_MIN) * usableWidth();
    }

    private float xToValue(float x) {
        return clamp(RANGE_MIN + (x - left()) / usableWidth() * (RANGE_MAX - RANGE_MIN));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth = (int) (dp(200) + getPaddingLeft() + getPaddingRight());
        int desiredHeight = (int) (2 * thumbRadius + dp(8) + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float half = trackHeight / 2f;
        canvas.drawRect(left(), cy - half, left() + usableWidth(), cy + half, trackPaint);
        float minX = valueToX(selectedMin);
        float maxX = valueToX(selectedMax);
        canvas.drawRect(minX, cy - half, maxX, cy + half, rangePaint);
        canvas.drawCircle(minX, cy, thumbRadius, thumbPaint);
        canvas.drawCircle(maxX, cy, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float dMin = Math.abs(x - valueToX(selectedMin));
                float dMax = Math.abs(x - valueToX(selectedMax));
                // With both thumbs at one spot, the side of the touch picks the thumb.
                if (dMin < dMax || (dMin == dMax && x < valueToX(selectedMin))) {
                    dragging = 1;
                } else {
                    dragging = 2;
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                moveThumb(x);
                setPressed(true);
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                if (dragging != 0) {
                    moveThumb(x);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging != 0) {
                    moveThumb(x);
                    performClick();
                }
                dragging = 0;
                setPressed(false);
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = 0;
                setPressed(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void moveThumb(float x) {
        float value = xToValue(x);
        if (dragging == 1) {
            value = Math.min(value, selectedMax);
            if (value == selectedMin) return;
            selectedMin = value;
        } else {
            value = Math.max(value, selectedMin);
            if (value == selectedMax) return;
            selectedMax = value;
        }
        invalidate();
        notifyListener();
    }
}
