/*
 * Collects the policyholder and insured-party details for an insurance application, fills them
 * from the server and posts the edited form back. onCreateView builds four date pickers, wires the
 * views in init and starts two background requests: one for the banner shown in oilImage and one
 * for the config that shows or hides the WeChat customer-service button. onResume either asks the
 * server to start a record and stores the returned id, or reuses the existing id; getDetailInfo
 * then fills the form. Typing a policyholder name filters a cached list of earlier holders, and
 * picking one fills every field. The next button checks the form and posts it; each request
 * answers through a Handler that acts only when msg.what is 200.
 */
package com.example.haoyunhl.controller.newframework.modules;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.haoyunhl.API.APIAdress;
import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.controller.initui.LoginActivity;
import com.example.haoyunhl.controller.newframework.modules.messagepush.MessageDetailsActivity;
import com.example.haoyunhl.controller.newframework.modules.safemodules.GoodActivity;
import com.example.haoyunhl.model.CateLogDetailModel;
import com.example.haoyunhl.model.HolderModel;
import com.example.haoyunhl.model.InsuredModel;
import com.example.haoyunhl.myview.FloatingMagnetView;
import com.example.haoyunhl.net.ThreadPoolUtils;
import com.example.haoyunhl.thread.HttpPostThread;
import com.example.haoyunhl.utils.AsynImageLoader;
import com.example.haoyunhl.utils.Crypt;
import com.example.haoyunhl.utils.DateTimeHelper;
import com.example.haoyunhl.utils.DensityUtil;
import com.example.haoyunhl.utils.JsonHelper;
import com.example.haoyunhl.utils.LocalData;
import com.example.haoyunhl.utils.MD5;
import com.example.haoyunhl.utils.StringHelper;
import com.example.haoyunhl.widget.HeadTitle;
import com.example.haoyunhl.widget.TouchListView;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InsuredInfoFragment extends Fragment implements View.OnClickListener {
	/**
	 * The m pickers set the policyholder start and end dates and the n pickers set the insured
	 * party's dates; each picker writes its date into two TextViews.
	 */
	private TimePickerView mStartDatePickerView, mEndDatePickerView, nStartDatePickerView,
			nEndDatePickerView;
	private RelativeLayout ll_ToubaoCheckBox, ll_BeiToubaoCheckBox;
	private LinearLayout ll_CodeNum_1, ll_CodeNum_2, ll_CodeDate_1, ll_CodeDate_2, ll_ToubaoDate_start,
			ll_ToubaoDate_end, ll_BeiToubaoDate_start, ll_BeiToubaoDate_end;
	private RelativeLayout rl_cb_1, rl_cb_2;
	private CheckBox cb_Code_1, cb_Code_2, checkbox_Toubao, checkbox_BeiToubao;
	private EditText et_Code_1, et_Code_2, editTouBaoRen, editBeiBaoRen, editContactPerson, editContactPhone;
	private TextView tv_ToubaoDate_Start, tv_BeiToubaoDate_Start, tv_Code_1, tv_Code_2, tv_Date_Start_1, tv_Date_End_1,
			tv_Date_Start_2, tv_Date_End_2, tv_BeiToubaoDate_end, tv_ToubaoDate_end, tv_Date_Time_1, tv_Date_Time_2,
			Toubao_Tishi, BeiToubao_Tishi;
	/**
	 * Each field keeps the last date picked, as yyyy-MM-dd. The form submission reads the date
	 * TextViews, not these fields.
	 */
	private String holderStartDate, holderEndDate, recognizeeStartDate, recognizeeEndDate;
	private Button nextButton;
	private RelativeLayout rootView;
	private ProgressBar progressBar;
	private List<CateLogDetailModel> data;
	/**
	 * When true, init renames the title, hides the step bar and relabels the button, and a
	 * successful save stays on this screen instead of opening GoodActivity.
	 */
	private boolean isEdit = false;
	/**
	 * Set just before a search row fills editTouBaoRen, so the text change it causes hides the
	 * suggestion list instead of filtering it again; the watcher or the focus listener resets it.
	 */
	private boolean isSelected = false;
	/**
	 * Becomes true once the holder list comes back non-empty or the loaded record has a holder
	 * name; while true, the "no matching policyholder" toast is not shown.
	 */
	private boolean hasData =false;
	private boolean showIndex;
	private HeadTitle headTitle;
	private LinearLayout stepLinearLayout, searchLayout, TBLinear;
	private TouchListView searchListView;
	/**
	 * holderModels holds the full list from the server and stays null until the first fetch, which
	 * is how the focus listener knows to fetch. result holds the rows whose holder name contains
	 * the typed text.
	 */
	private List<HolderModel> holderModels,result;
	/**
	 * Insurance record id from the start request; while it is null, onResume asks the server for a
	 * new record instead of loading one.
	 */
	private String id;
	/**
	 * Static, so it is shared by every instance of this fragment. init sets it to "1"; it is sent
	 * as insure_type and passed on to GoodActivity.
	 */
	private static String flags;
	private View lineView;
	private ImageView oilImage;
	/**
	 * url and messageId come from the first banner item and are used when oilImage is clicked.
	 */
	private String url;
	private String messageId;

	private AsynImageLoader asynImageLoader;

	/**
	 * Expects {"result":{"status":..,"data":[...]}}. A non-empty array becomes holderModels and is
	 * shown in the suggestion list. An empty array changes nothing, a non-array data hides the
	 * list, and a false status shows a toast.
	 */
	private Handler getInsuranceUserListHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 200) {
				String reslut = String.valueOf(msg.obj);
				try {
					JSONObject responseJson = new JSONObject(reslut);
					JSONObject resultJson = responseJson.getJSONObject("result");
					boolean status = resultJson.getBoolean("status");
					if (status) {
						Object object = resultJson.get("data");
						if (object instanceof JSONArray) {
							JSONArray dataJson = resultJson.getJSONArray("data");
							if (dataJson.length() > 0) {
								hasData = true;
								holderModels = JsonHelper.fromJsonToJava(dataJson, HolderModel.class);
								// The list shows at most three 40dp rows: 2 holders give 80dp,
								// while 5 holders give 120dp and the rest scroll.
								if (holderModels.size() < 3) {
									ViewGroup.LayoutParams params = searchListView.getLayoutParams();
									params.height = holderModels.size()
											* DensityUtil.dip2px(getContext(), 40);
									searchListView.setLayoutParams(params);
								} else {
									ViewGroup.LayoutParams params = searchListView.getLayoutParams();
									params.height = DensityUtil.dip2px(getContext(), 40)
											* 3;
									searchListView.setLayoutParams(params);
								}

								SimpleAdapter adapter = new SimpleAdapter(getContext(), holderModels);
								searchListView.setAdapter(adapter);
								TBLinear.setBackgroundColor(Color.parseColor("#ffffff"));
								lineView.setVisibility(View.VISIBLE);
								searchLayout.setVisibility(View.VISIBLE);
							}
						} else {
							searchLayout.setVisibility(View.GONE);
						}
					} else {
						Toast.makeText(getContext(), "搜索不到相关记录", Toast.LENGTH_LONG).show();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Pickers are built before init, so they exist when their callbacks write into the views
		// that init binds.
		View view = inflater.inflate(R.layout.activity_insured_info, container, false);

		initStartTimePicker();
		init(view);

		// Parameters are passed as "name:value" strings. This request fetches the banner item, and
		// getCateLogHandler receives the reply.
		List<String> listParams = new ArrayList<String>();
		listParams.add("identity:insurance_assistant");
		listParams.add("max:10");
		listParams.add("page:1");
		// 提交线程池
		ThreadPoolUtils.execute(new HttpPostThread(getCateLogHandler, APIAdress.ContentClass, APIAdress.GetListByCateLog, listParams));


		// Fetches the customer-service config with no parameters; configHandler sets jumpUrl and
		// shows or hides rl_wechat from the reply.
		ThreadPoolUtils.execute(new HttpPostThread(configHandler, APIAdress.InsuranceShip, APIAdress.getCustomServiceConfig, new ArrayList<String>()));

		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		String user_id = new LocalData().GetStringData(getContext(), "id");
		if (StringHelper.IsEmpty(user_id)) {
			progressBar.setVisibility(View.GONE);
			return;
		}
		if (id == null) {
			List<String> listParams = new ArrayList<>();
			// The user id is read again from LocalData; it matches user_id checked above.
			listParams.add("uid:" + new LocalData().GetStringData(getContext(), "id"));
			listParams.add("source:2");
			listParams.add("insure_type:"+flags);
			// 提交线程池
			ThreadPoolUtils.execute(new HttpPostThread(getIdHandler, APIAdress.InsureClass, APIAdress.StartInsurance,
					listParams));
		} else {
			getDetailInfo();
		}

	}

	/**
	 * Binds every view and attaches all listeners. The text watchers and check listeners depend on
	 * each other, so the order in which fields are filled elsewhere matters.
	 */
	private void init(View view) {
		asynImageLoader = new AsynImageLoader();
		oilImage=(ImageView)view.findViewById(R.id.oilImage);
		oilImage.setOnClickListener(this);
		oilImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the banner link in MessageDetailsActivity together with the banner item
				// id; a blank or missing link is replaced by a default address.
				Intent intent = new Intent(getContext(), MessageDetailsActivity.class);
                if(url==null||url.trim().equalsIgnoreCase("")){
                    url = "http://www.portal.example/";
                }
				intent.putExtra("url", url);
				intent.putExtra("id", messageId);
				startActivity(intent);
			}
		});
		cb_Code_1 = (CheckBox) view.findViewById(R.id.cb_Code_1);
		cb_Code_2 = (CheckBox) view.findViewById(R.id.cb_Code_2);

		ll_CodeNum_1 = (LinearLayout) view.findViewById(R.id.ll_CodeNum_1);
		ll_CodeNum_2 = (LinearLayout) view.findViewById(R.id.ll_CodeNum_2);

		ll_CodeDate_1 = (LinearLayout) view.findViewById(R.id.ll_CodeDate_1);
		ll_CodeDate_2 = (LinearLayout) view.findViewById(R.id.ll_CodeDate_2);

		rl_cb_1 = (RelativeLayout) view.findViewById(R.id.rl_cb_1);
		rl_cb_2 = (RelativeLayout) view.findViewById(R.id.rl_cb_2);

		tv_Code_1 = (TextView) view.findViewById(R.id.tv_Code_1);
		tv_Code_2 = (TextView) view.findViewById(R.id.tv_Code_2);

		tv_Date_Time_1 = (TextView) view.findViewById(R.id.tv_Date_Time_1);
		tv_Date_Time_2 = (TextView) view.findViewById(R.id.tv_Date_Time_2);

		tv_Date_Start_1 = (TextView) view.findViewById(R.id.tv_Date_Start_1);
		tv_Date_Start_2 = (TextView) view.findViewById(R.id.tv_Date_Start_2);
		tv_Date_End_1 = (TextView) view.findViewById(R.id.tv_Date_End_1);
		tv_Date_End_2 = (TextView) view.findViewById(R.id.tv_Date_End_2);

		et_Code_1 = (EditText) view.findViewById(R.id.et_Code_1);
		et_Code_2 = (EditText) view.findViewById(R.id.et_Code_2);

		Toubao_Tishi = (TextView) view.findViewById(R.id.Toubao_Tishi);
		BeiToubao_Tishi = (TextView) view.findViewById(R.id.BeiToubao_Tishi);

		ll_ToubaoDate_start = (LinearLayout) view.findViewById(R.id.ll_ToubaoDate_start);
		tv_ToubaoDate_Start = (TextView) view.findViewById(R.id.tv_ToubaoDate_Start);

		ll_ToubaoCheckBox = (RelativeLayout) view.findViewById(R.id.ll_ToubaoCheckBox);
		checkbox_Toubao = (CheckBox) view.findViewById(R.id.checkbox_Toubao);
		// The long-term box starts checked before its listener is attached, so this call does not
		// write the end-date text.
		checkbox_Toubao.setChecked(true);

		ll_ToubaoDate_end = (LinearLayout) view.findViewById(R.id.ll_ToubaoDate_end);
		tv_ToubaoDate_end = (TextView) view.findViewById(R.id.tv_ToubaoDate_end);

		ll_BeiToubaoDate_start = (LinearLayout) view.findViewById(R.id.ll_BeiToubaoDate_start);
		tv_BeiToubaoDate_Start = (TextView) view.findViewById(R.id.tv_BeiToubaoDate_Start);

		ll_BeiToubaoCheckBox = (RelativeLayout) view.findViewById(R.id.ll_BeiToubaoCheckBox);
		checkbox_BeiToubao = (CheckBox) view.findViewById(R.id.checkbox_BeiToubao);
		checkbox_BeiToubao.setChecked(true);

		ll_BeiToubaoDate_end = (LinearLayout) view.findViewById(R.id.ll_BeiToubaoDate_end);
		tv_BeiToubaoDate_end = (TextView) view.findViewById(R.id.tv_BeiToubaoDate_end);

		editTouBaoRen = (EditText) view.findViewById(R.id.editTouBaoRen);
		editBeiBaoRen = (EditText) view.findViewById(R.id.editBeiBaoRen);
		editContactPerson = (EditText) view.findViewById(R.id.editContactPerson);
		editContactPhone = (EditText) view.findViewById(R.id.editContactPhone);
		nextButton = (Button) view.findViewById(R.id.nextButton);
		progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
		searchLayout=(LinearLayout)view.findViewById(R.id.searchLayout);
		searchListView=(TouchListView)view.findViewById(R.id.searchListView);
		TBLinear=(LinearLayout)view.findViewById(R.id.TBLinear);
		headTitle = (HeadTitle) view.findViewById(R.id.headTitle);
		stepLinearLayout = (LinearLayout) view.findViewById(R.id.stepLinearLayout);
		lineView=view.findViewById(R.id.lineView);
		nextButton.setOnClickListener(this);
		rootView = (RelativeLayout) view.findViewById(R.id.rootView);
		setupUI(rootView);
		result=new ArrayList<>();
		// Reset on every view creation, so the static value is "1" before onResume sends it.
		flags="1";
		if (isEdit) {
			headTitle.getTitleTextView().setText("投保信息");
			stepLinearLayout.setVisibility(View.GONE);

			nextButton.setText("确认保存");
		}
		// Switches the policyholder section between a personal and a company form by name length.
		// For example, a 3-character name gives an ID card number with its validity period, and an
		// 8-character name gives a unified social credit code with a licence period. Every change
		// also clears the code and dates, so code that fills the form must set the name before
		// those fields.
		editTouBaoRen.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				// An empty name hides the code and date rows and drops the filtered matches.
				if (editTouBaoRen.length() == 0) {
					ll_CodeNum_1.setVisibility(View.GONE);
					rl_cb_1.setVisibility(View.GONE);
					ll_ToubaoDate_start.setVisibility(View.GONE);
					ll_ToubaoDate_end.setVisibility(View.GONE);
					result.clear();
				} else if (editTouBaoRen.length() < 6 && editTouBaoRen.length() > 0) {
					ll_CodeNum_1.setVisibility(View.VISIBLE);
					ll_ToubaoDate_start.setVisibility(View.VISIBLE);
					// The end-date row shows only when the long-term box is unchecked.
					ll_ToubaoDate_end.setVisibility(checkbox_Toubao.isChecked() ? View.GONE : View.VISIBLE);

					// 身份证号
					tv_Code_1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
					tv_Code_1.setText("身份证号");
					et_Code_1.setHint("填写投保人身份证号");
					cb_Code_1.setChecked(false);
					tv_Date_Time_1.setText("身份证有效期");
					tv_Date_Time_1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
					Toubao_Tishi.setText("请在下方填写投保人身份证号、身份证有效期");
				} else {
					ll_CodeNum_1.setVisibility(View.VISIBLE);
					ll_ToubaoDate_start.setVisibility(View.VISIBLE);
					ll_ToubaoDate_end.setVisibility(checkbox_Toubao.isChecked() ? View.GONE : View.VISIBLE);
					// 统一社会信用代码
					tv_Code_1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
					tv_Code_1.setText("统一社会\n信用代码");
					et_Code_1.setHint("填写投保人统一社会信用代码");
					cb_Code_1.setChecked(false);
					tv_Date_Time_1.setText("统一社会信用\n代码有效期");
					tv_Date_Time_1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
					Toubao_Tishi.setText("请在下方填写投保人公司统一社会信用代码、\n营业执照有效期");
				}
				// These fields are cleared on every keystroke, including text set from code.
				et_Code_1.setText("");
				tv_Date_Start_1.setText("");
				tv_Date_End_1.setText("");

				tv_ToubaoDate_Start.setText("请填写有效期起始日期");


				// Filtering only runs for typed text, not for the change caused by picking a row.
				if(isSelected==false){
					if(!editable.toString().equalsIgnoreCase("")){
						result.clear();
						if (holderModels != null) {
							for(int i=0;i<holderModels.size();i++){
								// Uses a case-sensitive substring match on the holder name.
								if(holderModels.get(i).getHolder_name().contains(editable.toString())){
									result.add(holderModels.get(i));
								}
							}

						}
						// Unlike the server handler, this branch does not cap the height: 4
						// matches give 160dp.
						if(result.size()>0){
							ViewGroup.LayoutParams params = searchListView.getLayoutParams();
							params.height = result.size()* DensityUtil.dip2px(getContext(), 40);
							searchListView.setLayoutParams(params);
							SimpleAdapter adapter = new SimpleAdapter(getContext(), result);
							searchListView.setAdapter(adapter);
							TBLinear.setBackgroundColor(Color.parseColor("#ffffff"));
							lineView.setVisibility(View.VISIBLE);
							searchLayout.setVisibility(View.VISIBLE);
						}else{
							searchLayout.setVisibility(View.GONE);
							if(!hasData){
								Toast.makeText(getContext(),"搜索不到相关投保人",Toast.LENGTH_SHORT).show();
							}

							editBeiBaoRen.setText("");
							editContactPerson.setText("");
							editContactPhone.setText("");
						}
					}else{
						if (holderModels != null) {
							ViewGroup.LayoutParams params = searchListView.getLayoutParams();
							params.height = DensityUtil.dip2px(getContext(), 40)
									* 3;
							searchListView.setLayoutParams(params);
							SimpleAdapter adapter = new SimpleAdapter(getContext(), holderModels);
							searchListView.setAdapter(adapter);
							TBLinear.setBackgroundColor(Color.parseColor("#ffffff"));
							lineView.setVisibility(View.VISIBLE);
							searchLayout.setVisibility(View.VISIBLE);
						}else{
							TBLinear.setBackgroundColor(Color.parseColor("#ffffff"));
							lineView.setVisibility(View.VISIBLE);
							searchLayout.setVisibility(View.VISIBLE);
							List<String> listParams = new ArrayList<String>();
							listParams.add("access_token:" + getAccessToken());
							// "max" is sent with an empty value.
							listParams.add("max:");
							// 提交线程池
							ThreadPoolUtils.execute(new HttpPostThread(getInsuranceUserListHandler, APIAdress.InsureClass, APIAdress.GetInsuranceUserList, listParams));
						}
					}
				}else{
					// This handles the change caused by a selection: hide the list and re-arm
					// filtering for the next keystroke.
					searchLayout.setVisibility(View.GONE);
					isSelected=false;
				}
				editTouBaoRen.setSelection(editTouBaoRen.length());

			}
		});

		// Applies the same length rule to the insured party: 1 to 5 characters gives the ID card
		// form and 6 or more gives the credit-code form. There is no search here, and every change
		// clears the insured code and dates.
		editBeiBaoRen.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				if (editBeiBaoRen.length() == 0) {
					ll_CodeNum_2.setVisibility(View.GONE);
					rl_cb_2.setVisibility(View.GONE);
					ll_BeiToubaoDate_start.setVisibility(View.GONE);
					ll_BeiToubaoDate_end.setVisibility(View.GONE);
				} else if (editBeiBaoRen.length() < 6 && editBeiBaoRen.length() > 0) {

					ll_CodeNum_2.setVisibility(View.VISIBLE);
					ll_BeiToubaoDate_start.setVisibility(View.VISIBLE);
					ll_BeiToubaoDate_end.setVisibility(checkbox_BeiToubao.isChecked() ? View.GONE : View.VISIBLE);
					// 身份证号
					tv_Code_2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
					tv_Code_2.setText("身份证号");
					et_Code_2.setHint("填写被保险人身份证号");
					cb_Code_2.setChecked(false);
					tv_Date_Time_2.setText("身份证有效期");
					tv_Date_Time_2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
					BeiToubao_Tishi.setText("请在下方填写被保险人身份证号、身份证有效期");
				} else {
					ll_CodeNum_2.setVisibility(View.VISIBLE);
					ll_BeiToubaoDate_start.setVisibility(View.VISIBLE);
					ll_BeiToubaoDate_end.setVisibility(checkbox_BeiToubao.isChecked() ? View.GONE : View.VISIBLE);
					// 统一社会信用代码
					tv_Code_2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
					tv_Code_2.setText("统一社会\n信用代码");
					et_Code_2.setHint("填写被保险人统一社会信用代码");
					cb_Code_2.setChecked(false);
					tv_Date_Time_2.setText("统一社会信用\n代码有效期");
					tv_Date_Time_2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
					BeiToubao_Tishi.setText("请在下方填写被保险人公司统一社会信用代码、\n营业执照有效期");
				}
				et_Code_2.setText("");
				tv_Date_Start_2.setText("");
				tv_Date_End_2.setText("");
				tv_BeiToubaoDate_Start.setText("请填写有效期起始日期");

			}
		});

		// Checked means the document does not expire: the end date is fixed to 9999-01-01 and
		// cannot be clicked. Unchecking clears it so a date must be picked.
		cb_Code_1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					tv_Date_End_1.setEnabled(false);
					tv_Date_End_1.setText("9999-01-01");
				} else {
					tv_Date_End_1.setEnabled(true);
					tv_Date_End_1.setText("");
				}
			}
		});

		cb_Code_2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					tv_Date_End_2.setEnabled(false);
					tv_Date_End_2.setText("9999-01-01");
				} else {
					tv_Date_End_2.setEnabled(true);
					tv_Date_End_2.setText("");

				}
			}
		});

		// Checked hides the end-date row and writes 9999-01-01, which passes the placeholder check
		// in onClick. Unchecking restores the placeholder, so a date must be picked before
		// submitting.
		checkbox_Toubao.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					ll_ToubaoDate_end.setVisibility(View.GONE);
					tv_ToubaoDate_end.setText("9999-01-01");
				} else {
					ll_ToubaoDate_end.setVisibility(View.VISIBLE);
					tv_ToubaoDate_end.setText("请填写有效期到期日期");
				}
			}
		});

		checkbox_BeiToubao.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					ll_BeiToubaoDate_end.setVisibility(View.GONE);
					tv_BeiToubaoDate_end.setText("9999-01-01");
				} else {
					ll_BeiToubaoDate_end.setVisibility(View.VISIBLE);
					tv_BeiToubaoDate_end.setText("请填写有效期到期日期");
				}
			}
		});

		// Tapping the row toggles the box. The box's own listener also runs on the change, so the
		// branch below applies the same state twice.
		ll_ToubaoCheckBox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				checkbox_Toubao.setChecked(!checkbox_Toubao.isChecked());
				if (checkbox_Toubao.isChecked()) {
					ll_ToubaoDate_end.setVisibility(View.GONE);
					tv_ToubaoDate_end.setText("9999-01-01");
				} else {
					ll_ToubaoDate_end.setVisibility(View.VISIBLE);
					tv_ToubaoDate_end.setText("请填写有效期到期日期");
				}
			}
		});

		ll_BeiToubaoCheckBox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				checkbox_BeiToubao.setChecked(!checkbox_BeiToubao.isChecked());
				if (checkbox_BeiToubao.isChecked()) {
					ll_BeiToubaoDate_end.setVisibility(View.GONE);
					tv_BeiToubaoDate_end.setText("9999-01-01");
				} else {
					ll_BeiToubaoDate_end.setVisibility(View.VISIBLE);
					tv_BeiToubaoDate_end.setText("请填写有效期到期日期");
				}
			}
		});

		// The short-form and long-form date labels share pickers, and each picker updates both
		// labels.
		tv_Date_Start_1.setOnClickListener(v -> mStartDatePickerView.show());

		tv_Date_Start_2.setOnClickListener(v -> nStartDatePickerView.show());

		tv_Date_End_1.setOnClickListener(v -> mEndDatePickerView.show());

		tv_Date_End_2.setOnClickListener(v -> nEndDatePickerView.show());

		tv_ToubaoDate_Start.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mStartDatePickerView.show();
			}
		});

		tv_ToubaoDate_end.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mEndDatePickerView.show();
			}
		});

		tv_BeiToubaoDate_Start.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				nStartDatePickerView.show();
			}
		});

		tv_BeiToubaoDate_end.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				nEndDatePickerView.show();
			}
		});
		// On focus, the holder list is fetched only if it has never loaded; the inner else cannot
		// be reached. Any other focus change hides the suggestion list and resets isSelected. That
		// includes losing focus, and also gaining focus once the list is cached.
		editTouBaoRen.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				if(hasFocus&&holderModels==null){
					hasData = false;
					if(holderModels==null){
						List<String> listParams = new ArrayList<String>();
						listParams.add("access_token:" + getAccessToken());
						listParams.add("max:");
						// 提交线程池
						ThreadPoolUtils.execute(new HttpPostThread(getInsuranceUserListHandler, APIAdress.InsureClass, APIAdress.GetInsuranceUserList, listParams));
					}else{
						hasData=false;
					}

				}else{
					searchLayout.setVisibility(View.GONE);
					isSelected=false;
				}
			}
		});
		// Fills the whole form from the chosen past holder. The row position is read from result
		// when a filtered list is shown. If result is empty or as long as holderModels, the
		// position is read from holderModels. isSelected is set first so the name change below
		// hides the list.
		searchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				isSelected=true;
				HolderModel holder=holderModels.get(i);
				HolderModel holder2;
				if(result.size()==holderModels.size()){
					 holder2=holderModels.get(i);
				}else if(result.size()>0){
					 holder2=result.get(i);
				}else {
					 holder2=holderModels.get(i);
				}
			// The name is set before the codes and dates because its watcher clears those fields.
			editTouBaoRen.setText(holder2.getHolder_name());
				editTouBaoRen.setSelection(editTouBaoRen.length());
			editBeiBaoRen.setText(holder2.getRecognizee_name());
				editContactPerson.setText(holder2.getContact_person());
				editContactPhone.setText(holder2.getContact_phone());
				et_Code_1.setText(holder2.getHolder_identy());
				et_Code_2.setText(holder2.getRecognizee_identy());
				tv_Date_Start_1.setText(holder2.getHolder_start_date());
				tv_Date_End_1.setText(holder2.getHolder_end_date());
				tv_Date_Start_2.setText(holder2.getRecognizee_start_date());
				tv_Date_End_2.setText(holder2.getRecognizee_end_date());
				// The long-term boxes follow the loaded end date: checked only when it equals
				// 9999-01-01.
				cb_Code_1.setChecked(tv_Date_End_1.getText().toString().equals("9999-01-01"));
				cb_Code_2.setChecked(tv_Date_End_2.getText().toString().equals("9999-01-01"));
				tv_ToubaoDate_Start.setText(holder2.getHolder_start_date());
				tv_ToubaoDate_end.setText(holder2.getHolder_end_date());
				tv_BeiToubaoDate_Start.setText(holder2.getRecognizee_start_date());
				tv_BeiToubaoDate_end.setText(holder2.getRecognizee_end_date());
				checkbox_Toubao.setChecked(tv_ToubaoDate_end.getText().toString().equals("9999-01-01"));
				checkbox_BeiToubao.setChecked(tv_BeiToubaoDate_end.getText().toString().equals("9999-01-01"));
				// Unchecking a box that was checked runs its listener, which replaces the text
				// with the placeholder, so the real end date is written again here.
				if(checkbox_Toubao.isChecked()==false){
					tv_ToubaoDate_end.setText(holder2.getHolder_end_date());
				}
				if(checkbox_BeiToubao.isChecked()==false){
					tv_BeiToubaoDate_end.setText(holder2.getRecognizee_end_date());
				}
				ll_ToubaoDate_end.setVisibility(checkbox_Toubao.isChecked() ? View.GONE : View.VISIBLE);
				ll_BeiToubaoDate_end.setVisibility(checkbox_BeiToubao.isChecked() ? View.GONE : View.VISIBLE);
				searchLayout.setVisibility(View.GONE);
				// Closes the soft keyboard once a choice is made.
				InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(editBeiBaoRen.getWindowToken(), 0); //强制隐藏键盘
				// Restores the bottom-border background and hides the divider that was shown with
				// the list.
				TBLinear.setBackgroundResource(R.drawable.linearlayout_bottom_style);
				lineView.setVisibility(View.GONE);
			}
		});
		// Clears focus so the policyholder focus listener does not run until the user taps a
		// field.
		editTouBaoRen.clearFocus();
		editBeiBaoRen.clearFocus();
		editContactPerson.clearFocus();
		editContactPhone.clearFocus();
		rl_wechat = (FloatingMagnetView) view.findViewById(R.id.rl_wechat);
		iv_wechat = (ImageView) view.findViewById(R.id.iv_wechat);
		// Opens the WeChat customer-service chat with the URL from the config reply. Nothing
		// happens if the installed WeChat is older than the support level for that request.
		// jumpUrl stays empty until configHandler has run.
		iv_wechat.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
				if (api.getWXAppSupportAPI() >= Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
					WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
					req.corpId = "YOUR_WECOM_CORP_ID"; // 企业ID
					req.url = jumpUrl; //企业微信客服url
					api.sendReq(req);

				}
			}
		});

	}
	FloatingMagnetView rl_wechat;
	ImageView iv_wechat;
	/**
	 * Builds four day-precision pickers (year, month and day columns only), limited to 1970-01-01
	 * through 2050-12-31 and opening on today. If a range date fails to parse, that Calendar keeps
	 * the current time.
	 */
	private void initStartTimePicker() {
		// 初始化时间
		Calendar selectedDate = Calendar.getInstance();
		// 起始时间
		Calendar startDate = Calendar.getInstance();
		// 终止时间
		Calendar endDate = Calendar.getInstance();
		try {
			startDate.setTime(DateTimeHelper.parseStringToDate("1970-01-01"));
			endDate.setTime(DateTimeHelper.parseStringToDate("2050-12-31"));
		} catch (ParseException e) {
			e.printStackTrace();
		}



		// The policyholder start date goes to both the short-form label and the long-form label.
		mStartDatePickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date, View v) {
				holderStartDate = DateTimeHelper.formatToString(date, "yyyy-MM-dd");
				tv_Date_Start_1.setText("" + holderStartDate);
				tv_ToubaoDate_Start.setText("" + holderStartDate);
			}
		}).setType(new boolean[]{true, true, true, false, false, false})
				.setLabel("", "", "", "", "", "")
				.isCenterLabel(false)
				.setTitleText("开始日期")
				.setTitleSize(20)
				.setTitleColor(getResources().getColor(R.color.black))
				.setCancelText("取消")
				.setCancelColor(getResources().getColor(R.color.black))
				.setSubmitText("确定")
				.setSubmitColor(getResources().getColor(R.color.pickerview_title_text_color))
				.setContentTextSize(20)
				.setTextColorCenter(getResources().getColor(R.color.pickerview_center_text_color))
				.setLineSpacingMultiplier(1.8f)
				.setDividerColor(getResources().getColor(R.color.pickerview_divider_color))
				.setRangDate(startDate, endDate)
				.setDate(selectedDate)
				.build();



		// The policyholder end date goes to both labels, replacing 9999-01-01 or the placeholder.
		mEndDatePickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date, View v) {
				holderEndDate = DateTimeHelper.formatToString(date, "yyyy-MM-dd");
				tv_Date_End_1.setText("" + holderEndDate);
				tv_ToubaoDate_end.setText("" + holderEndDate);
			}
		}).setType(new boolean[]{true, true, true, false, false, false})
				.setLabel("", "", "", "", "", "")
				.isCenterLabel(false)
				.setTitleText("到期日期")
				.setTitleSize(20)
				.setTitleColor(getResources().getColor(R.color.black))
				.setCancelText("取消")
				.setCancelColor(getResources().getColor(R.color.black))
				.setSubmitText("确定")
				.setSubmitColor(getResources().getColor(R.color.pickerview_title_text_color))
				.setContentTextSize(20)
				.setTextColorCenter(getResources().getColor(R.color.pickerview_center_text_color))
				.setLineSpacingMultiplier(1.8f)
				.setDividerColor(getResources().getColor(R.color.pickerview_divider_color))
				.setRangDate(startDate, endDate)
				.setDate(selectedDate)
				.build();

		// The insured party's start date goes to both of its labels.
		nStartDatePickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date, View v) {
				recognizeeStartDate = DateTimeHelper.formatToString(date, "yyyy-MM-dd");
				tv_Date_Start_2.setText("" + recognizeeStartDate);
				tv_BeiToubaoDate_Start.setText("" + recognizeeStartDate);
			}
		}).setType(new boolean[]{true, true, true, false, false, false})
				.setLabel("", "", "", "", "", "")
				.isCenterLabel(false)
				.setTitleText("开始日期")
				.setTitleSize(20)
				.setTitleColor(getResources().getColor(R.color.black))
				.setCancelText("取消")
				.setCancelColor(getResources().getColor(R.color.black))
				.setSubmitText("确定")
				.setSubmitColor(getResources().getColor(R.color.pickerview_title_text_color))
				.setContentTextSize(20)
				.setTextColorCenter(getResources().getColor(R.color.pickerview_center_text_color))
				.setLineSpacingMultiplier(1.8f)
				.setDividerColor(getResources().getColor(R.color.pickerview_divider_color))
				.setRangDate(startDate, endDate)
				.setDate(selectedDate)
				.build();

		// The insured party's end date goes to both of its labels.
		nEndDatePickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date, View v) {
				recognizeeEndDate = DateTimeHelper.formatToString(date, "yyyy-MM-dd");
				tv_Date_End_2.setText("" + recognizeeEndDate);
				tv_BeiToubaoDate_end.setText("" + recognizeeEndDate);
			}
		}).setType(new boolean[]{true, true, true, false, false, false})
				.setLabel("", "", "", "", "", "")
				.isCenterLabel(false)
				.setTitleText("到期日期")
				.setTitleSize(20)
				.setTitleColor(getResources().getColor(R.color.black))
				.setCancelText("取消")
				.setCancelColor(getResources().getColor(R.color.black))
				.setSubmitText("确定")
				.setSubmitColor(getResources().getColor(R.color.pickerview_title_text_color))
				.setContentTextSize(20)
				.setTextColorCenter(getResources().getColor(R.color.pickerview_center_text_color))
				.setLineSpacingMultiplier(1.8f)
				.setDividerColor(getResources().getColor(R.color.pickerview_divider_color))
				.setRangDate(startDate, endDate)
				.setDate(selectedDate)
				.build();
	}

	/**
	 * On success, stores the new record id and loads its details at once. On failure it shows the
	 * top-level "error" text. The spinner is hidden in every case, including a non-200 reply or a
	 * parse error.
	 */
	private Handler getIdHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 200) {
				String reslut = String.valueOf(msg.obj);
				try {
					JSONObject responseJson = new JSONObject(reslut);
					JSONObject resultJson = responseJson.getJSONObject("result");
					boolean status = resultJson.getBoolean("status");
					if (status) {
						id = resultJson.getString("id");
						getDetailInfo();
					} else {
						Toast.makeText(getContext(), responseJson.getString("error"), Toast.LENGTH_LONG).show();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					progressBar.setVisibility(View.GONE);
				}
			} else {
				progressBar.setVisibility(View.GONE);
			}
		}
	};

	/**
	 * Needs id to be set. A fresh access token is built for each call because it includes the
	 * current time.
	 */
	private void getDetailInfo() {
		List<String> listParams = new ArrayList<String>();
		listParams.add("insurance_id:" + id);
		listParams.add("access_token:" + getAccessToken());
		// 提交线程池
		ThreadPoolUtils.execute(
				new HttpPostThread(getDetailHandler, APIAdress.InsureClass, APIAdress.GetInsurance, listParams));
	}

	/**
	 * Copies the saved record into every field. The names go in first, because their watchers
	 * clear the code and date fields that follow.
	 */
	private Handler getDetailHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			if (msg.what == 200) {
				String reslut = String.valueOf(msg.obj);
				try {
					JSONObject responseJson = new JSONObject(reslut);
					JSONObject resultJson = responseJson.getJSONObject("result");
					boolean status = resultJson.getBoolean("status");
					if (status) {
						JSONObject dataJson = resultJson.getJSONObject("data");
						InsuredModel model = JsonHelper.fromJsonToJava(dataJson, InsuredModel.class);
						if (model != null) {
							// An empty holder name leaves hasData unchanged; any other name marks
							// data as present.
							if(model.getHolder_name().equalsIgnoreCase("")){

							}else{
								hasData = true;
							}
							editTouBaoRen.setText(model.getHolder_name());
							editBeiBaoRen.setText(model.getRecognizee_name());
							editContactPerson.setText(model.getContact_person());
							editContactPhone.setText(model.getContact_phone());
							editTouBaoRen.setSelection(editTouBaoRen.length());
							editBeiBaoRen.setSelection(editBeiBaoRen.length());
							editContactPerson.setSelection(editContactPerson.length());
							editContactPhone.setSelection(editContactPhone.length());

							et_Code_1.setText(model.getHolder_identy());
							et_Code_2.setText(model.getRecognizee_identy());
							tv_Date_Start_1.setText(model.getHolder_start_date());
							tv_Date_End_1.setText(model.getHolder_end_date());
							// Checking a box runs its listener, which writes 9999-01-01 again, so
							// the text stays the same.
							cb_Code_1.setChecked(model.getHolder_end_date().equals("9999-01-01"));
							tv_Date_Start_2.setText(model.getRecognizee_start_date());
							tv_Date_End_2.setText(model.getRecognizee_end_date());
							cb_Code_2.setChecked(model.getRecognizee_end_date().equals("9999-01-01"));
							tv_ToubaoDate_Start.setText(model.getHolder_start_date());
							tv_ToubaoDate_end.setText(model.getHolder_end_date());

							tv_BeiToubaoDate_Start.setText(model.getRecognizee_start_date());
							tv_BeiToubaoDate_end.setText(model.getRecognizee_end_date());
							// Each long-term box is checked only when its end date equals
							// 9999-01-01.
							checkbox_Toubao.setChecked(tv_ToubaoDate_end.getText().toString().equals("9999-01-01"));
							checkbox_BeiToubao
									.setChecked(tv_BeiToubaoDate_end.getText().toString().equals("9999-01-01"));


							// If a box flips to unchecked, its listener writes the placeholder, so
							// the saved end date is restored here.
							if(checkbox_Toubao.isChecked()==false){
								tv_ToubaoDate_end.setText(model.getHolder_end_date());
							}
							if(checkbox_BeiToubao.isChecked()==false){
								tv_BeiToubaoDate_end.setText(model.getRecognizee_end_date());
							}


							ll_ToubaoDate_end.setVisibility(checkbox_Toubao.isChecked() ? View.GONE : View.VISIBLE);
							ll_BeiToubaoDate_end
									.setVisibility(checkbox_BeiToubao.isChecked() ? View.GONE : View.VISIBLE);
							Log.e("###", model.getRecognizee_start_date()+"!!"+model.getRecognizee_end_date());
						}

					} else {
						Toast.makeText(getContext(), responseJson.getString("error"), Toast.LENGTH_LONG).show();
					}

				} catch (JSONException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					progressBar.setVisibility(View.GONE);
				}
			} else {
				progressBar.setVisibility(View.GONE);
			}

		}
	};


	
	/**
	 * Only the next button is handled. A user who is not logged in is sent to login. The checks
	 * run in order and stop at the first failure with a toast: the four text fields, the phone
	 * format, both codes, then all four dates.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.nextButton:
			String user_id = new LocalData().GetStringData(getContext(), "id");
			if (StringHelper.IsEmpty(user_id)) {
				Intent loginIntent = new Intent(getContext(), LoginActivity.class);
				loginIntent.putExtra("need_login", true);
				startActivity(loginIntent);
				return;
			}
			String touBaoRen = editTouBaoRen.getText().toString().trim();
			if (touBaoRen.equalsIgnoreCase("")) {
				Toast.makeText(getContext(), "\"投保人\"不能为空", Toast.LENGTH_SHORT).show();
				return;
			}
			String BeiBaoRen = editBeiBaoRen.getText().toString().trim();
			if (BeiBaoRen.equalsIgnoreCase("")) {
				Toast.makeText(getContext(), "\"被保险人\"不能为空", Toast.LENGTH_SHORT).show();
				return;
			}
			String lianXiRen = editContactPerson.getText().toString().trim();
			if (lianXiRen.equalsIgnoreCase("")) {
				Toast.makeText(getContext(), "\"联系人\"不能为空", Toast.LENGTH_SHORT).show();
				return;
			}
			String Phone = editContactPhone.getText().toString().trim();
			if (Phone.equalsIgnoreCase("")) {
				Toast.makeText(getContext(), "\"联系电话\"不能为空", Toast.LENGTH_SHORT).show();
				return;
			}
			// StringHelper.isMobileNO checks the phone format.
			if (!StringHelper.isMobileNO(Phone)) {
				Toast.makeText(getContext(), "\"联系电话\"格式不正确", Toast.LENGTH_SHORT).show();
				return;
			}


			String et_Code_1_select = et_Code_1.getText().toString().trim();
			if (et_Code_1_select.equalsIgnoreCase("")) {
				Toast.makeText(getContext(), "\"证件号\"不能为空", Toast.LENGTH_SHORT).show();
				return;
			}

			String et_Code_2_select = et_Code_2.getText().toString().trim();
			if (et_Code_2_select.equalsIgnoreCase("")) {
				Toast.makeText(getContext(), "\"证件号\"不能为空", Toast.LENGTH_SHORT).show();
				return;
			}


			// Dates are checked only against the placeholder text; anything else, including
			// 9999-01-01, passes.
			String tv_ToubaoDate_Start_select = tv_ToubaoDate_Start.getText().toString().trim();
			if (tv_ToubaoDate_Start_select.equalsIgnoreCase("请填写有效期起始日期")) {
				Toast.makeText(getContext(), "\"证件有效期开始时间\"不能为空", Toast.LENGTH_SHORT).show();
				return;
			}

			String tv_ToubaoDate_end_select = tv_ToubaoDate_end.getText().toString().trim();
			if (tv_ToubaoDate_end_select.equalsIgnoreCase("请填写有效期到期日期")) {
				Toast.makeText(getContext(), "\"证件有效期到期时间\"不能为空", Toast.LENGTH_SHORT).show();
				return;
			}

			String tv_BeiToubaoDate_Start_select = tv_BeiToubaoDate_Start.getText().toString().trim();
			if (tv_BeiToubaoDate_Start_select.equalsIgnoreCase("请填写有效期起始日期")) {
				Toast.makeText(getContext(), "\"证件有效期开始时间\"不能为空", Toast.LENGTH_SHORT).show();
				return;
			}

			String tv_BeiToubaoDate_end_select = tv_BeiToubaoDate_end.getText().toString().trim();
			if (tv_BeiToubaoDate_end_select.equalsIgnoreCase("请填写有效期到期日期")) {
				Toast.makeText(getContext(), "\"证件有效期到期时间\"不能为空", Toast.LENGTH_SHORT).show();
				return;
			}
			// Every field is sent as a "name:value" string with the record id; the reply goes to
			// saveHolderInfoHandler.
			List<String> listParams = new ArrayList<String>();
			listParams.add("id:" + id);
			// 投保人
			listParams.add("holder_name:" + touBaoRen);
			// 联系人
			listParams.add("contact_person:" + lianXiRen);
			// 联系人电话
			listParams.add("contact_phone:" + Phone);
			// 被保人名称
			listParams.add("recognizee_name:" + BeiBaoRen);
			// 身份证号码/统一社会信用代码
			listParams.add("holder_identy:" + et_Code_1.getText().toString());
			// 投保人生效日期
			listParams.add("holder_start_date:" + tv_ToubaoDate_Start.getText().toString());
			// 投保人失效日期
			listParams.add("holder_end_date:" + tv_ToubaoDate_end.getText().toString());
			// 身份证号码/统一社会信用代码
			listParams.add("recognizee_identy:" + et_Code_2.getText().toString());
			// 被保人生效日期
			listParams.add("recognizee_start_date:" + tv_BeiToubaoDate_Start.getText().toString());
			// 被保人失效日期
			listParams.add("recognizee_end_date:" + tv_BeiToubaoDate_end.getText().toString());
			// 提交线程池
			ThreadPoolUtils.execute(
					new HttpPostThread(saveHolderInfoHandler, APIAdress.InsureClass, APIAdress.SaveHolderInfoNew, listParams));
			break;
		default:
			break;
		}
	}
	
	/**
	 * A successful save opens GoodActivity with the record id and flags unless isEdit is set. A
	 * failure shows the result's "msg" field, unlike the other handlers, which read "error".
	 */
	public Handler saveHolderInfoHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			if (msg.what == 200) {
				String reslut = String.valueOf(msg.obj);
				try {
					JSONObject responseJson = new JSONObject(reslut);
					JSONObject resultJson = responseJson.getJSONObject("result");
					boolean status = resultJson.getBoolean("status");
					if (status) {
						if (!isEdit) {
							Intent intent = new Intent(getContext(), GoodActivity.class);
							intent.putExtra("id", id);
							intent.putExtra("flags", flags);
							startActivity(intent);
						}
					} else {
						Toast.makeText(getContext(), resultJson.getString("msg"), Toast.LENGTH_LONG).show();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	};
	
	/**
	 * Builds the token from three parts. The user id is padded with '*' to 10 characters and then
	 * "456" is appended; for example, "1234" becomes "1234******456", while ids of 10 or more
	 * characters stay as they are. Then come the encrypted current time in milliseconds and an MD5
	 * of the raw id, the time and a salt. If an encryption throws, its part is concatenated as the
	 * text "null".
	 */
	protected String getAccessToken() {
		// 用户名加密前
		String user_id = new LocalData().GetStringData(getContext(), "id");
		String user_name = user_id;
		int len = user_id.length();
		if (len < 10) {
			int start = 10 - len;
			for (int i = 0; i < start; i++) {
				user_name += "*";
			}
			user_name += "456";
		}
		Crypt cr = new Crypt("YOUR_CRYPT_KEY");
		// 加密后用户名
		String user_id_encry = null;
		try {
			user_id_encry = cr.encrypt(user_name);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 时间前
		String time = System.currentTimeMillis() + "";
		// 加密后时间
		String time_Encry = null;
		try {
			time_Encry = cr.encrypt(time);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// md5加密后
		MD5 md5 = new MD5();
		String md5Pwd = md5.GetMD5Code(user_id + time + "YOUR_MD5_SALT");
		// 三者拼接传送
		return user_id_encry + time_Encry + md5Pwd;
	}

	/**
	 * Walks the view tree recursively and gives every view except an EditText a touch listener
	 * that calls hideSoftKeyboard. The listener returns false, so taps still reach the views'
	 * normal handling; it replaces any touch listener set earlier.
	 */
	public void setupUI(View view) {
		if (!(view instanceof EditText)) {
			view.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard();
					return false;
				}
			});
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View innerView = ((ViewGroup) view).getChildAt(i);
				setupUI(innerView);
			}
		}
	}

	public void hideSoftKeyboard() {
	}
	/**
	 * Expects "result" to be a JSON array of banner items. Only the first item is used: its image
	 * loads into oilImage with a built-in placeholder, and its link and id are kept for the click.
	 * A non-array or empty result leaves the banner as it is.
	 */
	Handler getCateLogHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 200) {
				String reslut = String.valueOf(msg.obj);
				try {
					JSONObject responseJson = new JSONObject(reslut);
					Object resultObject = responseJson.get("result");
					if (resultObject instanceof JSONArray) {
						JSONArray resultJson = (JSONArray) resultObject;
						if (resultJson != null && resultJson.length() > 0) {
							data = JsonHelper.fromJsonToJava(resultJson, CateLogDetailModel.class);
							if (data != null && data.size() > 0) {
								asynImageLoader.showImageAsyn(oilImage, data.get(0).getImage_url(),
										R.drawable.ins_banner_img01);
								url=data.get(0).getLink();
								messageId=data.get(0).getId();
							}
						}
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
	/**
	 * Customer-service chat URL, filled from the config reply.
	 */
	String jumpUrl = "";
	/**
	 * Reads the chat URL and the open flag without checking a status. "1" shows the floating
	 * WeChat button and any other value hides it; a missing key throws and changes nothing.
	 */
	Handler configHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 200) {
				String reslut = String.valueOf(msg.obj);
				try {
					JSONObject responseJson = new JSONObject(reslut);
					JSONObject resultJson = responseJson.getJSONObject("result");
					jumpUrl = resultJson.getString("custom_service_url_hx");

					String open = resultJson.getString("custom_service_open_hx");
					if (open.equals("1")) {
						rl_wechat.setVisibility(View.VISIBLE);
					} else {
						rl_wechat.setVisibility(View.GONE);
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

	/**
	 * Shows one holder name per row in the suggestion list. Row positions index into the list
	 * passed in, which is either holderModels or result.
	 */
	final class SimpleAdapter extends BaseAdapter {

		List<HolderModel> data;
		Context context;
		LayoutInflater inflater;

		public SimpleAdapter(Context context, List<HolderModel> data) {
			this.data = data;
			this.context = context;
			this.inflater = LayoutInflater.from(context);
		}

		public int getCount() {
			return data.size();
		}

		public Object getItem(int position) {
			return data.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * Reuses recycled rows through the tag Holder, so each layout is inflated only once and
		 * only the text changes.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			Holder holder = null;

			if (convertView == null) {
				holder = new Holder();
				convertView = inflater.inflate(R.layout.search_boat_item, null);
				holder.holderName = (TextView) convertView.findViewById(R.id.txtShipName);
				convertView.setTag(holder);
			} else {
				holder = (Holder) convertView.getTag();
			}

			holder.holderName.setText(data.get(position).getHolder_name());
			return convertView;
		}

		private class Holder {
			TextView holderName;
		}
	}
}
