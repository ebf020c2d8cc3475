// Stand-in for the hybrid-app engine (APICloud): the page a module belongs to. It only knows its Activity.
package com.uzmap.pkg.uzcore;

import android.app.Activity;

public class UZWebView {
    private final Activity activity;

    public UZWebView(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
