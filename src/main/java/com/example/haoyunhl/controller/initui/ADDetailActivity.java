/*
 * Shows one ad's detail page in a WebView and lets the user phone the advertiser. The intent extra
 * "where" picks the path. For "ptgg", the page URL is built from the intent's title and loaded at
 * once, and the native contact views are hidden. For "yhgg", a view record and a detail request
 * are posted, and hand builds and loads the URL once the detail arrives. That reply also fills
 * mobile, which call() needs before it shows its confirm dialog. File-chooser requests from the
 * page are held in callback fields and answered in onActivityResult.
 */
package com.example.haoyunhl.controller.initui;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.haoyunhl.API.APIAdress;
import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.controller.my_ad.ProgressWebView;
import com.example.haoyunhl.myview.MyScrollView;
import com.example.haoyunhl.net.ThreadPoolUtils;
import com.example.haoyunhl.thread.HttpPostThread;
import com.example.haoyunhl.utils.AppLogEvent;
import com.example.haoyunhl.utils.BaseActivity;
import com.example.haoyunhl.utils.LocalData;
import com.example.haoyunhl.utils.StringHelper;
import com.example.haoyunhl.utils.UnitTool;
import com.example.haoyunhl.widget.HeadTitle;
import com.mobile.develop.framework.dialog.BaseDialog;
import com.mobile.develop.framework.dialog.BaseDialogManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ADDetailActivity extends BaseActivity {

    /**
     * Intent extra choosing the page layout: "ptgg" or "yhgg".
     */
    private  String where="";
    private  String id="";
    /**
     * Page address; rebuilt by hand when the detail reply arrives on the "yhgg" path.
     */
    private  String url="";
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.flowHead)
    HeadTitle flowHead;
    @BindView(R.id.tvReadNum)
    TextView tvReadNum;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.btnAdd)
    Button btnAdd;
    @BindView(R.id.ivPhone)
    ImageView ivPhone;
    @BindView(R.id.tvContacts)
    TextView tvContacts;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tvHadCall)
    TextView tvHadCall;
    @BindView(R.id.btnCall)
    Button btnCall;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rlPhone)
    RelativeLayout rlPhone;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.ll)
    LinearLayout ll;

    /**
     * Advertiser's phone number; null until hand parses a successful detail reply, so call() does
     * nothing before then.
     */
    String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addetail);
        ButterKnife.bind(this);
        Intent intent=getIntent();
        where=intent.getStringExtra("where");
        id=intent.getStringExtra("id");

        if(where.equals("ptgg")){
            // The title is encoded because it becomes a path segment; for id 7 and title "A B" the
            // tail is type/2/id/7/title/A%20B.
            url=APIAdress.AD_DETAIL_H5+"type/2/id/"+id+"/title/"+Uri.encode(getIntent().getStringExtra("title"));
            tvReadNum.setVisibility(View.GONE);
            rlPhone.setVisibility(View.GONE);
            ivPhone.setVisibility(View.GONE);
            tvContacts.setVisibility(View.GONE);
            tvHadCall.setVisibility(View.GONE);
            btnCall.setVisibility(View.GONE);
            tv.setVisibility(View.GONE);
            tvTitle.setText(getIntent().getStringExtra("title"));

        }else if(where.equals("yhgg")){
            // This URL is not loaded here: initWebView loads only on the "ptgg" path, and hand
            // replaces this value with a fuller URL once the detail arrives.
            url=APIAdress.AD_DETAIL_H5+"type/1/id/"+id;
            //记录查看
            List<String> list=new ArrayList<>();
            list.add("access_token:"+getAccessToken());
            list.add("id:"+id);
            list.add("type:1");
            Log.e("记录查看",""+list);
            // type 1 records a view; call() posts the same request with type 2 when a call is
            // confirmed, and both replies go to recordhand.
            ThreadPoolUtils.execute(new HttpPostThread(recordhand, APIAdress.ShipClass, APIAdress.AD_RECORD, list));
            //广告详情
            List<String> list1=new ArrayList<>();
            list1.add("id:"+id);
            Log.e("广告详情",""+list1);
            ThreadPoolUtils.execute(new HttpPostThread(hand, APIAdress.ShipClass, APIAdress.AD_DETAIL, list1));
        }
        initWebView();

        // The log entry carries an access token only when a stored "id" is present; otherwise it
        // sends an empty string.
        String accessToken = "";
        if (!StringHelper.IsEmpty(new LocalData().GetStringData(getApplicationContext(), "id"))) {
            accessToken = getAccessToken();
        }
        UnitTool.writeToLog(getApplicationContext(), accessToken, getIntent().getStringExtra("id"), AppLogEvent.ARTICLE.ordinal());
    }
    /**
     * Handles the detail reply on the main thread. Only what == 200 is parsed; any other message
     * is passed on unread.
     */
    Handler hand = new Handler(){
        public void handleMessage(Message msg) {
            if (msg.what ==200){
                String json = String.valueOf(msg.obj);
                Log.e("广告详情",json);
                JSONObject jsonobject = null;
                try {
                    jsonobject = new JSONObject(json);
                    JSONObject result = jsonobject.getJSONObject("result");
                    boolean status = result.getBoolean("status");
                    if (status) {
                        // data arrives as a JSON string, not a nested object, so it is parsed a
                        // second time.
                        JSONObject dataJson = new JSONObject(result.getString("data"));
                        String title=dataJson.getString("title");
                        String readcount=dataJson.getString("readcount");
                        String username=dataJson.getString("username");
                        String telcount=dataJson.getString("telcount");
                         mobile=dataJson.getString("mobile");
                        // Every detail field is packed into the page path; title and username are
                        // encoded, while readcount, telcount and mobile are appended as they are.
                        url=APIAdress.AD_DETAIL_H5+"type/1/id/"+id+"/title/"+Uri.encode(title)+"/readcount/"
                                +readcount+"/username/"+Uri.encode(username)+"/telcount/"+telcount+"/mobile/"+mobile;
                        webView.loadUrl(url);
                        // Runs a second after the load starts, so the history is cleared once the
                        // newly loaded page has had time to become its entry.
                        webView.postDelayed(() -> webView.clearHistory(),1000);
                        tvTitle.setText(title);
                        tvPhone.setText(mobile);
                        tvContacts.setText(username);
                        String ad_read= new LocalData().GetStringData(ADDetailActivity.this,"ad_read");
                        String ad_connect= new LocalData().GetStringData(ADDetailActivity.this,"ad_connect");

                        tvReadNum.setText(readcount+"阅读量");
                        tvHadCall.setText(telcount+"位用户已致电联系");
                        // A stored setting of "0" hides the read count; any other value, including
                        // an empty one, leaves it shown.
                        if(ad_read.equals("0")){
                            tvReadNum.setVisibility(View.GONE);
                        }
                        if (ad_connect.equals("0")){
                            tvHadCall.setVisibility(View.GONE);
                        }
                    }
            } catch (JSONException e) {
                    e.printStackTrace();
                    // A malformed reply only shows a toast; the views keep their layout defaults,
                    // and mobile stays null.
                    Toast.makeText(ADDetailActivity.this, "数据解析异常!", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Receives the replies to both the view record and the call record; the status is read but not
     * acted on, and parse errors are only printed.
     */
    Handler recordhand = new Handler(){
        public void handleMessage(Message msg) {
            if (msg.what ==200){
                String json = String.valueOf(msg.obj);
                Log.e("记录查看或打电话",json);
                JSONObject jsonobject = null;
                try {
                    jsonobject = new JSONObject(json);
                    JSONObject result = jsonobject.getJSONObject("result");
                    result.getBoolean("status");
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            super.handleMessage(msg);
        }
    };

    private void initWebView() {
        WebSettings webSettings =webView.getSettings();

        webSettings.setDomStorageEnabled(true);//启动h5 存储模块
        webSettings.setJavaScriptEnabled(true);//启用h5 javascript
        webSettings.setDatabaseEnabled(true);//启用h5 数据库存储模块
        webSettings.setAllowContentAccess(true);//允许网页内容访问
        webSettings.setSupportZoom(true); //支持缩放
        webSettings.setDisplayZoomControls(false);//不显示缩放按钮
        webSettings.setBuiltInZoomControls(true);//启用内置缩放装置
        webSettings.setUseWideViewPort(true);//使能浏览器使用WideViewPort
        webSettings.setLoadWithOverviewMode(true);//自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//设置渲染的优先级


        //添加这段代码 对https处理
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(ADDetailActivity.this);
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
                builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode,
                                         KeyEvent event) {
                        // The back key is answered on key-up only, so one press is not handled
                        // twice.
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
        });

        //设置WebChromeClient
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebChromeClient(new WebChromeClient() {});
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                WebView.WebViewTransport transport=(WebView.WebViewTransport)resultMsg.obj;
                transport.setWebView(view);
                resultMsg.sendToTarget();
                return true;
            }
            // The openFileChooser variants store a single-Uri callback and start a chooser with
            // REQUEST_FILE_CHOOSER; onActivityResult answers whichever callback is pending.
            protected void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType(acceptType);
                ADDetailActivity.this.startActivityForResult( Intent.createChooser( i, "File Browser" ), REQUEST_FILE_CHOOSER);
            }
            public boolean onShowFileChooser( WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // A callback still pending from an earlier chooser is answered with null first, so
                // it is not left open when it is replaced.
                if (mUploadFilePathCallback != null) {
                    mUploadFilePathCallback.onReceiveValue(null);
                    mUploadFilePathCallback = null;
                }
                mUploadFilePathCallback = filePathCallback;
                Intent intent = fileChooserParams.createIntent();
                try {
                    startActivityForResult(intent, REQUEST_SELECT_FILE);
                } catch (ActivityNotFoundException e) {
                    // No app can handle the chooser intent, so the callback is dropped and false
                    // tells WebView that no chooser was shown.
                    mUploadFilePathCallback = null;
                    return false;
                }
                return true;
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                mUploadMessage = uploadMsg;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType(acceptType);
                startActivityForResult(Intent.createChooser(intent, "File Browser"), REQUEST_FILE_CHOOSER);
            }

            protected void openFileChooser(ValueCallback<Uri> uploadMsg) {
                mUploadMessage = uploadMsg;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult( Intent.createChooser( intent, "File Chooser" ), REQUEST_FILE_CHOOSER);
            }

        });

        //安卓5.0以上的Android WebView默认不允许加载Http与Https混合内容
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // Only the "ptgg" URL is complete at this point; the "yhgg" page is loaded later from
        // hand.
        if(url!=null&&where.equals("ptgg")) {
            webView.loadUrl(url);
        }
        webView.postDelayed(() -> webView.clearHistory(),1000);
    }

    /**
     * The three phone views all lead to call(); btnAdd is the only other action.
     */
    @OnClick({R.id.btnAdd, R.id.tvPhone,R.id.btnCall,R.id.ivPhone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnAdd:
                //点击增加广告
                String detail= new LocalData().GetStringData(this,"detail");
                String detailx= new LocalData().GetStringData(this,"detailx");
                // Adding an ad is allowed when either stored flag equals "1"; otherwise only a
                // toast is shown.
                if(detail.equals("1")||detailx.equals("1")){
                    Intent intent=new Intent(ADDetailActivity.this,AddADActivity.class);
                    startActivity(intent);
                }else {
                    Toast.makeText(this,"暂时不可发布新的广告",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tvPhone:
                call();
                break;
            case R.id.btnCall:
                call();
                break;
            case R.id.ivPhone:
                call();
                break;
        }
    }
    /**
     * Shows a confirm dialog. Confirming posts a call record (type 2), then opens the dialer with
     * the number filled in. ACTION_DIAL only prefills the dialer, so no call-phone permission is
     * needed.
     */
    private  void call(){
        if (mobile == null) return;
        BaseDialog dialog = BaseDialogManager.getInstance(this);
        dialog.setMessage(getString(R.string.app_name) + "：确定联系该广告主吗?");
        dialog.setPositiveButton("确定联系", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //记录打电话
                List<String> list=new ArrayList<>();
                list.add("access_token:"+getAccessToken());
                list.add("id:"+id);
                list.add("type:2");
                Log.e("记录打电话",""+list);
                ThreadPoolUtils.execute(new HttpPostThread(recordhand, APIAdress.ShipClass, APIAdress.AD_RECORD, list));

                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
                startActivity(intent);

                dialog.dismiss();
            }
        });
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Answers the pending callback once and clears it. A cancelled result, or one with no
        // data, is answered with null so the page sees the selection as cancelled. For example,
        // RESULT_CANCELED with request 100 answers the Uri[] callback with null.
        if (requestCode == REQUEST_SELECT_FILE && mUploadFilePathCallback != null) {
            mUploadFilePathCallback.onReceiveValue(data == null || data.getData() == null || resultCode != RESULT_OK ? null : new Uri[]{data.getData()});
            mUploadFilePathCallback = null;
        } else if (requestCode == REQUEST_FILE_CHOOSER && mUploadMessage != null) {
            mUploadMessage.onReceiveValue(data == null || resultCode != RESULT_OK ? null : data.getData());
            mUploadMessage = null;
        }
    }
    /**
     * Pending single-Uri callback from the openFileChooser variants, tied to REQUEST_FILE_CHOOSER.
     */
    private ValueCallback<Uri> mUploadMessage;
    private static final int REQUEST_FILE_CHOOSER = 102;
    /**
     * Pending callback from onShowFileChooser, tied to REQUEST_SELECT_FILE.
     */
    private ValueCallback<Uri[]> mUploadFilePathCallback;
    private final static int REQUEST_SELECT_FILE = 100;
}
