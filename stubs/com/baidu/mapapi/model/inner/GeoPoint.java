// Stand-in for the map SDK, a native map renderer: the engine's own form of a point, which nothing here reads.
package com.baidu.mapapi.model.inner;

public class GeoPoint {
    public GeoPoint(double latitude, double longitude) {
    }
}
