/*
 * Shows a single centered 找货 label made in code, with no layout file; each onCreateView call
 * builds a new TextView.
 */
package com.example.haoyunhl.controller.newframework.modules;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ShiperFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getContext() returns the host here because onCreateView runs while the fragment is
        // attached.
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setText("找货");
        return textView;
    }
}
