// Stand-in for com.google.android.gms.ads.AdView (play-services-ads-lite), whose loadAd needs Google
// Play services and Google's ad servers. A plain empty frame: it accepts the ad request and shows
// nothing. pom.xml must leave the library's AdView.class out.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** No ad is fetched: the frame stays empty. */
    public void loadAd(AdRequest request) {
    }
}
