/*
 * Keeps one shared map overlay and refills it from parallel coordinate arrays. Each batch call
 * clears every item, then builds a marker for each point whose type maps to a RouteGuideKind. A
 * marker's icon is made by inflating a layout, putting the up and down images into it, rendering
 * it to a bitmap and wrapping that bitmap as a BitmapDescriptor. x is used as longitude and y as
 * latitude.
 */
package com.baidu.platform.comapi.wnplatform.g;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.baidu.mapapi.bikenavi.model.RouteGuideKind;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.platform.comapi.walknavi.b_2;
import com.baidu.platform.comapi.walknavi.f.a.c;
import com.zenvimex.customer.R;

public class a extends ItemizedOverlay {

    private Context context;
    private View markerView;
    private ImageView upImage;
    private ImageView downImage;

    /**
     * Holder is initialized on the first call to b(), and class initialization runs only once, so
     * only one instance ever exists.
     */
    private static class Holder {
        final static a INSTANCE = new a();
    }

    /**
     * 获取单例
     */
    public static a b() {
        return Holder.INSTANCE;
    }

    /**
     * Private so that Holder is the only creator; the first argument passed to ItemizedOverlay is
     * null.
     */
    private a() {
        super(null, b_2.a().B().a());
    }

    /**
     * 向图层下添加覆盖物
     */
    public void a(Context context, int x[], int y[], int type[]) {
        // Only the application context is stored, but the original context is passed on, because
        // the icon builder casts it to Activity.
        this.context = context.getApplicationContext();
        // One Bundle is reused for every point, and each valid point overwrites all four keys
        // before it is read.
        Bundle bundle = new Bundle();
        // Clearing first makes each call replace the previous markers rather than add to them.
        removeAll();
        // y and type must be at least as long as x, or indexing them throws.
        for (int i = 0; i < x.length; ++i) {
            // The int coordinates widen to double; x=116, y=39 gives a marker at LatLng(39.0,
            // 116.0).
            bundle.putDouble("x", x[i]);
            bundle.putDouble("y", y[i]);
            // Types equal to or above the number of RouteGuideKind constants add no marker.
            if (type[i] < RouteGuideKind.values().length) {
                int imgRes[] = c.a(RouteGuideKind.values()[type[i]]);
                // Element 0 of the pair from c.a becomes the top image and element 1 the bottom
                // image.
                bundle.putInt("upResId", imgRes[0]);
                bundle.putInt("downResId", imgRes[1]);
                a(context, bundle);
            }
        }
    }

    /**
     * 添加一个Marker
     */
    public void a(Context context, Bundle bundle) {
        // Missing keys read as 0.0 or 0.
        double x = bundle.getDouble("x");
        double y = bundle.getDouble("y");
        int upResId = bundle.getInt("upResId");
        int downResId = bundle.getInt("downResId");
        // 构建Marker图标
        LatLng latLng = new LatLng(y, x);
        MarkerOptions markerOptions = new MarkerOptions();
        BitmapDescriptor descriptor = a(context, upResId, downResId);
        // A point whose icon could not be built is dropped without notice.
        if (descriptor != null) {
            markerOptions.icon(descriptor);
            markerOptions.position(latLng);
            addItem(markerOptions);
        }
    }

    /**
     * 创建一个Marker图标
     */
    private BitmapDescriptor a(Context context, int upResId, int downResId) {
        // Stays null if any step throws, including the cast when the context is not an Activity.
        BitmapDescriptor descriptor = null;
        try {
            markerView = ((Activity) context).getLayoutInflater().inflate(R.layout.mo_fnscanner_main, null);
            upImage = markerView.findViewById(R.id.fnscanner_frame_top_mask);
            upImage.setImageResource(upResId);
            downImage = markerView.findViewById(R.id.fnscanner_frame_bottom_mask);
            downImage.setImageResource(downResId);
            /*打开绘图缓存，默认为false*/
            markerView.setDrawingCacheEnabled(true);

            //测量使用绘制缓存的最大尺寸
            markerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED));

            //我们还得将Marker可见区域尺寸重置为当前绘图缓存区的尺寸
            markerView.layout(0, 0, markerView.getMeasuredWidth(),
                    markerView.getMeasuredHeight());

            //重置View缓存内容
            markerView.buildDrawingCache();
            Bitmap bitmap = markerView.getDrawingCache();

            // And make a BitmapDescriptor
            descriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        } catch (Exception e) {
            // The exception is logged and swallowed, so the caller only sees a null result.
            Log.e("tag", "marker icon failed", e);
        }
        // The shared fields are cleared so the inflated view is not kept between calls.
        markerView = null;
        upImage = null;
        downImage = null;
        return descriptor;
    }

}
