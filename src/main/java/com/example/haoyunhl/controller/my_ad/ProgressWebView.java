/*
 * Adds a horizontal ProgressBar as a child of the WebView and routes each chrome client through a
 * wrapper built in setWebChromeClient. The wrapper updates the bar, then forwards progress, title,
 * new-window and file-chooser calls to the given client. Any other callback gets WebChromeClient's
 * default handling and never reaches that client. The constructor installs a plain client so the
 * bar works before the screen sets its own.
 */
package com.example.haoyunhl.controller.my_ad;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * A WebView with a thin loading bar along its top. The bar follows onProgressChanged; a chrome
 * client the screen sets still receives the calls the app's clients use (title, new window,
 * file chooser).
 */
public class ProgressWebView extends WebView {
    private final ProgressBar progressBar;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setProgressDrawable(new ClipDrawable(new ColorDrawable(Color.parseColor("#1E88E5")),
                Gravity.LEFT, ClipDrawable.HORIZONTAL));
        progressBar.setVisibility(GONE);
        // The bar sits at x 0, y 0 across the full width and is 3dp tall. With density 2.0 that is
        // 6 pixels; with 1.5 it is 4, since the cast drops the fraction.
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) (3 * getResources().getDisplayMetrics().density), 0, 0));
        setWebChromeClient(new WebChromeClient());
    }

    @Override
    public void setWebChromeClient(final WebChromeClient client) {
        super.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar shows while loading and hides at 100; for example, 45 shows it filled to
                // 45 percent.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                client.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                client.onReceivedTitle(view, title);
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                return client.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                return client.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                client.openFileChooser(uploadMsg, acceptType, capture);
            }
        });
    }
}
