// Stand-in for the map SDK, a native map renderer: the map view. It draws nothing here.
package com.baidu.mapapi.map;

public class MapView {
}
