/*
 * Shows a scrollable list of FAQ entries that the user can expand one at a time. onCreate binds
 * the views, attaches FaqAdapter to the shared dataArray, and starts two background POSTs: the
 * problem list and a click-log record. Their replies come back through faqHandler and
 * recordHandler. faqHandler appends the parsed entries to dataArray and refreshes the adapter, so
 * the list stays empty until that reply has been parsed.
 */
package com.example.haoyunhl.controller.newframework.modules;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.example.haoyunhl.API.APIAdress;
import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.net.ThreadPoolUtils;
import com.example.haoyunhl.thread.HttpPostThread;
import com.example.haoyunhl.utils.BaseActivity;
import com.example.haoyunhl.widget.HeadTitle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FaqActivity extends BaseActivity {

    HeadTitle headTitle;
    RecyclerView recyclerView;
    FaqAdapter adapter;
    ProgressBar progressBar;

    /**
     * Shared backing list. faqHandler appends to it, and FaqAdapter holds this same list object,
     * so new entries appear once notifyDataSetChanged is called.
     */
    ArrayList<JSONObject> dataArray = new ArrayList<JSONObject>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        // Fills headTitle, recyclerView and progressBar through FaqActivity_ViewBinding. It has to
        // run before the next line uses headTitle and before any reply reaches the handlers, which
        // both touch progressBar.
        ButterKnife.bind(this);

        headTitle.getTitleTextView().setText("问题");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter starts with the empty list and only grows when faqHandler appends to it.
        adapter = new FaqAdapter(this, dataArray);
        recyclerView.setAdapter(adapter);

        // Each request parameter is one "name:value" string. This request passes max 10 and offset
        // 1.
        List<String> params = new ArrayList<>();
        params.add("max:" + 10);
        params.add("offset:" + 1);
        Log.e("ccccccccccc", params + "");
        // Runs on the thread pool, so onCreate returns at once and the reply arrives later through
        // faqHandler.
        ThreadPoolUtils.execute(new HttpPostThread(faqHandler, APIAdress.InsuranceShip, APIAdress.getProblemList, params));

        // A separate request carrying the token from getAccessToken and page 1. Its reply goes to
        // recordHandler, and the two replies may arrive in either order.
        List<String> params1 = new ArrayList<>();
        params1.add("access_token:" + getAccessToken());
        params1.add("page:" + 1);
        ThreadPoolUtils.execute(new HttpPostThread(recordHandler, APIAdress.InsuranceShip, APIAdress.addClickLog, params1));
    }

    /**
     * A Handler built without a Looper uses the Looper of the thread that constructs this
     * activity, so handleMessage runs there and can change views. A what of 200 leads to parsing;
     * any other value only shows a toast.
     */
    Handler faqHandler = new Handler() {
        public void handleMessage(Message msg) {
            // Hidden on every reply, so whichever of the two requests answers first hides it.
            progressBar.setVisibility(View.GONE);
            switch (msg.what) {
                case 200:
                    String s = String.valueOf(msg.obj);
                    try {
                        JSONObject obj = new JSONObject(s);
                        JSONObject result = obj.getJSONObject("result");
                        // Entries are appended only when result.status is true. A false status
                        // leaves the list and the screen unchanged.
                        if (result.getBoolean("status")) {
                            JSONArray json = result.getJSONArray("list");
                            // Appends the elements of result.list in order after any existing
                            // entries. For example, three elements on an empty list become adapter
                            // positions 0, 1 and 2.
                            for (int i = 0; i < json.length(); i++) {
                                JSONObject o = json.getJSONObject(i);
                                dataArray.add(o);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } catch (final JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(FaqActivity.this, "数据解析异常!", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    Toast.makeText(FaqActivity.this, "网络连接异常!", Toast.LENGTH_SHORT).show();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Handles the click-log reply. Its only visible effect is hiding progressBar. Parse errors are
     * printed, and any what other than 200 is ignored.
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

    public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.ViewHolder> {

        private LayoutInflater mInflater;
        private List<JSONObject> mData;

        /**
         * Stores the caller's list object itself, so getItemCount and onBindViewHolder see the
         * entries that faqHandler appends later.
         */
        public FaqAdapter(Context context, List<JSONObject> data) {
            mInflater = LayoutInflater.from(context);
            this.mData = data;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.faq_layout, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            RelativeLayout rl_cover;
            TextView tv_title, tv_sub_title;
            ImageView iv_more;

            ViewHolder(View itemView) {
                super(itemView);
                rl_cover = (RelativeLayout) itemView.findViewById(R.id.rl_cover);
                tv_title = (TextView) itemView.findViewById(R.id.tv_title);
                tv_sub_title = (TextView) itemView.findViewById(R.id.tv_sub_title);
                iv_more = (ImageView) itemView.findViewById(R.id.iv_more);
            }
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {

            JSONObject json = mData.get(position);
            try {
                String title = json.getString("title");
                String content = json.getString("content");
                holder.tv_title.setText(title);
                holder.tv_sub_title.setText(content);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Every bind starts the row collapsed with the faq icon, so a recycled holder never
            // keeps the expanded state of the row it showed before.
            holder.tv_sub_title.setVisibility(View.GONE);
            // getDrawable here is the activity's Context.getDrawable, which is reachable because
            // FaqAdapter is an inner class.
            holder.iv_more.setImageDrawable(getDrawable(R.mipmap.faq));
            // Toggles based on the current subtitle visibility. If it is GONE, the content and the
            // faq_s icon are shown; otherwise the content is hidden and the faq icon comes back.
            holder.rl_cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (holder.tv_sub_title.getVisibility() == View.GONE) {
                        holder.tv_sub_title.setVisibility(View.VISIBLE);
                        holder.iv_more.setImageDrawable(getDrawable(R.mipmap.faq_s));
                    } else {
                        holder.tv_sub_title.setVisibility(View.GONE);
                        holder.iv_more.setImageDrawable(getDrawable(R.mipmap.faq));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }
    }
}
