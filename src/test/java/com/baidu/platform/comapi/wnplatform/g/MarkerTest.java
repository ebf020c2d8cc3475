/*
 * Checks the two marker overlays, each filled from parallel arrays of longitudes x, latitudes y
 * and a per-point kind or index. The first test expects one marker per point whose kind is known,
 * placed at (y, x), with a different icon per kind, and expects a second fill to replace the
 * markers rather than add to them. The second test expects one marker per point, with icons that
 * carry the index only while a_2's mode is 2. Icons are compared pixel by pixel with
 * Bitmap.sameAs, which needs the native graphics mode.
 */
package com.baidu.platform.comapi.wnplatform.g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.platform.comapi.wnplatform.a_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Native graphics, so that a marker's icon holds the pixels its layout draws. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class MarkerTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final int[] x = {116, 117, 118};
    private final int[] y = {39, 40, 41};

    private static Bitmap icon(ItemizedOverlay overlay, int i) {
        return overlay.getAllItem().get(i).getIcon().getBitmap();
    }

    @Test
    public void routeGuideMarkersOnePerKnownKind() {
        // Kinds 0 and 1 are kept and 99 is dropped, so the second marker comes from the third
        // point: latitude 41 from y[2] and longitude 118 from x[2].
        a.b().a(activity, x, y, new int[]{0, 99, 1});
        assertEquals(2, a.b().getAllItem().size());
        assertEquals(41, a.b().getAllItem().get(1).getPosition().latitude, 0);
        assertEquals(118, a.b().getAllItem().get(1).getPosition().longitude, 0);
        assertFalse(icon(a.b(), 0).sameAs(icon(a.b(), 1)));

        // Only one marker may remain after this, so the two from the fill above must be cleared
        // first.
        a.b().a(activity, new int[]{120}, new int[]{30}, new int[]{0});
        assertEquals(1, a.b().getAllItem().size());
        assertEquals(30, a.b().getAllItem().get(0).getPosition().latitude, 0);
    }

    @Test
    public void waypointMarkersShowTheIndexOnlyInMode2() {
        // a_2 is shared for the whole run, so each branch sets the mode itself instead of relying
        // on an earlier test.
        a_2.a().setMode(2);
        b.b().a(activity, x, y, new int[]{1, 2, 3});
        assertEquals(3, b.b().getAllItem().size());
        assertEquals(40, b.b().getAllItem().get(1).getPosition().latitude, 0);
        assertFalse(icon(b.b(), 0).sameAs(icon(b.b(), 1)));
        // Kept for the check below: a mode-1 icon lacks the index, so it must differ from this
        // one.
        Bitmap indexed = icon(b.b(), 0);

        a_2.a().setMode(1);
        b.b().a(activity, x, y, new int[]{1, 2, 3});
        // In mode 1 the icons for indices 1 and 2 are identical.
        assertTrue(icon(b.b(), 0).sameAs(icon(b.b(), 1)));
        assertFalse(indexed.sameAs(icon(b.b(), 0)));
    }
}
