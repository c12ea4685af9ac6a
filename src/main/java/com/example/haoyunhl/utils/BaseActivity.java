package com.example.haoyunhl.utils;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

/**
 * Base of the app's screens: the access token of the signed-in user and the network-error notice.
 */
public class BaseActivity extends FragmentActivity {
    private Toast netToast;

    /** Given to HttpPostThread's second form: its 600 tells the user the network failed. */
    public Handler nethand = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 600) {
                netError();
            }
            super.handleMessage(msg);
        }
    };

    /** One toast for the screen, so a failure reported by two handlers shows once. */
    public void netError() {
        if (netToast == null) {
            netToast = Toast.makeText(getApplicationContext(), "网络连接异常!", Toast.LENGTH_SHORT);
        }
        netToast.show();
    }

    /** The user id (padded to 10 with '*' and "456") and the time, each AES-encrypted, then an MD5 check. */
    public String getAccessToken() {
        String id = new LocalData().GetStringData(this, "id");
        String paddedId = id;
        if (paddedId.length() < 10) {
            int diff = 10 - paddedId.length();
            for (int i = 0; i < diff; i++) {
                paddedId += "*";
            }
            paddedId += "456";
        }
        Crypt crypt = new Crypt("YOUR_CRYPT_KEY");
        String encId = null;
        try {
            encId = crypt.encrypt(paddedId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String time = System.currentTimeMillis() + "";
        String encTime = null;
        try {
            encTime = crypt.encrypt(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String md5Str = new MD5().GetMD5Code(id + time + "YOUR_MD5_SALT");
        return encId + encTime + md5Str;
    }
}
