/*
 * Shows a web page inside a WebView, using the address in the launching intent's "url" extra, and
 * writes an article-view log entry when the screen is created. onCreate sets up the WebView. Its
 * client hands links with non-web schemes to other apps, and its chrome client opens the system
 * file picker for upload fields in the page. The picker result comes back through
 * onActivityResult, which answers the waiting callback and clears it. onResume copies the title,
 * content, image and url extras into the share header every time the screen returns.
 */
package com.example.haoyunhl.controller.my_ad;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.utils.AppLogEvent;
import com.example.haoyunhl.utils.BaseActivity;
import com.example.haoyunhl.utils.LocalData;
import com.example.haoyunhl.utils.StringHelper;
import com.example.haoyunhl.utils.UnitTool;
import com.example.haoyunhl.widget.ShareHeadTitle;

public class ADH5Activity extends BaseActivity {

    private Context mContext;

    /**
     * These are overwritten from the intent extras on every onResume.
     */
    private String shareTitle, shareText, shareUrl, imagePath;
    private String title = "", content = "", image_url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adh5);
        ButterKnife.bind(this);
        mContext = this;
        webView = (WebView) findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        //设置WebView属性，能够执行Javascript脚本
        webView.setInitialScale(25);
        webView.getSettings().setSupportZoom(true);
        //设置支持缩放
        webView.getSettings().setBuiltInZoomControls(true);
        //设置出现缩放工具
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);

        // This is null when the extra is missing; the load at the end of onCreate is then skipped.
        url = getIntent().getStringExtra("url");
        final WebSettings webSettings = webView.getSettings();

        //开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        //开启JavaScript支持
        webSettings.setJavaScriptEnabled(true);
        //开启 database storage API 功能
        webSettings.setDatabaseEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setSupportZoom(true);
        // Pinch zoom stays on through the built-in controls, while the on-screen zoom buttons are
        // hidden.
        webSettings.setDisplayZoomControls(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);



        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebChromeClient(new WebChromeClient(){
        });
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError e) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ADH5Activity.this);
                builder.setMessage("ssl certificate validation failed");
                builder.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                });
                // The back key closes the dialog and cancels the load. Only the key-up event is
                // consumed, so the key-down event passes through.
                builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                            handler.cancel();
                            dialog.dismiss();
                            return true;
                        }
                        return false;
                    }
                });
                final AlertDialog dialog = builder.create();
                dialog.show();
            }


            // A link whose scheme is not http or https is sent to another app through ACTION_VIEW,
            // limited to browsable targets. setComponent(null) keeps the intent from naming one
            // specific component. If starting the activity throws, false lets the WebView handle
            // the URL itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    try {
                        // Otherwise allow the OS to handle it
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        return false;
                    }
                }
                view.loadUrl(url);
                return false;
            }
        };


        webView.setWebViewClient(webViewClient);

        webView.setWebChromeClient(new WebChromeClient() {
            // Each openFileChooser variant stores its callback in mUploadMessage and starts a
            // GET_CONTENT picker under REQUEST_FILE_CHOOSER. onActivityResult later delivers the
            // single chosen Uri. The variants differ only in whether a MIME type filter is set.
            protected void openFileChooser(ValueCallback<Uri> uploadMsg) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                ADH5Activity.this.startActivityForResult(Intent.createChooser(i, "File Chooser"), REQUEST_FILE_CHOOSER);
            }

            protected void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType(acceptType);
                ADH5Activity.this.startActivityForResult(Intent.createChooser(i, "File Browser"), REQUEST_FILE_CHOOSER);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType(acceptType);
                ADH5Activity.this.startActivityForResult(Intent.createChooser(i, "File Browser"), REQUEST_FILE_CHOOSER);
            }

            // Any callback still waiting from an earlier request is given null first, so that
            // request is not left open. The new callback is kept until onActivityResult answers
            // REQUEST_SELECT_FILE. If no activity can take the chooser intent, the callback is
            // dropped and false is returned.
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                if (mUploadFilePathCallback != null) {
                    mUploadFilePathCallback.onReceiveValue(null);
                    mUploadFilePathCallback = null;
                }
                mUploadFilePathCallback = filePathCallback;
                Intent intent = fileChooserParams.createIntent();
                try {
                    startActivityForResult(intent, REQUEST_SELECT_FILE);
                } catch (ActivityNotFoundException e) {
                    mUploadFilePathCallback = null;
                    return false;
                }

                return true;
            }
            // A request for a new window is answered with this same WebView, so the content loads
            // in the current view.
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {

                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(view);
                resultMsg.sendToTarget();

                return true;
            }


        });

        // From API 21 on, HTTPS pages may not load HTTP subresources.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        if (url != null) {
            webView.loadUrl(url);
        }
        // The token stays empty unless a user id is stored locally. The log entry is written
        // either way, tagged with the intent's "id" extra and the ARTICLE event ordinal.
        String token= "";
        LocalData localData= new LocalData();
        String id= localData.GetStringData(getApplicationContext(), "id");
        if (!StringHelper.IsEmpty(id))
            token= getAccessToken();
        UnitTool.writeToLog(getApplicationContext(), token, getIntent().getStringExtra("id"), AppLogEvent.ARTICLE.ordinal());

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (audioManager != null) {
            audioManager.abandonAudioFocus(listener);
            audioManager = null;
        }
        // The extras are read again on each resume and pushed into the share header.
        Intent i = getIntent();
        title = i.getStringExtra("title");
        content = i.getStringExtra("content");
        image_url = i.getStringExtra("image_url");
        url = getIntent().getStringExtra("url");
        shareText = content;
        shareTitle = title;
        shareUrl = getIntent().getStringExtra("url");
        imagePath = image_url;
        headTitle.setShareText(shareText);
        headTitle.setShareUrl(shareUrl);
        headTitle.setShareImagePath(imagePath);
        headTitle.setShareTitle(shareTitle);
        Log.e("qqqqq",shareTitle+"    "+shareText+"   "+imagePath);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * The WebView is destroyed after the activity's own teardown and must not be used after this.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.destroy();

    }

    /**
     * Routes the picker result by request code to the callback that is waiting. A cancelled
     * result, a non-OK result or missing data delivers null. Otherwise the returned Uri is
     * delivered, wrapped in a one-element array for the multi-file path. Each callback is cleared
     * after use, so it is answered once.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT_FILE && mUploadFilePathCallback != null) {
            mUploadFilePathCallback.onReceiveValue(data == null || data.getData() == null || resultCode != RESULT_OK ? null : new Uri[]{data.getData()});
            mUploadFilePathCallback = null;
        } else if (requestCode == REQUEST_FILE_CHOOSER && mUploadMessage != null) {
            mUploadMessage.onReceiveValue(data == null || resultCode != RESULT_OK ? null : data.getData());
            mUploadMessage = null;
        }
    }

    private AudioManager.OnAudioFocusChangeListener listener;
    private AudioManager audioManager;

    WebView webView;
    private String url;

    private ValueCallback<Uri> mUploadMessage;
    /**
     * The two request codes are distinct so that onActivityResult can route each picker result to
     * its matching callback.
     */
    private final static int REQUEST_FILE_CHOOSER = 102;
    private final static int REQUEST_SELECT_FILE = 100;
    private ValueCallback<Uri[]> mUploadFilePathCallback;
    ShareHeadTitle headTitle;
}
