/*
 * Runs a call-a-contact flow as a chain of HTTP requests whose replies arrive as Messages on
 * Handlers. The instance showInfo asks the server whether a call is allowed, and appForTelHandler
 * then shows either a confirm dialog with a masked number or the server's refusal. Confirming logs
 * the call and opens the dialer. The log reply gives a log id and fetches feedback reasons, which
 * builder lists in a dialog; tapping one posts it against that id. Every step reads state stored
 * on the instance, so the instance showInfo must run first.
 */
package com.example.haoyunhl.utils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.haoyunhl.API.APIAdress;
import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.controller.initui.AuthenticationActivity;
import com.example.haoyunhl.controller.initui.LoginActivity;
import com.example.haoyunhl.model.AppLogRemarkModel;
import com.example.haoyunhl.net.ThreadPoolUtils;
import com.example.haoyunhl.thread.HttpPostThread;
import com.mobile.develop.framework.dialog.BaseDialog;
import com.mobile.develop.framework.dialog.BaseDialogManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields are filled by showInfo and savePhoneInfoHandler and read later by the asynchronous
 * handlers and the dialog listeners, so one instance should serve one call attempt at a time.
 */
public class ShowCallInfo {
    private AppLogEvent mAppLogEvent;
    private String mAccess_token;
    private String mOjectId;
    private String mMobile;
    private Context mContext;
    /**
     * Log id returned by the save-log request; it stays null until savePhoneInfoHandler succeeds.
     */
    private String logId;
    /**
     * The feedback dialog most recently built by builder; updateAppLogRemarkHandler dismisses this
     * one.
     */
    private Dialog mDialog;

    /**
     * Stores every argument before posting, because the handlers and button listeners run later
     * and read only these fields. Parameters go to HttpPostThread as "key:value" strings.
     */
    public void showInfo(Context c, String mobile, String access_token, AppLogEvent event, String objectId) {
        mContext = c;
        mAccess_token = access_token;
        mMobile = mobile;
        mAppLogEvent = event;
        mOjectId = objectId;
        List<String> paras = new ArrayList<>();
        paras.add("access_token:" + access_token);
        //申请拨打电话
        ThreadPoolUtils.execute(new HttpPostThread(appForTelHandler, APIAdress.LogClass, APIAdress.ApplyForTelMethod, paras));
    }

