/*
 * Lets a member compose an ad (title, content, display region, up to five images), pick a priced
 * tier or a custom amount, and then either post it directly or move to a payment screen. Price
 * tiers come from getPrice into the hand handler, which rebuilds GridViewAdapter; the selected
 * tier cell writes the tvChoice, tvMoney and tvPayMoney labels, whose text is later stripped of
 * units and sent as post parameters. The member-authority reply in authorityHand fills Total and
 * syNum, and these, with custom_days and Paymoney, decide between posting and paying. Images
 * upload one request at a time through upload(); uploadhand joins the returned ids into imageID
 * and continues only once their count equals selectList.size(). Every network reply arrives on a
 * Handler built during construction, so it runs on the main looper and updates views directly.
 */
package com.example.haoyunhl.controller.initui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.haoyunhl.API.APIAdress;
import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.controller.my_ad.AdInfo;
import com.example.haoyunhl.controller.my_ad.AdPayActivity;
import com.example.haoyunhl.controller.my_ad.FullyGridLayoutManager;
import com.example.haoyunhl.controller.my_ad.GridImageAdapter;
import com.example.haoyunhl.controller.my_ad.SpaceItemDecoration;
import com.example.haoyunhl.controller.newframework.modules.safemodules.MyInvoiceActivity;
import com.example.haoyunhl.controller.newframework.modules.vipcenter.VipCenterActivity;
import com.example.haoyunhl.myview.GridViewForScrollView;
import com.example.haoyunhl.net.ThreadPoolUtils;
import com.example.haoyunhl.thread.HttpPostThread;
import com.example.haoyunhl.thread.HttpUploadThread;
import com.example.haoyunhl.utils.BaseActivity;
import com.example.haoyunhl.utils.BigDecimalUtil;
import com.example.haoyunhl.utils.JsonHelper;
import com.example.haoyunhl.utils.LocalData;
import com.example.haoyunhl.utils.StringHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields below bound with BindView are filled by ButterKnife.bind in onCreate and are null before
 * that call, so nothing that touches a view may run earlier.
 */
