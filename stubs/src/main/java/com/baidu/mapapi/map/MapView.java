// Stand-in for the Baidu Map SDK's (com.baidu.mapapi.map) MapView: a plain container where the map would render.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
