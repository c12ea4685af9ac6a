// Stand-in for the sign-in service's screen: one phone field and 登录. The API stand-in answers the user record it
// holds for that number (no password, registration or recovery); the screen stores it where LocalData reads it.
package com.example.haoyunhl.controller.initui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.haoyunhl.API.APIAdress;
import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.net.ThreadPoolUtils;
import com.example.haoyunhl.thread.HttpPostThread;
import com.example.haoyunhl.utils.BaseActivity;
import com.example.haoyunhl.utils.LocalData;
import com.example.haoyunhl.utils.StringHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    /** The signed-in user's values that the screens read through LocalData. */
    private static final String[] USER_KEYS = {"id", "is_member", "member_grade", "detail", "detailx", "ad_read", "ad_connect"};

    private EditText et_phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        et_phone = (EditText) findViewById(R.id.et_phone);
        findViewById(R.id.btn_login).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String phone = et_phone.getText().toString().trim();
        if (StringHelper.IsEmpty(phone)) {
            Toast.makeText(getApplicationContext(), "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        List<String> param = new ArrayList<String>();
        param.add("mobile:" + phone);
        ThreadPoolUtils.execute(new HttpPostThread(loginHand, nethand, APIAdress.UserClass, APIAdress.LoginMethod, param));
    }

    /**
     * status true: the user record under "data" is stored and the screen closes; otherwise "msg" is shown.
     */
    Handler loginHand = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 200) {
                try {
                    JSONObject result = new JSONObject(String.valueOf(msg.obj)).getJSONObject("result");
                    if (result.getBoolean("status")) {
                        JSONObject data = result.getJSONObject("data");
                        LocalData localData = new LocalData();
                        for (String key : USER_KEYS) {
                            localData.SetStringData(LoginActivity.this, key, data.optString(key));
                        }
                        finish();
                    } else {
                        Toast.makeText(getApplicationContext(), result.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };
}
