// Stand-in for Android-PullToRefresh's (com.handmark.pulltorefresh.library) PullToRefreshListView: a plain list view.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class PullToRefreshListView extends ListView {
    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