    @SuppressLint("HandlerLeak")
    private Handler appForTelHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only messages whose what is 200 are parsed. Any other message goes straight to
            // super.handleMessage with no user feedback.
            if (msg.what == 200) {
                String data = String.valueOf(msg.obj);
                try {
                    JSONObject json = new JSONObject(data);
                    JSONObject result = json.getJSONObject("result");
                    if (result.getBoolean("status")) {
                        BaseDialog dialog = BaseDialogManager.getInstance(mContext);
                        // Keeps the first four and the last digits and hides the middle. For
                        // example, "13812345678" becomes "1381" + "****" + "678". A number shorter
                        // than 8 characters makes substring throw, which the general catch below
                        // reports as a toast.
                        dialog.setMessage("拨打电话" + mMobile.substring(0, 4) + "****" + mMobile.substring(8) + "吗?");
                        dialog.setPositiveButton("拨打", new DialogInterface.OnClickListener() {
                            // The log request is started before the dialer opens, and its reply
                            // drives the feedback chain. ACTION_DIAL only prefills the number in
                            // the dialer, so it needs no call permission.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //写日志
                                UnitTool.writeToLog(mContext, mAccess_token, mOjectId, mAppLogEvent.ordinal(),
                                        savePhoneInfoHandler);
                                //发起拨打电话
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mMobile));
                                mContext.startActivity(intent);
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
                    } else {
                        // On refusal, the dialog text comes straight from the server's msg field.
                        BaseDialog dialog = BaseDialogManager.getInstance(mContext);
                        dialog.setMessage(result.getString("msg"));
                        // auth_req decides whether the positive button leads to
                        // AuthenticationActivity or only closes the dialog. A missing auth_req key
                        // throws JSONException and ends in the toast instead of a dialog.
                        if (result.getBoolean("auth_req")) {
                            dialog.setPositiveButton("去认证", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent authenticationIntent = new Intent(mContext, AuthenticationActivity.class);
                                    mContext.startActivity(authenticationIntent);
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                        }
                        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                } catch (JSONException ex) {
                    // JSONException is caught before Exception because it is a subclass, and the
                    // reverse order would not compile. Malformed JSON or missing keys land here.
                    // Other runtime failures fall to the general catch.
                    Toast.makeText(mContext, "网络异常!", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Toast.makeText(mContext, "数据解析异常!", Toast.LENGTH_SHORT).show();
                }
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Independent of instance state: it only offers a login prompt for callers without a session.
     */
    public static void showInfo(final Context context) {
        BaseDialog dialog = BaseDialogManager.getInstance(context);
        dialog.setMessage("请登录后拨打电话！");
        dialog.setPositiveButton("登录", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(context, LoginActivity.class);
                // need_login is read by LoginActivity.
                intent.putExtra("need_login", true);
                context.startActivity(intent);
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

    @SuppressLint("HandlerLeak")
    Handler savePhoneInfoHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 200) {
                String data = String.valueOf(msg.obj);
                try {
                    JSONObject json = new JSONObject(data);
                    JSONObject result = json.getJSONObject("result");
                    if (result.getBoolean("status")) {
                        // Saved for builder's item clicks, which send whatever logId holds at tap
                        // time.
                        logId = result.getString("id");

                        List<String> paras = new ArrayList<>();
                        // The reason list is requested by the enum ordinal, so it depends on the
                        // declaration order of AppLogEvent.
                        paras.add("event:" + mAppLogEvent.ordinal());

                        //获取拨打电话反馈原因
                        ThreadPoolUtils.execute(new HttpPostThread(getAppLogRemarkHandler, APIAdress.LogClass, APIAdress.GetAppLogRemarkMethod, paras));
                    } else {
                        // On a failed save, only a debug line is logged: no reasons are fetched
                        // and no feedback dialog appears.
                        Log.d("SaveData", "Fail");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            super.handleMessage(msg);
        }
    };

    @SuppressLint("HandlerLeak")
    private Handler getAppLogRemarkHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 200) {
                String data = String.valueOf(msg.obj);
                try {
                    JSONObject json = new JSONObject(data);
                    JSONObject result = json.getJSONObject("result");
                    if (result.getBoolean("status")) {
                        Object obj = result.get("data");
                        // Only an array payload builds the dialog. Any other data type, or a false
                        // status, is dropped silently.
                        if (obj instanceof JSONArray) {
                            List<AppLogRemarkModel> dataList = JsonHelper.fromJsonToJava((JSONArray) obj, AppLogRemarkModel.class);
                            builder(dataList);
                        }
                    }
                } catch (JSONException ex) {
                    Toast.makeText(mContext, "网络异常!", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Toast.makeText(mContext, "数据解析异常!", Toast.LENGTH_SHORT).show();
                }
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Builds a new Dialog on every call and overwrites mDialog. Touching outside does not cancel
     * it, so it closes only through the close image or a successful submission.
     */
    public void builder(final List<AppLogRemarkModel> data) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mDialog = new Dialog(mContext, R.style.Dialog);
        mDialog.setCanceledOnTouchOutside(false);
        // 得到加载view
        View v = inflater.inflate(R.layout.phone_feedback_dialog, null);
        ListView listView = (ListView) v.findViewById(R.id.reasonListView);
        ImageView imgClose = (ImageView) v.findViewById(R.id.closeImage);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });

        // The adapter and the click listener share the same list, so a clicked position maps
        // directly to its reason.
        listView.setAdapter(new DialgListViewAdapter(mContext, data));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each tap posts immediately, and the dialog stays open until the update reply
                // reports success. Repeated taps send repeated updates.
                String remark = data.get(position).getRemark();
                List<String> paras = new ArrayList<String>();
                paras.add("access_token:" + mAccess_token);
                paras.add("log_id:" + logId);
                paras.add("remark:" + remark);
                //更新拨打电话备注数据
                ThreadPoolUtils.execute(new HttpPostThread(updateAppLogRemarkHandler, APIAdress.LogClass, APIAdress.UpdateAppLogRemarkMethod, paras));
            }
        });
        mDialog.setContentView(v);
        mDialog.show();
    }

    @SuppressLint("HandlerLeak")
    private Handler updateAppLogRemarkHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 200) {
                String data = String.valueOf(msg.obj);
                try {
                    JSONObject json = new JSONObject(data);
                    JSONObject result = json.getJSONObject("result");
                    if (result.getBoolean("status")) {
                        Toast.makeText(mContext, "提交成功！", Toast.LENGTH_LONG).show();
                        // Closes the feedback dialog only on success. On a false status the dialog
                        // stays open so another reason can be chosen.
                        mDialog.dismiss();
                    }
                } catch (JSONException ex) {
                    Toast.makeText(mContext, "网络异常!", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Toast.makeText(mContext, "数据解析异常!", Toast.LENGTH_SHORT).show();
                }
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Adapter over the reason list that uses the view-holder pattern to reuse row views.
     */
    public final class DialgListViewAdapter extends BaseAdapter {

        List<AppLogRemarkModel> data;
        Context context;
        LayoutInflater inflater;

        public DialgListViewAdapter(Context context, List<AppLogRemarkModel> data) {
            this.data = data;
            this.context = context;
            inflater = LayoutInflater.from(this.context);
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are simply positions, since the models carry no stable id here.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder = null;

            // Rows are inflated and looked up once, and their holder is cached in the view tag. A
            // recycled convertView reuses the holder and skips findViewById.
            if (convertView == null) {
                holder = new Holder();
                convertView = inflater.inflate(R.layout.phone_feedback_item,
                        null);
                holder.txtReason = (TextView) convertView
                        .findViewById(R.id.txtReason);
                holder.txtSelect = (TextView) convertView
                        .findViewById(R.id.txtSelect);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }

            AppLogRemarkModel model = data.get(position);
            // 原因
            holder.txtReason.setText(model.getRemark());
            // Every row gets the normal-state background on each bind, so recycled rows never keep
            // another row's look.
            holder.txtSelect.setBackgroundResource(R.drawable.like_radio_btn_normal_style);

            return convertView;
        }

        private class Holder {
            TextView txtReason;
            TextView txtSelect;
        }

    }
}
