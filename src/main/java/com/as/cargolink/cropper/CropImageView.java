/*
 * Lets the user choose a rectangle of a bitmap by dragging a frame. layoutImage fits the bitmap
 * into the padded view and records where it lands in mImageRect, and resetFrame then centres
 * mCropRect over most of it. Both run again on every new bitmap and size change. Touches shift or
 * resize mCropRect inside mImageRect, and onDraw paints everything from these two rectangles.
 * getCroppedImage maps the frame back to bitmap pixels through the fit scale.
 */
package com.as.cargolink.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a bitmap fitted into the view with a movable, resizable crop frame over it. Dragging
 * inside the frame moves it, dragging a corner resizes it; the frame always stays on the image.
 * With a fixed aspect ratio the frame stays square. getCroppedImage returns the framed part of the
 * bitmap at the bitmap's own resolution.
 */
public class CropImageView extends View {

    /**
     * Sizes in dp, turned into pixels in the constructor: the smallest side a resize allows, and
     * the half-width of the square around a corner that grabs it.
     */
    private static final float MIN_FRAME_DP = 48f;
    private static final float HANDLE_TOUCH_DP = 28f;
    private static final float INITIAL_FRAME_PART = 0.8f;

    private static final int DRAG_NONE = 0;
    private static final int DRAG_MOVE = 1;
    private static final int DRAG_LEFT_TOP = 2;
    private static final int DRAG_RIGHT_TOP = 3;
    private static final int DRAG_LEFT_BOTTOM = 4;
    private static final int DRAG_RIGHT_BOTTOM = 5;

    private final Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint mShadePaint = new Paint();
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Both rectangles are in view pixels: mImageRect is where the fitted bitmap is drawn, and
     * mCropRect is the frame, which moves and resizes keep inside mImageRect.
     */
    private final RectF mImageRect = new RectF();
    private final RectF mCropRect = new RectF();

    private Bitmap mBitmap;
    private boolean mFixedAspectRatio;

    private int mDragMode = DRAG_NONE;
    private float mLastX;
    private float mLastY;

    private final float mMinFrame;
    private final float mHandleTouch;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMinFrame = dp(MIN_FRAME_DP);
        mHandleTouch = dp(HANDLE_TOUCH_DP);

        mShadePaint.setColor(Color.argb(150, 0, 0, 0));
        mShadePaint.setStyle(Paint.Style.FILL);

        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(dp(2f));

