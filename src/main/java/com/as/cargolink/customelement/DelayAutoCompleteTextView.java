/*
 * Holds back autocomplete filtering until typing pauses. Each keystroke's performFiltering call
 * replaces a pending handler message, and only the message that survives 750 ms hands the text to
 * the stock filter. The loading indicator appears when a lookup is queued and is hidden by
 * onFilterComplete or when the text is emptied. A text watcher keeps the clean button's visibility
 * in step with the text. Both views are optional and are attached after construction.
 */
package com.as.cargolink.customelement;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * AutoCompleteTextView for place search that waits until typing pauses before it filters, so a
 * slow lookup runs once per pause rather than once per key. While a lookup runs, the optional
 * loading indicator is shown; the optional clean button is shown while there is text and clears
 * it when tapped.
 */
public class DelayAutoCompleteTextView extends AutoCompleteTextView {

    private static final int MESSAGE_TEXT_CHANGED = 100;
    private static final int AUTOCOMPLETE_DELAY_MS = 750;

    private ProgressBar mLoadingIndicator;
    private ImageView mCleanBtn;

    /**
     * Bound to the main looper, so the deferred super.performFiltering runs on the UI thread. arg1
     * carries the key code that performFiltering packed into the message.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            DelayAutoCompleteTextView.super.performFiltering((CharSequence) msg.obj, msg.arg1);
        }
    };

    public DelayAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCleanButton();
                if (s.length() == 0) {
                    // Emptied text drops any queued lookup, so a cleared field fires no late
                    // search and does not leave the indicator showing.
                    mHandler.removeMessages(MESSAGE_TEXT_CHANGED);
                    hideLoading();
                }
            }
        });
    }

    public void setLoadingIndicator(ProgressBar progressBar) {
        mLoadingIndicator = progressBar;
    }

    public void setClean_btn(ImageView cleanBtn) {
        mCleanBtn = cleanBtn;
        if (mCleanBtn != null) {
            mCleanBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing through setText goes through the text watcher, which hides this
                    // button and cancels a pending lookup.
                    setText("");
                }
            });
        }
        // Sets the button's visibility at once, so a field that already has text shows it before
        // the next edit.
        updateCleanButton();
    }

    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        if (mLoadingIndicator != null) {
            mLoadingIndicator.setVisibility(View.VISIBLE);
        }
        // Dropping the queued message first restarts the delay on each keystroke. Keys typed at 0,
        // 200 and 400 ms filter only once, at 1150 ms, with the last text.
        mHandler.removeMessages(MESSAGE_TEXT_CHANGED);
        mHandler.sendMessageDelayed(mHandler.obtainMessage(MESSAGE_TEXT_CHANGED, keyCode, 0, text), AUTOCOMPLETE_DELAY_MS);
    }

    @Override
    public void onFilterComplete(int count) {
        hideLoading();
        super.onFilterComplete(count);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Without this, a queued message could still start filtering after the view has left the
        // window.
        mHandler.removeMessages(MESSAGE_TEXT_CHANGED);
        super.onDetachedFromWindow();
    }

    private void hideLoading() {
        if (mLoadingIndicator != null) {
            mLoadingIndicator.setVisibility(View.GONE);
        }
    }

    private void updateCleanButton() {
        if (mCleanBtn != null) {
            mCleanBtn.setVisibility(getText().length() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
