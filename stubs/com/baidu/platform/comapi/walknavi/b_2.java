// Stand-in for the map SDK's walking-navigation engine (native): the engine, which holds the map view that overlays are made on.
package com.baidu.platform.comapi.walknavi;

import com.baidu.mapapi.map.MapView;

public class b_2 {
    private static final b_2 INSTANCE = new b_2();
    private final MapHolder mapHolder = new MapHolder();

    public static b_2 a() {
        return INSTANCE;
    }

    public MapHolder B() {
        return mapHolder;
    }

    public static class MapHolder {
        private final MapView mapView = new MapView();

        public MapView a() {
            return mapView;
        }
    }
}