        mCornerPaint.setColor(Color.WHITE);
        mCornerPaint.setStyle(Paint.Style.STROKE);
        mCornerPaint.setStrokeWidth(dp(4f));
    }

    /**
     * Fits the new bitmap and puts a fresh frame on it. Before the view has a size, both
     * rectangles stay empty until onSizeChanged lays them out.
     */
    public void setImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        layoutImage();
        resetFrame();
        invalidate();
    }

    /**
     * true keeps the frame square (1:1), also when it is resized.
     */
    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        // The frame is reset rather than squared in place, so a frame the user already set is
        // lost.
        mFixedAspectRatio = fixedAspectRatio;
        resetFrame();
        invalidate();
    }

    /**
     * The framed part of the bitmap; null when no bitmap is set.
     */
    public Bitmap getCroppedImage() {
        if (mBitmap == null) {
            return null;
        }
        // Before layout the frame is empty, and the whole bitmap is returned, not null.
        if (mImageRect.width() <= 0 || mImageRect.height() <= 0 || mCropRect.isEmpty()) {
            return mBitmap;
        }
        // One factor serves both axes, because layoutImage fits with a single scale. Example: a
        // 2000 px wide bitmap drawn 500 px wide gives 4, so a frame 50 px inside the image starts
        // at bitmap x 200.
        float scale = mBitmap.getWidth() / mImageRect.width();
        int x = clamp(Math.round((mCropRect.left - mImageRect.left) * scale), 0, mBitmap.getWidth() - 1);
        int y = clamp(Math.round((mCropRect.top - mImageRect.top) * scale), 0, mBitmap.getHeight() - 1);
        // Sizes are at least 1 and no more than what is left after x or y, so rounding never asks
        // createBitmap for pixels past the edge.
        int w = clamp(Math.round(mCropRect.width() * scale), 1, mBitmap.getWidth() - x);
        int h = clamp(Math.round(mCropRect.height() * scale), 1, mBitmap.getHeight() - y);
        if (mFixedAspectRatio) {
            // Rounding can leave a square frame one pixel off in one direction; taking the smaller
            // side keeps the result square.
            int side = Math.min(w, h);
            w = side;
            h = side;
        }
        return Bitmap.createBitmap(mBitmap, x, y, w, h);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
        resetFrame();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null || mImageRect.isEmpty()) {
            return;
        }
        canvas.drawBitmap(mBitmap, null, mImageRect, mBitmapPaint);

        // Shade the image outside the frame.
        canvas.drawRect(mImageRect.left, mImageRect.top, mImageRect.right, mCropRect.top, mShadePaint);
        canvas.drawRect(mImageRect.left, mCropRect.bottom, mImageRect.right, mImageRect.bottom, mShadePaint);
        // Top and bottom bands span the full image width, while the side bands span only the
        // frame's height, so no area is darkened twice.
        canvas.drawRect(mImageRect.left, mCropRect.top, mCropRect.left, mCropRect.bottom, mShadePaint);
        canvas.drawRect(mCropRect.right, mCropRect.top, mImageRect.right, mCropRect.bottom, mShadePaint);

        canvas.drawRect(mCropRect, mFramePaint);

        // Corner marks are 16 dp long but at most a third of the frame width, so on a narrow frame
        // they do not meet.
        float len = Math.min(dp(16f), mCropRect.width() / 3f);
        drawCorner(canvas, mCropRect.left, mCropRect.top, len, len);
        drawCorner(canvas, mCropRect.right, mCropRect.top, -len, len);
        drawCorner(canvas, mCropRect.left, mCropRect.bottom, len, -len);
        drawCorner(canvas, mCropRect.right, mCropRect.bottom, -len, -len);
    }

    private void drawCorner(Canvas canvas, float x, float y, float dx, float dy) {
        canvas.drawLine(x, y, x + dx, y, mCornerPaint);
        canvas.drawLine(x, y, x, y + dy, mCornerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null || !isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch outside the frame and its corners returns false, so the rest of that
                // gesture is not delivered here.
                mDragMode = findDragMode(x, y);
                mLastX = x;
                mLastY = y;
                if (mDragMode != DRAG_NONE && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return mDragMode != DRAG_NONE;
            case MotionEvent.ACTION_MOVE:
                if (mDragMode == DRAG_MOVE) {
                    moveFrame(x - mLastX, y - mLastY);
                } else if (mDragMode != DRAG_NONE) {
                    // A corner drag tracks the finger position rather than adding the step.
                    resizeFrame(x, y);
                }
                mLastX = x;
                mLastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragMode = DRAG_NONE;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private int findDragMode(float x, float y) {
        // Corners are tested before the inside, so a touch near a corner resizes even though it is
        // also inside the frame. Where the grab squares overlap on a small frame, the earlier
        // check wins.
        if (near(x, y, mCropRect.left, mCropRect.top)) return DRAG_LEFT_TOP;
        if (near(x, y, mCropRect.right, mCropRect.top)) return DRAG_RIGHT_TOP;
        if (near(x, y, mCropRect.left, mCropRect.bottom)) return DRAG_LEFT_BOTTOM;
        if (near(x, y, mCropRect.right, mCropRect.bottom)) return DRAG_RIGHT_BOTTOM;
        if (mCropRect.contains(x, y)) return DRAG_MOVE;
        return DRAG_NONE;
    }

    private boolean near(float x, float y, float px, float py) {
        return Math.abs(x - px) <= mHandleTouch && Math.abs(y - py) <= mHandleTouch;
    }

    private void moveFrame(float dx, float dy) {
        // dx is clamped between the gap to the left image edge (zero or less) and the gap to the
        // right edge (zero or more). Example: with 10 px of image left of the frame, dx -30
        // becomes -10.
        dx = Math.max(mImageRect.left - mCropRect.left, Math.min(dx, mImageRect.right - mCropRect.right));
        dy = Math.max(mImageRect.top - mCropRect.top, Math.min(dy, mImageRect.bottom - mCropRect.bottom));
        mCropRect.offset(dx, dy);
    }

    /**
     * Moves the dragged corner to (x, y) while the opposite corner stays put; the result is kept
     * on the image, at least the minimum size and, with a fixed ratio, square.
     */
    private void resizeFrame(float x, float y) {
        boolean left = mDragMode == DRAG_LEFT_TOP || mDragMode == DRAG_LEFT_BOTTOM;
        boolean top = mDragMode == DRAG_LEFT_TOP || mDragMode == DRAG_RIGHT_TOP;
        // The corner opposite the dragged one is the anchor and stays put.
        float anchorX = left ? mCropRect.right : mCropRect.left;
        float anchorY = top ? mCropRect.bottom : mCropRect.top;

        float maxW = left ? anchorX - mImageRect.left : mImageRect.right - anchorX;
        float maxH = top ? anchorY - mImageRect.top : mImageRect.bottom - anchorY;
        // The minimum drops below mMinFrame when the room between the anchor and the image edge is
        // smaller, so the frame still fits on the image.
        float minW = Math.min(mMinFrame, maxW);
        float minH = Math.min(mMinFrame, maxH);

        // A finger dragged past the anchor gives a negative span, which the minimum replaces, so
        // the frame never flips over.
        float w = Math.max(minW, Math.min(left ? anchorX - x : x - anchorX, maxW));
        float h = Math.max(minH, Math.min(top ? anchorY - y : y - anchorY, maxH));
        if (mFixedAspectRatio) {
            // The larger side wins, capped by the smaller room. Example: w 120, h 80, maxW 200,
            // maxH 100 gives a side of 100.
            float side = Math.min(Math.max(w, h), Math.min(maxW, maxH));
            w = side;
            h = side;
        }
        mCropRect.set(
                left ? anchorX - w : anchorX,
                top ? anchorY - h : anchorY,
                left ? anchorX : anchorX + w,
                top ? anchorY : anchorY + h);
    }

    private void layoutImage() {
        mImageRect.setEmpty();
        if (mBitmap == null) {
            return;
        }
        float availW = getWidth() - getPaddingLeft() - getPaddingRight();
        float availH = getHeight() - getPaddingTop() - getPaddingBottom();
        if (availW <= 0 || availH <= 0 || mBitmap.getWidth() <= 0 || mBitmap.getHeight() <= 0) {
            return;
        }
        // The smaller ratio keeps the whole bitmap in view. Example: a 1000×500 bitmap in a
        // 400×400 area gives min(0.4, 0.8) = 0.4, so it is drawn 400×200 and centred with 100 px
        // above and below.
        float scale = Math.min(availW / mBitmap.getWidth(), availH / mBitmap.getHeight());
        float w = mBitmap.getWidth() * scale;
        float h = mBitmap.getHeight() * scale;
        float left = getPaddingLeft() + (availW - w) / 2f;
        float top = getPaddingTop() + (availH - h) / 2f;
        mImageRect.set(left, top, left + w, top + h);
    }

    private void resetFrame() {
        if (mImageRect.isEmpty()) {
            mCropRect.setEmpty();
            return;
        }
        // The first frame covers 80% of each side and is centred; with a fixed ratio, the shorter
        // side sets the square.
        float w = mImageRect.width() * INITIAL_FRAME_PART;
        float h = mImageRect.height() * INITIAL_FRAME_PART;
        if (mFixedAspectRatio) {
            float side = Math.min(w, h);
            w = side;
            h = side;
        }
        float cx = mImageRect.centerX();
        float cy = mImageRect.centerY();
        mCropRect.set(cx - w / 2f, cy - h / 2f, cx + w / 2f, cy + h / 2f);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
