/*
 * Shows a fragment with five fixed FAQ rows, a button that opens the calculation screen or the
 * login screen, a link to the full FaqActivity list, an agreement link, and a floating WeChat
 * customer-service button. onCreateView inflates the layout and calls init to look up views and
 * wire the clicks. It then starts three background POSTs, whose replies reach faqHandler,
 * recordHandler and configHandler. configHandler stores jumpUrl, which the WeChat click reads
 * later, and decides whether the floating button is shown. getAccessToken builds the token sent
 * with the click-log request.
 */
package com.example.haoyunhl.controller.newframework.modules;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.haoyunhl.API.APIAdress;
import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.controller.initui.AgreementActivity;
import com.example.haoyunhl.controller.initui.LoginActivity;
import com.example.haoyunhl.myview.FloatingMagnetView;
import com.example.haoyunhl.net.ThreadPoolUtils;
import com.example.haoyunhl.thread.HttpPostThread;
import com.example.haoyunhl.utils.Crypt;
import com.example.haoyunhl.utils.LocalData;
import com.example.haoyunhl.utils.MD5;
import com.example.haoyunhl.utils.StringHelper;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PriceFragment extends Fragment {

    /**
     * Fixed rows that receive the first five FAQ entries. Each row has tv_title, tv_sub_title and
     * iv_more children.
     */
    RelativeLayout faq_one, faq_two, faq_three, faq_four, faq_five;
    ProgressBar progressBar;
    TextView tv_get, tv_read;
    RelativeLayout rl_more;
    FloatingMagnetView rl_wechat;
    ImageView iv_wechat;
    /**
     * Stays empty until configHandler stores custom_service_url_cx, so a WeChat click before that
     * reply sends an empty url.
     */
    String jumpUrl = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_price, container, false);
        // init has to come before the requests start, so that every view the handlers touch exists
        // when a reply arrives.
        init(view);

        List<String> params = new ArrayList<>();
        params.add("max:" + 10);
        params.add("offset:" + 1);
        Log.e("ccccccccccc", params + "");
        ThreadPoolUtils.execute(new HttpPostThread(faqHandler, APIAdress.InsuranceShip, APIAdress.getProblemList, params));

        List<String> params1 = new ArrayList<>();
        params1.add("access_token:" + getAccessToken());
        // Same click-log request as FaqActivity sends, but with page 0.
        params1.add("page:" + 0);
        ThreadPoolUtils.execute(new HttpPostThread(recordHandler, APIAdress.InsuranceShip, APIAdress.addClickLog, params1));

        // Sends no parameters. The reply only changes jumpUrl and rl_wechat.
        ThreadPoolUtils.execute(new HttpPostThread(configHandler, APIAdress.InsuranceShip, APIAdress.getCustomServiceConfig, new ArrayList<String>()));
        return view;
    }

    /**
     * Maps list element i to row i for i from 0 to 4. For example, seven elements fill all five
     * rows and drop elements 5 and 6, while two elements fill only faq_one and faq_two and leave
     * the other rows as the layout set them.
     */
    Handler faqHandler = new Handler() {
        public void handleMessage(Message msg) {
            progressBar.setVisibility(View.GONE);
            switch (msg.what) {
                case 200:
                    String s = String.valueOf(msg.obj);
                    try {
                        JSONObject obj = new JSONObject(s);
                        JSONObject result = obj.getJSONObject("result");
                        // A false status changes nothing on screen.
                        if (result.getBoolean("status")) {
                            JSONArray json = result.getJSONArray("list");
                            for (int i = 0; i < json.length(); i++) {
                                JSONObject o = json.getJSONObject(i);
                                // Any getString failure jumps to the catch and stops the loop, and
                                // rows filled before it stay as they were set.
                                if (i == 0) {
                                    faq_one.setVisibility(View.VISIBLE);
                                    ((TextView) faq_one.findViewById(R.id.tv_title)).setText(o.getString("title"));
                                    ((TextView) faq_one.findViewById(R.id.tv_sub_title)).setText(o.getString("content"));
                                } else if (i == 1) {
                                    faq_two.setVisibility(View.VISIBLE);
                                    ((TextView) faq_two.findViewById(R.id.tv_title)).setText(o.getString("title"));
                                    ((TextView) faq_two.findViewById(R.id.tv_sub_title)).setText(o.getString("content"));
                                } else if (i == 2) {
                                    faq_three.setVisibility(View.VISIBLE);
                                    ((TextView) faq_three.findViewById(R.id.tv_title)).setText(o.getString("title"));
                                    ((TextView) faq_three.findViewById(R.id.tv_sub_title)).setText(o.getString("content"));
                                } else if (i == 3) {
                                    faq_four.setVisibility(View.VISIBLE);
                                    ((TextView) faq_four.findViewById(R.id.tv_title)).setText(o.getString("title"));
                                    ((TextView) faq_four.findViewById(R.id.tv_sub_title)).setText(o.getString("content"));
                                } else if (i == 4) {
                                    faq_five.setVisibility(View.VISIBLE);
                                    ((TextView) faq_five.findViewById(R.id.tv_title)).setText(o.getString("title"));
                                    ((TextView) faq_five.findViewById(R.id.tv_sub_title)).setText(o.getString("content"));
                                }
                            }
                        }
                    } catch (final JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    // getContext returns null once the fragment is detached, and the toast is
                    // skipped in that case.
                    if (getContext() != null)
                        Toast.makeText(getContext(), "网络连接异常!", Toast.LENGTH_SHORT).show();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Handles the click-log reply. Its only visible effect is hiding progressBar, and errors are
     * printed.
     */
    Handler recordHandler = new Handler() {
        public void handleMessage(Message msg) {
            progressBar.setVisibility(View.GONE);
            switch (msg.what) {
                case 200:
                    String s = String.valueOf(msg.obj);
                    try {
                        JSONObject obj = new JSONObject(s);
                        JSONObject result = obj.getJSONObject("result");
                        result.getBoolean("status");
                    } catch (final JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Builds the token by concatenating three parts with no separator: the encrypted, padded user
     * id, the encrypted current time in milliseconds, and an MD5 digest of the unpadded id plus
     * that same time plus a salt.
     */
    protected String getAccessToken() {

        String name = new LocalData().GetStringData(getActivity(), "id");
        String key = "YOUR_CRYPT_KEY";
        String userId = name;
        int len = name.length();
        // Names shorter than ten characters are padded with '*' up to ten and then get "456"
        // appended. For example, "abc" becomes "abc*******456". Names of ten or more characters
        // are left unchanged.
        if (len < 10) {
            int padCount = 10 - len;
            for (int i = 0; i < padCount; i++) {
                name = name + "*";
            }
            name = name + "456";
        }

        // One Crypt instance encrypts both the name and the timestamp. If an encrypt call throws,
        // its part stays null.
        Crypt crypt = new Crypt(key);
        String encString = null;

        try {
            encString = crypt.encrypt(name);
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        // The same token_time feeds both encTime and the digest, so both parts describe one
        // moment.
        Long currentTime = System.currentTimeMillis();
        String token_time = currentTime + "";
        String encTime = null;

        try {
            encTime = crypt.encrypt(token_time);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MD5 md5 = new MD5();
        String md5Str = md5.GetMD5Code(userId + token_time + "YOUR_MD5_SALT");
        String accessToken = encString + encTime + md5Str;
        return accessToken;
    }

    private void init(View view) {
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        tv_get = (TextView) view.findViewById(R.id.tv_get);
        rl_more = (RelativeLayout) view.findViewById(R.id.rl_more);

        // An empty stored "id" sends the user to LoginActivity with need_login set; otherwise
        // CalculateActivity opens.
        tv_get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                String username = new LocalData().GetStringData(getContext(), "id");
                if (StringHelper.IsEmpty(username)) {
                    intent.setClass(getContext(), LoginActivity.class);
                    intent.putExtra("need_login", true);
                    startActivity(intent);
                } else {
                    intent.setClass(getContext(), CalculateActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Opens the full list screen, which loads its own copy of the problem list.
        rl_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getContext(), FaqActivity.class);
                startActivity(intent);
            }
        });

        faq_one = (RelativeLayout) view.findViewById(R.id.faq_one);
        faq_two = (RelativeLayout) view.findViewById(R.id.faq_two);
        faq_three = (RelativeLayout) view.findViewById(R.id.faq_three);
        faq_four = (RelativeLayout) view.findViewById(R.id.faq_four);
        faq_five = (RelativeLayout) view.findViewById(R.id.faq_five);

        // Inside onClick, view is the clicked row. View.findViewById returns the view itself when
        // the id matches, so view.findViewById(R.id.faq_one) is this row and iv_more is its icon.
        // The toggle works like FaqAdapter's.
        faq_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (faq_one.findViewById(R.id.tv_sub_title).getVisibility() == View.GONE) {
                    faq_one.findViewById(R.id.tv_sub_title).setVisibility(View.VISIBLE);
                    ImageView iv_more = (ImageView) view.findViewById(R.id.faq_one).findViewById(R.id.iv_more);
                    iv_more.setImageDrawable(getContext().getDrawable(R.mipmap.faq_s));
                } else {
                    faq_one.findViewById(R.id.tv_sub_title).setVisibility(View.GONE);
                    ImageView iv_more = (ImageView) view.findViewById(R.id.faq_one).findViewById(R.id.iv_more);
                    iv_more.setImageDrawable(getContext().getDrawable(R.mipmap.faq));
                }
            }
        });

        // Rows two to five repeat the same toggle, each reading and changing only its own
        // children.
        faq_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (faq_two.findViewById(R.id.tv_sub_title).getVisibility() == View.GONE) {
                    faq_two.findViewById(R.id.tv_sub_title).setVisibility(View.VISIBLE);
                    ImageView iv_more = (ImageView) view.findViewById(R.id.faq_two).findViewById(R.id.iv_more);
                    iv_more.setImageDrawable(getContext().getDrawable(R.mipmap.faq_s));
                } else {
                    faq_two.findViewById(R.id.tv_sub_title).setVisibility(View.GONE);
                    ImageView iv_more = (ImageView) view.findViewById(R.id.faq_two).findViewById(R.id.iv_more);
                    iv_more.setImageDrawable(getContext().getDrawable(R.mipmap.faq));
                }
            }
        });

        faq_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (faq_three.findViewById(R.id.tv_sub_title).getVisibility() == View.GONE) {
                    faq_three.findViewById(R.id.tv_sub_title).setVisibility(View.VISIBLE);
                    ImageView iv_more = (ImageView) view.findViewById(R.id.faq_three).findViewById(R.id.iv_more);
                    iv_more.setImageDrawable(getContext().getDrawable(R.mipmap.faq_s));
                } else {
                    faq_three.findViewById(R.id.tv_sub_title).setVisibility(View.GONE);
                    ImageView iv_more = (ImageView) view.findViewById(R.id.faq_three).findViewById(R.id.iv_more);
                    iv_more.setImageDrawable(getContext().getDrawable(R.mipmap.faq));
                }
            }
        });

        faq_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (faq_four.findViewById(R.id.tv_sub_title).getVisibility() == View.GONE) {
                    faq_four.findViewById(R.id.tv_sub_title).setVisibility(View.VISIBLE);
                    ImageView iv_more = (ImageView) view.findViewById(R.id.faq_four).findViewById(R.id.iv_more);
                    iv_more.setImageDrawable(getContext().getDrawable(R.mipmap.faq_s));
                } else {
                    faq_four.findViewById(R.id.tv_sub_title).setVisibility(View.GONE);
                    ImageView iv_more = (ImageView) view.findViewById(R.id.faq_four).findViewById(R.id.iv_more);
                    iv_more.setImageDrawable(getContext().getDrawable(R.mipmap.faq));
                }
            }
        });

        faq_five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (faq_five.findViewById(R.id.tv_sub_title).getVisibility() == View.GONE) {
                    faq_five.findViewById(R.id.tv_sub_title).setVisibility(View.VISIBLE);
                    ImageView iv_more = (ImageView) view.findViewById(R.id.faq_five).findViewById(R.id.iv_more);
                    iv_more.setImageDrawable(getContext().getDrawable(R.mipmap.faq_s));
                } else {
                    faq_five.findViewById(R.id.tv_sub_title).setVisibility(View.GONE);
                    ImageView iv_more = (ImageView) view.findViewById(R.id.faq_five).findViewById(R.id.iv_more);
                    iv_more.setImageDrawable(getContext().getDrawable(R.mipmap.faq));
                }
            }
        });

        rl_wechat = (FloatingMagnetView) view.findViewById(R.id.rl_wechat);
        iv_wechat = (ImageView) view.findViewById(R.id.iv_wechat);
        iv_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
                // If the installed WeChat reports a support level below the required one, the
                // click does nothing.
                if (api.getWXAppSupportAPI() >= Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) { // 检查当前微信版本是否支持跳转微信客服
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    req.corpId = "YOUR_WECHAT_CORP_ID"; // 企业ID
                    // Uses whatever url configHandler last stored, or the empty string if no
                    // config reply has been parsed yet.
                    req.url = jumpUrl;
                    api.sendReq(req);
                }
            }
        });

        tv_read = (TextView) view.findViewById(R.id.tv_read);
        tv_read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the agreement screen with where set to "BX".
                Intent intent = new Intent(getContext(), AgreementActivity.class);
                intent.putExtra("where", "BX");
                startActivity(intent);
            }
        });
    }

    /**
     * Reads the customer-service config. A what other than 200 and parse errors leave rl_wechat
     * and jumpUrl as they were.
     */
    Handler configHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 200:
                    String s = String.valueOf(msg.obj);
                    try {
                        JSONObject obj = new JSONObject(s);
                        JSONObject result = obj.getJSONObject("result");
                        // jumpUrl is set before the open flag is read, so if
                        // custom_service_open_cx is missing, the new url is already stored while
                        // rl_wechat keeps its previous visibility.
                        jumpUrl = result.getString("custom_service_url_cx");
                        String open = result.getString("custom_service_open_cx");
                        // Only the exact string "1" shows the floating button; any other value
                        // hides it.
                        if (open.equals("1")) {
                            rl_wechat.setVisibility(View.VISIBLE);
                        } else {
                            rl_wechat.setVisibility(View.GONE);
                        }
                    } catch (final JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

}
