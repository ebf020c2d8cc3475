// Stand-in for the map SDK, a native map renderer: a layer of markers on a map view. It keeps its markers instead of drawing them.
package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class ItemizedOverlay {
    private final List<MarkerOptions> items = new ArrayList<>();

    public ItemizedOverlay(Drawable defaultMarker, MapView mapView) {
    }

    public void addItem(MarkerOptions options) {
        items.add(options);
    }

    public void removeAll() {
        items.clear();
    }

    public List<MarkerOptions> getAllItem() {
        return items;
    }
}