public class AddADActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.tvTimes)
    TextView tvTimes;
    @BindView(R.id.vTimes)
    View vTimes;
    @BindView(R.id.llTimes)
    LinearLayout llTimes;
    @BindView(R.id.tvTimer)
    TextView tvTimer;
    @BindView(R.id.vTimer)
    View vTimer;
    @BindView(R.id.llTimer)
    LinearLayout llTimer;
    @BindView(R.id.gvTimes)
    GridViewForScrollView gvTimes;
    @BindView(R.id.gvTimer)
    GridViewForScrollView gvTimer;
    @BindView(R.id.etZDY)
    EditText etZDY;
    @BindView(R.id.etVip)
    EditText etVip;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvChoice)
    TextView tvChoice;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.rlAddress)
    RelativeLayout rlAddress;
    @BindView(R.id.tvPayMoney)
    TextView tvPayMoney;
    @BindView(R.id.etTitle)
    EditText etTitle;
    @BindView(R.id.ivwenhao)
    ImageView ivwenhao;
    @BindView(R.id.tvwenhao)
    TextView tvwenhao;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.tvIsVip)
    TextView tvIsVip;
    @BindView(R.id.ivAD)
    ImageView ivAD;
    @BindView(R.id.tvTOYH)
    TextView tvTOYH;
    @BindView(R.id.tvYL)
    TextView tvYL;
    @BindView(R.id.tvAD)
    TextView tvAD;
    @BindView(R.id.cardview)
    CardView cardview;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.toCD)
    TextView toCD;
    @BindView(R.id.toHZ)
    TextView toHZ;
    @BindView(R.id.toAll)
    TextView toAll;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.llmore)
    LinearLayout llmore;
    @BindView(R.id.llNoVip)
    LinearLayout llNoVip;
    @BindView(R.id.llIsVip)
    LinearLayout llIsVip;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.linearLayout5)
    LinearLayout linearLayout5;
    @BindView(R.id.llTipNoVip)
    RelativeLayout llTipNoVip;
    @BindView(R.id.yx)
    TextView yx;
    @BindView(R.id.tvTimerShow)
    TextView tv;
    @BindView(R.id.tv_be_vip)
    TextView tv_be_vip;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.operation_linearlayout)
    LinearLayout operationLinearlayout;
    @BindView(R.id.addAD)
    Button addAD;
    // 广告打赏方式；默认安次数
    private String myType = "1";
    /**
     * Uses the picture library's own request code so that onActivityResult's
     * PictureConfig.CHOOSE_REQUEST case receives the gallery result.
     */
    private static final int PHOTO_GRAPHY = PictureConfig.CHOOSE_REQUEST;
    /**
     * Request code for the region picker; onActivityResult tells the two results apart by it, so
     * it must differ from PHOTO_GRAPHY.
     */
    private static final int ADDRESSCODE = 666;
    /**
     * Shared by the image grid adapter, gallery preselection, the upload loop and uploadhand's
     * completion count. onActivityResult replaces this reference, which is why it hands the new
     * list to the adapter again.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Image grid adapter. It holds whatever list was last passed to setList, not this field.
     */
    private GridImageAdapter adapter;
    /**
     * Theme used when previewing a selected image; set once in initView.
     */
    private int themeId;
    /**
     * Comma-joined image ids built up by uploadhand, e.g. replies "a" then "b" give "a,b". The
     * addAD click resets it to "" before each batch, so the count starts from zero.
     */
    private String imageID = "";
    /**
     * Last non-empty custom amount typed into etZDY, recorded when that amount is sent for
     * pricing.
     */
    private String showNum = "";
    /**
     * Member flag read from LocalData in onCreate. Null, the text "null" and "0" all count as not
     * a member, both in onCreate and in the addAD click.
     */
    private String isVip = "";
    /**
     * Sent as facetype in price queries and as type in the post and payment extras.
     */
    private String toWho = "1";//1 车主 2货主 3全部
    /**
     * Member grade from LocalData. Only "1" through "6" set the free-post label in authorityHand;
     * any other value leaves tvIsVip unchanged.
     */
    private String vipGrade = "";
    /**
     * "0" means no free posts. Only authorityHand sets it, and uploadhand reads it.
     */
    private String syNum = "0";
    /**
     * Number of free posts as text, "0" until authorityHand stores a non-zero total. The etVip
     * watcher and the addAD click parse it as an integer.
     */
    private String Total = "0";
    /**
     * Extra cost of a member's request beyond the free posts. Only handzdy1 sets it. Any value
     * above zero blocks the addAD click with a toast, and the no-image payment path passes it as
     * the money extra.
     */
    private String Paymoney = "0";
    /**
     * etVip amount minus Total, truncated to a whole number, e.g. 7 typed with Total 3 gives "4".
     * It keeps its previous value when the typed amount is below Total.
     */
    String custom_days = "0";
    /**
     * Tier list from the price reply. hand clears it and then swaps in a new list, and the
     * GridViewAdapter built from it shares the same reference.
     */
    private List<AdInfo> goodData;
    /**
     * Null until the first price reply that carries an array; gvTimes clicks call it, so clicks
     * before that reply have no adapter to reach.
     */
    private GridViewAdapter priceAdapter;
    /**
     * Stored user id. When it is empty, the llmore click goes to login instead of invoices.
     */
    private String uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before initView and getPrice, since both read bound views (recycler,
        // etZDY, tvAddress).
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_ad);
        ButterKnife.bind(this);
        // Overrides the field default so the first tier request uses showtype 2, and
        // GridViewAdapter labels the tiers with the day unit.
        myType = "2";
        goodData = new ArrayList<>();
        initView();
        // tvAddress is still empty here, so the first price query is sent with an empty city.
        getPrice(myType);

        // Member flag, grade and user id come from local storage, not from the server;
        // authorityHand later adjusts the layout from the server reply.
        LocalData localData = new LocalData();
        isVip = localData.GetStringData(this, "is_member");
        vipGrade = localData.GetStringData(this, "member_grade");
        uid = localData.GetStringData(this, "id");
        // The member layout is shown by default. A non-member only gets the extra tip block shown
        // and an empty tvIsVip.
        llNoVip.setVisibility(View.GONE);
        llIsVip.setVisibility(View.VISIBLE);
        if (isVip == null || isVip.equals("null") || (isVip.equals("0"))) {
            tvIsVip.setText("");
            llTipNoVip.setVisibility(View.VISIBLE);
        }

        List<String> params2 = new ArrayList<>();
        // Each parameter is one "name:value" string, the format every request in this class
        // builds.
        params2.add("access_token:" + getAccessToken());
        params2.add("type:" + "1");
        // authorityHand sets Total and syNum from this reply. Until it arrives, both stay "0".
        ThreadPoolUtils.execute(new HttpPostThread(authorityHand, APIAdress.OIL, APIAdress.VIP_AUTHORITY, params2));

        // Sends the user to the member center to upgrade. The same view is also held in the
        // tv_be_vip field.
        findViewById(R.id.tv_be_vip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(AddADActivity.this, VipCenterActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initView() {
        // 样式
        themeId = R.style.picture_default_style;
        // Three columns, matching the gallery's imageSpanCount(3). The spacing map gives 5 units
        // above and below and 3 at the sides of each cell.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(AddADActivity.this, 3, GridLayoutManager.VERTICAL, false);
        HashMap<String, Integer> map = new HashMap<String, Integer>();
        map.put("top_decoration", 5);
        map.put("bottom_decoration", 5);
        map.put("left_decoration", 3);
        map.put("right_decoration", 3);
        recycler.addItemDecoration(new SpaceItemDecoration(map));
        recycler.setLayoutManager(manager);
        adapter = new GridImageAdapter(AddADActivity.this, onAddPicClickListener);
        adapter.setList(selectList);
        // Caps the grid at five images, the same limit the gallery enforces with maxSelectNum(5).
        adapter.setSelectMax(5);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards against an empty list before indexing. Only items whose type code from
                // pictureToVideo is 1 open the external preview.
                if (selectList.size() > 0) {
                    int mediaType = PictureMimeType.pictureToVideo(selectList.get(position).getPictureType());
                    if (mediaType == 1) {
                        // 预览图片
                        PictureSelector.create(AddADActivity.this).themeStyle(themeId).openExternalPreview(position, selectList);
                    }
                }
            }
        });
        // Clearing etZDY first matters: GridViewAdapter writes the summary labels for the selected
        // cell only while etZDY is empty. The resulting afterTextChanged sees empty text and sends
        // nothing.
        gvTimes.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                etZDY.setText("");
                priceAdapter.changeState(position);
                // goodData.get(position) matches the clicked cell because the adapter holds the
                // same list reference.
                Log.e("选择次数===", goodData.get(position).getRow());
            }
        });
        // Every non-empty edit sends its own AD_CUSTOM request priced by myType, audience and
        // city, and the reply goes to handzdy. handzdy builds the label from etZDY's text at the
        // moment the reply arrives, not from the amount that was sent.
        etZDY.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text, including the clearing done by tier clicks and by hand, sends no
                // request.
                if (!etZDY.getText().toString().equals("")) {
                    List<String> params = new ArrayList<>();
                    params.add("type:" + myType);
                    params.add("amount:" + etZDY.getText().toString());
                    params.add("facetype:" + toWho);
                    params.add("city:" + tvAddress.getText().toString());
                    Log.e("wqwqqwwqwq", params + "");
                    showNum = etZDY.getText().toString();
                    ThreadPoolUtils.execute(new HttpPostThread(handzdy, nethand, APIAdress.ShipClass, APIAdress.AD_CUSTOM, params));
                }
            }
        });
        /**
         * 会员包年次数不够，需充值后再使用
         * */
        etVip.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only an amount at least equal to Total is priced. For example, with Total "3",
                // typing 2 sends nothing, while typing 5 prices the 2 posts beyond the free ones.
                // Integer.valueOf parses both sides, so Total must hold whole-number text here.
                if (!etVip.getText().toString().equals("")
                        && Integer.valueOf(etVip.getText().toString()) >= Integer.valueOf(Total)) {
                    // BigDecimalUtil.sub works on doubles. toBigInteger truncates any fraction, so
                    // 5 minus 3 gives "2".
                    custom_days = BigDecimal.valueOf(BigDecimalUtil.sub(Double.parseDouble(etVip.getText().toString()), Double.parseDouble(Total))).toBigInteger().toString();
                    // This also changes the unit the tier grid and handzdy use for labels, until a
                    // tab click or the addAD click sets myType again.
                    myType = "1"; //自己定制广告默认
                    List<String> params = new ArrayList<>();
                    params.add("type:" + myType); //广告成交 type为1
                    params.add("amount:" + custom_days);
                    params.add("facetype:" + toWho);
                    params.add("city:" + tvAddress.getText().toString());
                    Log.e("会员次数不够", params + "");
                    // The reply goes to handzdy1, which stores the price in Paymoney rather than
                    // writing the summary labels.
                    ThreadPoolUtils.execute(new HttpPostThread(handzdy1, nethand, APIAdress.ShipClass, APIAdress.AD_CUSTOM, params));
                }
            }
        });
    }

    /**
     * Requests the tier list for a display mode, using the current audience (toWho) and city text.
     * It is called at start, on a mode tab, on an audience button and after a region is picked.
     * The reply goes to hand, which rebuilds the grid.
     */
    private void getPrice(String type) {
        List<String> params = new ArrayList<>();
        params.add("showtype:" + type);
        params.add("facetype:" + toWho);
        params.add("city:" + tvAddress.getText().toString());
        ThreadPoolUtils.execute(new HttpPostThread(hand, nethand, APIAdress.ShipClass, APIAdress.AD_PRICE, params));
    }

    /**
     * One handler for every bound clickable view, dispatched on its id.
     */
    @OnClick({R.id.addAD, R.id.back, R.id.llTimer, R.id.llTimes, R.id.llmore, R.id.rlAddress, R.id.toCD, R.id.toHZ, R.id.toAll, R.id.tvYL})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Each mode tab sets myType before refetching, so the request and the later grid
            // labels use the new mode. It then highlights its own tab and hides the other tab's
            // grid.
            case R.id.llTimes:
                myType = "1";
                getPrice(myType);
                tvTimes.setTextColor(getResources().getColor(R.color.adblue));
                vTimes.setVisibility(View.VISIBLE);
                gvTimes.setVisibility(View.VISIBLE);
                tvTimer.setTextColor(getResources().getColor(R.color.three));
                vTimer.setVisibility(View.INVISIBLE);
                gvTimer.setVisibility(View.GONE);
                break;
            case R.id.llTimer:
                myType = "2";
                getPrice(myType);
                tvTimer.setTextColor(getResources().getColor(R.color.adblue));
                vTimer.setVisibility(View.VISIBLE);
                gvTimer.setVisibility(View.VISIBLE);
                tvTimes.setTextColor(getResources().getColor(R.color.three));
                vTimes.setVisibility(View.INVISIBLE);
                gvTimes.setVisibility(View.GONE);
                break;
            // Opens invoices for a known user. Without a stored id it opens login, with need_login
            // set.
            case R.id.llmore:
                Intent intent = new Intent();
                if (!StringHelper.IsEmpty(uid)) {
                    intent.setClass(this, MyInvoiceActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(this, LoginActivity.class);
                    intent.putExtra("need_login", true);
                    startActivity(intent);
                }

                break;
            // The picked region comes back to onActivityResult under ADDRESSCODE, which sets
            // tvAddress and refetches prices.
            case R.id.rlAddress:
                Intent intent2 = new Intent(AddADActivity.this, ADChoiceAddressActivity.class);
                startActivityForResult(intent2, ADDRESSCODE);
                break;
            // Each audience button sets toWho, restyles all three buttons so that exactly one is
            // highlighted, then refetches prices for that audience.
            case R.id.toCD:
                toWho = "1";
                toCD.setTextColor(getResources().getColor(R.color.adblue));
                toHZ.setTextColor(getResources().getColor(R.color.six));
                toAll.setTextColor(getResources().getColor(R.color.six));
                toCD.setBackground(getResources().getDrawable(R.drawable.my_faguanggao_select));
                toHZ.setBackground(getResources().getDrawable(R.drawable.bg_to_gray));
                toAll.setBackground(getResources().getDrawable(R.drawable.bg_to_gray));
                getPrice(myType);
                break;
            case R.id.toHZ:
                toWho = "2";
                toHZ.setTextColor(getResources().getColor(R.color.adblue));
                toCD.setTextColor(getResources().getColor(R.color.six));
                toAll.setTextColor(getResources().getColor(R.color.six));
                toHZ.setBackground(getResources().getDrawable(R.drawable.my_faguanggao_select));
                toCD.setBackground(getResources().getDrawable(R.drawable.bg_to_gray));
                toAll.setBackground(getResources().getDrawable(R.drawable.bg_to_gray));
                getPrice(myType);
                break;
            case R.id.toAll:
                toWho = "3";
                toAll.setTextColor(getResources().getColor(R.color.adblue));
                toCD.setTextColor(getResources().getColor(R.color.six));
                toHZ.setTextColor(getResources().getColor(R.color.six));
                toAll.setBackground(getResources().getDrawable(R.drawable.my_faguanggao_select));
                toCD.setBackground(getResources().getDrawable(R.drawable.bg_to_gray));
                toHZ.setBackground(getResources().getDrawable(R.drawable.bg_to_gray));
                getPrice(myType);
                break;
            // Copies the title into the preview card; an empty title only shows a toast.
            case R.id.tvYL:
                if (etTitle.getText().toString().equals("")) {
                    Toast.makeText(this, "请先输入广告标题", Toast.LENGTH_SHORT).show();
                } else {
                    tvAD.setText(etTitle.getText().toString());
                }

                break;
            // Order of checks: non-members go to the member center, then a positive Paymoney
            // blocks, then title, content and region must be non-empty. After that, custom_days
            // against Total picks between posting and paying.
            case R.id.addAD:
                if (isVip == null || isVip.equals("null") || (isVip.equals("0"))) {
                    Intent intentaddad = new Intent(this, VipCenterActivity.class);
                    startActivity(intentaddad);
                } else {
                    // Paymoney is "0" unless an etVip price reply set it, so members who never
                    // typed into etVip pass this check.
                    if (Integer.parseInt(Paymoney) > 0) {
                        Toast.makeText(this, "广告次数不足，请升级会员", Toast.LENGTH_SHORT).show();
                    } else {
                        if (etTitle.getText().toString().equals("")) {
                            Toast.makeText(this, "请先输入广告标题", Toast.LENGTH_SHORT).show();
                        } else if (etContent.getText().toString().equals("")) {
                            Toast.makeText(this, "请先输入广告详细内容", Toast.LENGTH_SHORT).show();
                        } else if (tvAddress.getText().toString().equals("")) {
                            Toast.makeText(this, "请先选择广告显示地区", Toast.LENGTH_SHORT).show();
                        } else {
                            // Resetting imageID here keeps ids from an earlier attempt out of
                            // uploadhand's count.
                            myType = "2"; // 会员打赏方式默认包天
                            Log.e("===", custom_days);
                            Log.e("---", Total);
                            imageID = "";
                            // For example, Total "3" and custom_days "0" gives 0 < 3, so the ad
                            // posts directly as a member. If Total is still "0" because the
                            // authority reply has not arrived or was zero, 0 < 0 fails and the
                            // payment branch runs.
                            if (Integer.parseInt(custom_days) < Integer.parseInt(Total)) { //判断剩余次数够不够定制次数
                                // In both branches the images upload the same way; which screen
                                // follows is decided later in uploadhand by syNum, not by this
                                // comparison.
                                if (selectList.size() > 0) {//有图上传图
                                    progressBar.setVisibility(View.VISIBLE);
                                    for (int i = 0; i < selectList.size(); i++) {
                                        // The stream is closed once it is decoded. A file that
                                        // fails shows a toast, but the loop keeps uploading the
                                        // rest, and uploadhand proceeds only when the id count
                                        // equals selectList.size().
                                        try (FileInputStream in = new FileInputStream(selectList.get(i).getPath())) {
                                            upload(BitmapFactory.decodeStream(in));
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            progressBar.setVisibility(View.GONE);
                                            Toast.makeText(getApplicationContext(), "上传图片失败！", Toast.LENGTH_LONG).show();
                                        }
                                    }
                                } else {//调用广告接口
                                    // No images, so image_id is sent as the empty imageID and the
                                    // post goes out at once, with the reply handled by handAdd.
                                    List<String> params1 = new ArrayList<>();
                                    params1.add("access_token:" + getAccessToken());
                                    params1.add("image_id:" + imageID);
                                    params1.add("words:" + etContent.getText().toString());
                                    // Strips both unit characters, so "10次" or "10天" becomes "10".
                                    // The money line below strips the currency suffix in the same
                                    // way, so "30元" becomes "30".
                                    params1.add("strip:" + tvChoice.getText().toString().replace("次", "").replace("天", ""));
                                    params1.add("money:" + tvPayMoney.getText().toString().replace("元", ""));
                                    // url, lat and lng are always sent as "0".
                                    params1.add("url:" + "0");
                                    params1.add("lat:" + "0");
                                    params1.add("lng:" + "0");
                                    params1.add("city:" + tvAddress.getText().toString());
                                    params1.add("type:" + toWho);
                                    params1.add("title:" + etTitle.getText().toString());
                                    params1.add("showtype:" + myType);
                                    params1.add("is_member:" + "1");
                                    // 日志中不输出 access_token
                                    Log.e("发布广告", params1.subList(1, params1.size()) + "");
                                    ThreadPoolUtils.execute(new HttpPostThread(handAdd, nethand, APIAdress.ShipClass, APIAdress.AD_REQUEST, params1));
                                }
                            } else {
                                if (selectList.size() > 0) {//有图上传图
                                    progressBar.setVisibility(View.VISIBLE);
                                    for (int i = 0; i < selectList.size(); i++) {
                                        try (FileInputStream in = new FileInputStream(selectList.get(i).getPath())) {
                                            upload(BitmapFactory.decodeStream(in));
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            progressBar.setVisibility(View.GONE);
                                            Toast.makeText(getApplicationContext(), "上传图片失败！", Toast.LENGTH_LONG).show();
                                        }
                                    }
                                } else {
                                    // No images, so imageID is empty and the money extra is
                                    // Paymoney; the image path in uploadhand sends tvPayMoney's
                                    // text instead.
                                    Intent intentPay = new Intent(this, AdPayActivity.class);
                                    intentPay.putExtra("imageID", "");
                                    intentPay.putExtra("words", etContent.getText().toString());
                                    intentPay.putExtra("strip", tvChoice.getText().toString().replace("次", "").replace("天", ""));
                                    intentPay.putExtra("money", Paymoney);
                                    intentPay.putExtra("city", tvAddress.getText().toString());
                                    intentPay.putExtra("type", toWho);
                                    intentPay.putExtra("title", etTitle.getText().toString());
                                    intentPay.putExtra("showtype", myType);
                                    intentPay.putExtra("paytype", "1");
                                    intentPay.putExtra("advertid", "");
                                    Log.e("Paymoney", Paymoney);
                                    startActivity(intentPay);
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Prices a custom amount typed in etZDY. The reply carries result.status and result.data. A
     * true status with data other than "0" rewrites the choice and both money labels; data "0"
     * leaves the previous labels in place. Code 600 goes to netError, and any other code shows a
     * price toast.
     */
    Handler handzdy = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 200) {
                String back;
                back = String.valueOf(msg.obj);
                Log.e("wqwqqwwqwq", back);
                try {
                    JSONObject object = new JSONObject(back);
                    JSONObject obj = object.getJSONObject("result");
                    Boolean status = obj.getBoolean("status");
                    if (status) {
                        String money = obj.getString("data");
                        if (!money.equals("0")) {
                            // The unit follows myType at reply time: "1" appends 次 and "2" appends
                            // 天; any other value leaves tvChoice unchanged.
                            if (myType.equals("1")) {
                                tvChoice.setText(etZDY.getText().toString() + "次");
                            } else if (myType.equals("2")) {
                                tvChoice.setText(etZDY.getText().toString() + "天");
                            }
                            tvMoney.setText(money + "元");
                            tvPayMoney.setText(money + "元");
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), obj.getString("data"), Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (msg.what == 600) {
                netError();
            } else {
                Toast.makeText(getApplicationContext(), "无法获取发布广告的价格", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * 用户广告次数不够，需充值后再使用
     * */
    Handler handzdy1 = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 200) {
                String back;
                back = String.valueOf(msg.obj);
                Log.e("会员次数不够===", back);
                try {
                    JSONObject object = new JSONObject(back);
                    JSONObject obj = object.getJSONObject("result");
                    Boolean status = obj.getBoolean("status");
                    if (status) {
                        Paymoney = obj.getString("data");
                        if (Integer.parseInt(Paymoney) > 0) {
                            Toast.makeText(AddADActivity.this, "广告次数不足，请升级会员", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(), obj.getString("data"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (msg.what == 600) {
                netError();
            } else {
                Toast.makeText(getApplicationContext(), "无法获取发布广告的价格", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Reply to a post request. The progress bar is hidden on every outcome. Success closes the
     * activity. A false status shows result.data, with optString giving "" when it is absent.
     */
    Handler handAdd = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 200) {
                progressBar.setVisibility(View.GONE);
                String back;
                back = String.valueOf(msg.obj);
                Log.e("发布广告", back);
                try {
                    JSONObject object = new JSONObject(back);
                    JSONObject obj = object.getJSONObject("result");
                    Boolean status = obj.getBoolean("status");
                    if (status) {
                        Toast.makeText(getApplicationContext(), "广告投放成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(getApplicationContext(), obj.optString("data"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (msg.what == 600) {
                progressBar.setVisibility(View.GONE);
                netError();
            } else {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "发布广告失败", Toast.LENGTH_SHORT).show();
            }
        }
    };


    /**
     * Fills the tier grid from the price reply. A non-array data leaves the old adapter in place,
     * redrawn empty, as goodData (its list) was already cleared.
     */
    Handler hand = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 200) {
                String back;
                back = String.valueOf(msg.obj);
                Log.e("wqwqqwwqwq", back);
                try {
                    JSONObject object = new JSONObject(back);
                    JSONObject obj = object.getJSONObject("result");
                    Boolean status = obj.getBoolean("status");
                    if (status) {
                        // Clearing the custom amount lets the new tier grid's selected cell write
                        // the summary labels.
                        etZDY.setText("");
                        goodData.clear();
                        Object json = obj.get("data");
                        if (json instanceof JSONArray) {
                            // A new adapter starts with selectorPosition 0, so the first tier is
                            // drawn selected and its getView fills tvChoice, tvMoney and
                            // tvPayMoney.
                            goodData = JsonHelper.fromJsonToJava((JSONArray) json, AdInfo.class);
                            priceAdapter = new GridViewAdapter(AddADActivity.this, goodData);
                            gvTimes.setAdapter(priceAdapter);
                            gvTimes.setVisibility(View.VISIBLE);
                        } else if (priceAdapter != null) {
                            priceAdapter.notifyDataSetChanged();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), obj.getString("data"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (msg.what == 600) {
                netError();
            } else {
                Toast.makeText(getApplicationContext(), "无法获取发布广告的价格", Toast.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * Opens the gallery for images only, allowing zero to five, and preselects the current
     * selectList so earlier picks stay selected. The result returns under PHOTO_GRAPHY.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {

        @Override
        public void onAddPicClick() {
            // 进入相册
            PictureSelector.create(AddADActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(5)
                    .minSelectNum(0)
                    .imageSpanCount(3)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(true)
                    .previewVideo(false)
                    .enablePreviewAudio(false)
                    .isCamera(false)
                    .isZoomAnim(true)
                    .sizeMultiplier(0.5f)
                    .compress(false)
                    .isGif(false)
                    .openClickSound(false)
                    .selectionMedia(selectList)
                    .previewEggs(true)
                    .forResult(PHOTO_GRAPHY);
        }
    };

    /**
     * Handles one reply per uploaded image. Unlike the other replies, status and id sit at the top
     * level, with no result wrapper. After each id is appended the list is split and counted. For
     * example, with 3 images, the second reply gives "x,y", only 2 ids, so it just logs; the third
     * reaches 3 and continues.
     */
    Handler uploadhand = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 200) {
                String back;
                back = String.valueOf(msg.obj);
                Log.e("将照片上传", back);
                try {
                    JSONObject obj = new JSONObject(back);
                    Boolean status = obj.getBoolean("status");

                    if (status) {
                        String imgID = obj.getString("id");//图片名字;
                        // The first id is stored without a leading comma so that split gives
                        // exactly one entry per upload.
                        if (imageID == null || imageID.equals("")) {
                            imageID = imgID;
                        } else {
                            imageID += "," + imgID;
                        }
                        String[] imageIds = imageID.split(",");
                        if (imageIds.length == selectList.size()) { //上传全部完毕后
                            // syNum "0", meaning authorityHand stored no free posts, sends the
                            // user to payment. Otherwise the ad is posted directly as a member.
                            if (syNum.equals("0")) { //vup用户广告次数不足 需进广告支付界面
                                Intent intentPay = new Intent(AddADActivity.this, AdPayActivity.class);
                                intentPay.putExtra("imageID", imageID);
                                intentPay.putExtra("words", etContent.getText().toString());
                                intentPay.putExtra("strip", tvChoice.getText().toString().replace("次", "").replace("天", ""));
                                // Money here comes from tvPayMoney's text, not from Paymoney as in
                                // the no-image payment path.
                                intentPay.putExtra("money", tvPayMoney.getText().toString().replace("元", ""));
                                intentPay.putExtra("city", tvAddress.getText().toString());
                                intentPay.putExtra("type", toWho);
                                intentPay.putExtra("title", etTitle.getText().toString());
                                intentPay.putExtra("showtype", myType);
                                intentPay.putExtra("paytype", "1");
                                intentPay.putExtra("advertid", "");
                                startActivity(intentPay);
                                // The spinner is hidden only after the payment screen has been
                                // started.
                                progressBar.setVisibility(View.GONE);
                            } else {
                                Log.e("拼接图片名_够了", imageID);
                                //调用广告接口
                                List<String> params1 = new ArrayList<>();
                                params1.add("access_token:" + getAccessToken());
                                params1.add("image_id:" + imageID);
                                params1.add("words:" + etContent.getText().toString());
                                params1.add("strip:" + tvChoice.getText().toString().replace("次", "").replace("天", ""));
                                params1.add("money:" + tvPayMoney.getText().toString().replace("元", ""));
                                params1.add("url:" + "0");
                                params1.add("lat:" + "0");
                                params1.add("lng:" + "0");
                                params1.add("city:" + tvAddress.getText().toString());
                                params1.add("type:" + toWho);
                                params1.add("title:" + etTitle.getText().toString());
                                params1.add("showtype:" + myType);
                                params1.add("is_member:" + "1");
                                // 日志中不输出 access_token
                                Log.e("发布广告", params1.subList(1, params1.size()) + "");
                                ThreadPoolUtils.execute(new HttpPostThread(handAdd, nethand, APIAdress.ShipClass, APIAdress.AD_REQUEST, params1));
                            }
                        } else {
                            Log.e("不够", imageID);
                        }
                    } else {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(), "上传图片失败！", Toast.LENGTH_LONG).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (msg.what == 600) {
                progressBar.setVisibility(View.GONE);
                netError();
            }
        }
    };

    /**
     * Each call encodes one bitmap as JPEG at quality 100 into memory and sends it with fixed
     * folder and realName values. The reply goes to uploadhand, so the addAD loop makes one call
     * per selected image.
     */
    private void upload(Bitmap bm) {
        Map<String, String> params = new HashMap<>();
        params.put("access_token", getAccessToken());
        params.put("folder", "auth");
        params.put("realName", "IdentityFront.jpg");
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        ByteArrayInputStream in = new ByteArrayInputStream(baos.toByteArray());
        ThreadPoolUtils.execute(new HttpUploadThread(uploadhand, APIAdress.MediaClass, APIAdress.UploadMothod, params, in));
    }

    /**
     * Reads the member's free-post total. result.data holds JSON text, so it is parsed a second
     * time. A total of "null", "0" or "0.00" shows the no-free layout and leaves Total and syNum
     * at "0". Any other value is stored in both and shown in a grade label. A false status shows
     * result.msg, and non-200 codes are ignored.
     */
    private Handler authorityHand = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 200) {
                String back = String.valueOf(msg.obj);
                Log.e("会员权限详情", back);
                try {
                    JSONObject object = new JSONObject(back);
                    JSONObject result = object.getJSONObject("result");
                    boolean status = result.getBoolean("status");
                    if (status) {
                        JSONObject data = new JSONObject(result.getString("data"));
                        String total_count = data.optString("total");
                        Log.e("totalcount", total_count);
                        // optString returns "null" as text when the key holds JSON null, which is
                        // why the text "null" is checked here.
                        if (total_count.equals("null") || total_count.equals("0") || total_count.equals("0.00")) {
                            llNoVip.setVisibility(View.GONE);
                            llTipNoVip.setVisibility(View.VISIBLE);
                            llIsVip.setVisibility(View.VISIBLE);
                            tvIsVip.setVisibility(View.GONE);
                        } else {
                            syNum = total_count;
                            Total = total_count;
                            llNoVip.setVisibility(View.GONE);
                            llTipNoVip.setVisibility(View.GONE);
                            llIsVip.setVisibility(View.VISIBLE);
                            tvIsVip.setVisibility(View.VISIBLE);
                            if (vipGrade.equals("1")) {
                                tvIsVip.setText("您当前是青铜会员，可免费发" + total_count + "次广告");
                            } else if (vipGrade.equals("2")) {
                                tvIsVip.setText("您当前是白银会员，可免费发" + total_count + "次广告");
                            } else if (vipGrade.equals("3")) {
                                tvIsVip.setText("您当前是黄金会员，可免费发" + total_count + "次广告");
                            } else if (vipGrade.equals("4")) {
                                tvIsVip.setText("您当前是铂金会员，可免费发" + total_count + "次广告");
                            } else if (vipGrade.equals("5")) {
                                tvIsVip.setText("您当前是钻石会员，可免费发" + total_count + "次广告");
                            } else if (vipGrade.equals("6")) {
                                tvIsVip.setText("您当前是黑金会员，可免费发" + total_count + "次广告");
                            }
                        }
                    } else {
                        Toast.makeText(AddADActivity.this, result.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled, so a cancelled gallery or picker changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST: //PictureConfig.CHOOSE_REQUEST=188
                    // 图片选择
                    selectList = PictureSelector.obtainMultipleResult(data);
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
                case ADDRESSCODE:
                    // The region arrives in the "opening" extra. Prices are refetched because the
                    // city is part of the price query.
                    tvAddress.setText(data.getStringExtra("opening"));
                    getPrice(myType);
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * An inner, non-static class, so it reads the activity's myType and etZDY and writes its
     * summary labels. selectorPosition starts at 0, so the first tier is selected until
     * changeState moves it.
     */
    public class GridViewAdapter extends BaseAdapter {
        private Context mContext;
        private List<AdInfo> mList;
        private int selectorPosition;

        public GridViewAdapter(Context mContext, List<AdInfo> mList) {
            super();
            this.mContext = mContext;
            this.mList = mList;
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so the grid shows no cells.
            return mList != null ? mList.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return mList != null ? mList.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return mList != null ? position : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Holder is stored as the view tag so that recycled cells skip findViewById.
            Holder holder;
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_gridview, null);
                holder = new Holder();
                holder.tvMoney = (TextView) convertView.findViewById(R.id.tvMoney);
                holder.tvTimes = (TextView) convertView.findViewById(R.id.tvTimes);
                holder.rl = (RelativeLayout) convertView.findViewById(R.id.rl);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }

            AdInfo data = mList.get(position);
            // The unit follows the activity's current myType at draw time, so changing myType
            // relabels the cells on the next redraw.
            if (myType.equals("1")) {
                holder.tvTimes.setText(data.getRow() + "次");
            } else if (myType.equals("2")) {
                holder.tvTimes.setText(data.getRow() + "天");
            }
            // Shows the tier price followed by its discount, e.g. money 30 and discount 8 gives
            // "30元(8折)".
            holder.tvMoney.setText(data.getMoney() + "元(" + data.getDiscount() + "折)");

            if (selectorPosition == position) {
                holder.rl.setBackgroundResource(R.drawable.bg_to_orange);
                holder.tvTimes.setTextColor(Color.parseColor("#EF8F35"));
                holder.tvMoney.setTextColor(Color.parseColor("#EF8F35"));
                // The selected cell writes the summary only while no custom amount is typed, so
                // etZDY's own pricing in handzdy is not overwritten by redraws.
                if (etZDY.getText().toString().equals("")) {
                    if (myType.equals("1")) {
                        tvChoice.setText(data.getRow() + "次");
                    } else if (myType.equals("2")) {
                        tvChoice.setText(data.getRow() + "天");
                    }
                    tvMoney.setText(data.getMoney() + "元");
                    tvPayMoney.setText(data.getMoney() + "元");
                }
            } else {
                holder.rl.setBackgroundResource(R.drawable.bg_to_nine);
                holder.tvTimes.setTextColor(Color.parseColor("#666666"));
                holder.tvMoney.setTextColor(Color.parseColor("#999999"));
            }

            return convertView;
        }

        /**
         * Records the chosen cell and redraws the grid; the redraw is what updates the summary
         * labels through getView.
         */
        public void changeState(int pos) {
            selectorPosition = pos;
            notifyDataSetChanged();
        }

        private class Holder {
            private RelativeLayout rl;
            private TextView tvTimes, tvMoney;
        }
    }
}
