// Stand-in for com.thefinestartist.finestwebview.FinestWebView (the FinestWebView library, not
// served by any registry reachable here). Its Builder opens the link as an ACTION_VIEW intent
// (through a chooser, so any browser that is there is offered) with the opening animation pair
// given to setCustomAnimations; if nothing can show it, it logs and does nothing.
package com.thefinestartist.finestwebview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

public class FinestWebView {

    public static class Builder {
        private final Context context;
        private int animationOpenEnter;
        private int animationOpenExit;
        private int animationCloseEnter;
        private int animationCloseExit;

        public Builder(Activity activity) {
            this.context = activity;
        }

        public Builder setCustomAnimations(int animationOpenEnter, int animationOpenExit,
                                           int animationCloseEnter, int animationCloseExit) {
            this.animationOpenEnter = animationOpenEnter;
            this.animationOpenExit = animationOpenExit;
            this.animationCloseEnter = animationCloseEnter;
            this.animationCloseExit = animationCloseExit;
            return this;
        }

        public void show(String url) {
            if (context == null || url == null) return;
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            view.addCategory(Intent.CATEGORY_BROWSABLE);
            Intent chooser = Intent.createChooser(view, null);
            if (!(context instanceof Activity)) {
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(chooser);
                if (context instanceof Activity && (animationOpenEnter != 0 || animationOpenExit != 0)) {
                    ((Activity) context).overridePendingTransition(animationOpenEnter, animationOpenExit);
                }
            } catch (ActivityNotFoundException e) {
                Log.w("FinestWebView", "No activity can show " + url, e);
            }
        }
    }
}
