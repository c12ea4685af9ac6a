package com.example.haoyunhl.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.example.haoyunhl.API.APIAdress;
import com.example.haoyunhl.net.ThreadPoolUtils;
import com.example.haoyunhl.thread.HttpPostThread;

import java.util.ArrayList;
import java.util.List;

public class UnitTool {
    /** Records an app log entry (event = an AppLogEvent ordinal) for the object; the reply is dropped. */
    public static void writeToLog(Context context, String token, String objectId, int event) {
        writeToLog(context, token, objectId, event, new Handler(Looper.getMainLooper()));
    }

    /** Records an app log entry; the reply (its result.id names the entry) goes to handler. */
    public static void writeToLog(Context context, String token, String objectId, int event, Handler handler) {
        List<String> params = new ArrayList<>();
        params.add("access_token:" + token);
        params.add("object_id:" + (objectId == null ? "" : objectId));
        params.add("event:" + event);
        ThreadPoolUtils.execute(new HttpPostThread(handler, APIAdress.LogClass, APIAdress.AddAppLogMethod, params));
    }
}
