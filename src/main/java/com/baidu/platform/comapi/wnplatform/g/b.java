/*
 * Keeps one shared map overlay of numbered points and refills it from parallel coordinate and
 * index arrays. Each batch call clears all items and tries every point, with no type filter. Each
 * icon is a layout rendered to a bitmap. Its label shows the point's index when a_2.a().c()
 * returns 2, and otherwise the fixed text "途".
 */
package com.baidu.platform.comapi.wnplatform.g;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.platform.comapi.walknavi.b_2;
import com.baidu.platform.comapi.wnplatform.a_2;
import com.zenvimex.customer.R;

public class b extends ItemizedOverlay {
    private View markerView;
    private TextView indexText;
    private Context context;
    private ImageView iconImage;

    private static class Holder {
        final static b INSTANCE = new b();
    }

    /**
     * 获取单例
     */
    public static b b() {
        return Holder.INSTANCE;
    }

    private b() {
        // Private so that Holder, initialized once on the first b() call, makes the only instance.
        super(null, b_2.a().B().a());
    }

    /**
     * 向图层下添加覆盖物
     */
    public void a(Context context, int x[], int y[], int index[]) {
        this.context = context.getApplicationContext();
        Bundle bundle = new Bundle();
        // Clearing first means each call replaces the shown set instead of adding to it.
        removeAll();
        // y and index must be at least as long as x, or the loop throws.
        for (int i = 0; i < x.length; ++i) {
            bundle.putDouble("x", x[i]);
            bundle.putDouble("y", y[i]);
            // All three keys are overwritten for each point, so no value from a previous point
            // carries over.
            bundle.putInt("index", index[i]);
            a(context, bundle);
        }
    }

    /**
     * 添加一个Marker
     */
    private void a(Context context, Bundle bundle) {
        double x = bundle.getDouble("x");
        double y = bundle.getDouble("y");
        int index = bundle.getInt("index");
        // The logged values are the widened doubles, for example lng:116.0 for x=116.
        com.baidu.platform.comapi.wnplatform.c.a.a("tag", "addItem:" + "lng:" + x + "lat:" + y + "index:" + index);
        // 构建Marker图标
        LatLng latLng = new LatLng(y, x);
        MarkerOptions markerOptions = new MarkerOptions();
        // For example, index 3 becomes the label "3" only when a_2.a().c() returns 2.
        BitmapDescriptor descriptor = a(context, index);
        // If building the icon failed, the point gets no marker.
        if (descriptor != null) {
            markerOptions.icon(descriptor);
            markerOptions.position(latLng);
            addItem(markerOptions);
        }
    }

    /**
     * 创建一个indexed Marker
     */
    private BitmapDescriptor a(Context context, int index) {
        BitmapDescriptor descriptor = null;
        try {
            // The cast means the caller's context must be an Activity; any other context throws
            // and is caught below.
            markerView = ((Activity) context).getLayoutInflater().inflate(R.layout.mo_action_progress, null);
            indexText = markerView.findViewById(R.id.action_progress_index);
            iconImage = markerView.findViewById(R.id.action_progress_icon);

            if (a_2.a().c() == 2) {
                indexText.setText(index + "");
            } else {
                indexText.setText("途");
            }

            // Drawing cache must be on before buildDrawingCache so that getDrawingCache returns a
            // bitmap.
            markerView.setDrawingCacheEnabled(true);

            //测量使用绘制缓存的最大尺寸
            markerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED));

            //我们还得将Marker可见区域尺寸重置为当前绘图缓存区的尺寸
            markerView.layout(0, 0, markerView.getMeasuredWidth(), markerView.getMeasuredHeight());

            //重置View缓存内容
            markerView.buildDrawingCache();

            Bitmap bitmap = markerView.getDrawingCache();

            // And make a BitmapDescriptor
            descriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        } catch (Exception e) {
            // Any failure is logged and the method returns null.
            Log.e("tag", "marker icon failed", e);
        }
        // The fields are reset so the inflated view is released after each icon.
        markerView = null;
        indexText = null;
        iconImage = null;
        return descriptor;
    }

}
