// Stand-in for the map SDK's walking-navigation engine (native): its settings; the host sets the navigation mode.
package com.baidu.platform.comapi.wnplatform;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();
    private int mode;

    public static a_2 a() {
        return INSTANCE;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int c() {
        return mode;
    }
}
