/*
 * Runs the two marker overlays once, with points, kinds and indices read from system properties,
 * and prints what each overlay holds. Each property is a comma list turned into ints, and its
 * default is used when it is unset. The mode is set on the shared a_2 before either overlay is
 * filled. For each overlay the output is its marker count, then each marker's latitude, longitude
 * and icon size.
 */
package com.baidu.platform.comapi.wnplatform.g;

import android.app.Activity;
import android.graphics.Bitmap;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.platform.comapi.wnplatform.a_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

/**
 * The map example: plays the walking-navigation engine, which hands points to both overlays.
 * mvn test -Dtest=MarkerExample -Dx=116,117,118 -Dy=39,40,41 -Dtype=1,2,99 -Dindex=1,2,3 -Dmode=2
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class MarkerExample {

    /**
     * Each piece is trimmed, so "116, 117" gives {116, 117}; an empty piece or a non-number makes
     * parseInt throw NumberFormatException, which fails the run.
     */
    private static int[] ints(String name, String fallback) {
        return Arrays.stream(System.getProperty(name, fallback).split(",")).mapToInt(s -> Integer.parseInt(s.trim())).toArray();
    }

    private static void print(String overlay, ItemizedOverlay markers) {
        System.out.println(overlay + ": " + markers.getAllItem().size() + " markers");
        for (MarkerOptions m : markers.getAllItem()) {
            // A marker whose icon is null makes this throw NullPointerException.
            Bitmap icon = m.getIcon().getBitmap();
            System.out.println("  lat " + m.getPosition().latitude + " lng " + m.getPosition().longitude + " icon " + icon.getWidth() + "x" + icon.getHeight());
        }
    }

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] x = ints("x", "116,117,118");
        int[] y = ints("y", "39,40,41");
        // a_2 is one shared instance, so this mode stays set for everything after it; per
        // MarkerTest, waypoint icons show their index only in mode 2.
        a_2.a().setMode(Integer.parseInt(System.getProperty("mode", "2")));
        // x holds longitudes and y latitudes, so the third point prints as lat 41 lng 118; per
        // MarkerTest, a kind such as 99 adds no marker.
        a.b().a(activity, x, y, ints("type", "1,2,99"));
        print("route-guide markers (g.a)", a.b());
        b.b().a(activity, x, y, ints("index", "1,2,3"));
        print("waypoint markers (g.b)", b.b());
    }
}
