// Stand-in for the map SDK's walking-navigation engine (native): its log.
package com.baidu.platform.comapi.wnplatform.c;

import android.util.Log;

public class a {
    public static void a(String tag, String msg) {
        Log.d(tag, msg);
    }
}
