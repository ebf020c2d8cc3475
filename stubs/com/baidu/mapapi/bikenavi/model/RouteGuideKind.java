// Stand-in for the map SDK, a native map renderer: the kinds of turn that route guidance shows.
package com.baidu.mapapi.bikenavi.model;

public enum RouteGuideKind {
    STRAIGHT, TURN_LEFT, TURN_RIGHT
}
