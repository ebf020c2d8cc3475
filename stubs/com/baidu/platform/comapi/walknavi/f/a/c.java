// Stand-in for the map SDK's walking-navigation engine (native): the images of each route-guide kind, here the platform's own icons.
package com.baidu.platform.comapi.walknavi.f.a;

import com.baidu.mapapi.bikenavi.model.RouteGuideKind;

public class c {
    /** The kind's {up, down} drawable ids. */
    public static int[] a(RouteGuideKind kind) {
        switch (kind) {
            case TURN_LEFT:
                return new int[]{android.R.drawable.ic_media_previous, android.R.drawable.ic_media_rew};
            case TURN_RIGHT:
                return new int[]{android.R.drawable.ic_media_next, android.R.drawable.ic_media_ff};
            default:
                return new int[]{android.R.drawable.arrow_up_float, android.R.drawable.arrow_down_float};
        }
    }
}
