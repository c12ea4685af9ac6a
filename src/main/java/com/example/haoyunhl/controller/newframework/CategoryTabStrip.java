/*
 * Builds a horizontally scrolling row of text tabs from a list of categories, and swaps the
 * matching fragment into the R.id.content container when a tab is chosen. init must run first: it
 * supplies the categories, fragment manager, screen width and preferences, builds the tab views
 * and registers six fragments by category name. A tab click selects that tab, scrolls it to the
 * center and stores its position under "exitIndex", which the next init reads to restore it. draw
 * repaints the tabs so that the one at currentPosition carries the highlight.
 */
package com.example.haoyunhl.controller.newframework;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.haoyunhl.API.APIAdress;
import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.controller.newframework.modules.AddOilNewFragment;
import com.example.haoyunhl.controller.newframework.modules.CargoerFragment;
import com.example.haoyunhl.controller.newframework.modules.DynamicFragment;
import com.example.haoyunhl.controller.newframework.modules.InsuredInfoFragment;
import com.example.haoyunhl.controller.newframework.modules.PriceFragment;
import com.example.haoyunhl.controller.newframework.modules.ShiperFragment;
import com.example.haoyunhl.net.ThreadPoolUtils;
import com.example.haoyunhl.thread.HttpPostThread;
import com.example.haoyunhl.utils.Crypt;
import com.example.haoyunhl.utils.DensityUtil;
import com.example.haoyunhl.utils.LocalData;
import com.example.haoyunhl.utils.MD5;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 导航标签
 */

public class CategoryTabStrip extends HorizontalScrollView {
	/**
	 * Holds one inflated tab view per category in category order, so a child's index equals its
	 * category index.
	 */
	private LinearLayout tabsContainer;
	private LinearLayout.LayoutParams defaultTabLayoutParams;
	private int tabCount;

	private int currentPosition = 0;

	private List<String> categories;
	private FragmentManager fragmentManager;
	private LayoutInflater mLayoutInflater;
	private int screenWidth;
	private int middlePosition;
	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;
	/**
	 * Maps the category text shown on a tab to its fragment. A category with no entry selects no
	 * fragment.
	 */
	private HashMap<String, Fragment> hashMap;
	private Fragment shiperFragment;
	private Fragment cargoerFragment;
	private Fragment dynamicFragment;
	private Fragment addOilFragment;
	private Fragment safeFragment;
	private Fragment priceFragment;

	public CategoryTabStrip(Context context) {
		this(context, null);
	}

	public CategoryTabStrip(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * All six fragments are created once here and kept in fields, so switching tabs reuses the
	 * same instances.
	 */
	public CategoryTabStrip(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		mLayoutInflater = LayoutInflater.from(context);
		hashMap = new HashMap<>();
		shiperFragment = new ShiperFragment();
		cargoerFragment = new CargoerFragment();
		dynamicFragment = new DynamicFragment();
		addOilFragment = new AddOilNewFragment();
		safeFragment = new InsuredInfoFragment();
		priceFragment = new PriceFragment();

		setFillViewport(true);
		setWillNotDraw(false);

		tabsContainer = new LinearLayout(context);
		tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
		tabsContainer.setLayoutParams(new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT));

		addView(tabsContainer);
		defaultTabLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
	}

	/**
	 * Hides all six fragments, then replaces the container content with the fragment mapped to the
	 * category at index. An unmapped category leaves everything hidden. Any exception is caught
	 * and printed, such as an index outside categories or a call before init.
	 */
	public void setTabSelection(int index) {
		try{
			// 每点击一个tab，隐藏此前的Fragment
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			// 隐藏所有的Fragment
			hideFragments(transaction);
			String category = categories.get(index);

			Fragment f= hashMap.get(category);
			if (f != null) {
				transaction.replace(R.id.content,
						hashMap.get(category));
				transaction.show(f);
			}

			transaction.commitAllowingStateLoss();
			// With six map entries this is index 5. Selecting that tab while "船险" is mapped posts
			// a click log with the access token and page 0, and the reply arrives on
			// recordHandler.
			if (index == hashMap.size() -1) {
				if (hashMap.containsKey("船险")) {
					List<String> params = new ArrayList<>();
					String token = getAccessToken();
					params.add("access_token:" + token);
					params.add("page:0");
					ThreadPoolUtils.execute(new HttpPostThread(recordHandler, APIAdress.InsuranceShip, APIAdress.addClickLog, params));
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Only replies with code 200 are parsed, and parse errors are printed and otherwise ignored.
	 */
	Handler recordHandler = new Handler() {
		@Override
		public void handleMessage(Message message) {
			if (message.what == 200) {
				String jsonString = String.valueOf(message.obj);
				try {
					JSONObject data = new JSONObject(jsonString);
					JSONObject record = data.getJSONObject("result");
					Boolean status = record.getBoolean("status");
				} catch (JSONException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			super.handleMessage(message);
		}
	};
	/**
	 * Concatenates three parts: the AES-encrypted padded user id, the AES-encrypted current time
	 * in milliseconds, and an MD5 of the id, that same time and a fixed suffix.
	 */
	protected String getAccessToken()
	{
		String token="";
		String username;
		LocalData localData= new LocalData();
		String id= localData.GetStringData(getContext(), "id");
		int len= id.length();
		username= id;
		// An id shorter than 10 characters is padded with '*' up to 10 characters and then gets
		// "456". For example, "12345" becomes "12345*****456". An id of 10 or more characters is
		// used unchanged.
		if (len < 10)
		{
			int diff= 10 - len;
			for (int i=0; i < diff; i++)
				username += "*";
			username += "456";
		}
		String key= "YOUR_KEY";
		Crypt aes = new Crypt(key);
		String enc= null;
		try {
			enc = aes.encrypt(username);
		} catch (Exception e) {
			e.printStackTrace();
		}
		token += enc;
		Log.e("用户名加密前", username);
		String time= System.currentTimeMillis()+ "";
		enc= null;
		try {
			enc = aes.encrypt(time);
		} catch (Exception e) {
			e.printStackTrace();
		}
		Log.e("时间加密前", time);
		token += enc;
		MD5 md5 = new MD5();
		String md5pwd= id + time+ "YOUR_SALT";
		enc = md5.GetMD5Code(md5pwd);
		token += enc;
		return token;
	}

	public void init(List<String> categories, FragmentManager fragmentManager, int screenWidth, SharedPreferences preferences) {
		this.categories = categories;
		this.fragmentManager = fragmentManager;
		this.screenWidth = screenWidth;
		this.preferences = preferences;
		this.tabCount = categories.size();
		// This builds the tab views from categories at once. The fragment map is filled afterward
		// and is only read when a tab is selected.
		notifyDataSetChanged();
		hashMap.put("找货", shiperFragment);
		hashMap.put("找船", cargoerFragment);
		hashMap.put("定位", dynamicFragment);
		hashMap.put("加油", addOilFragment);
		hashMap.put("货险", safeFragment);
		hashMap.put("船险", priceFragment);
		int index = -1;
		// Restores the last chosen tab, with "0" as the default when nothing is stored. The stored
		// values "0" to "5" select that index; for example "3" leads to initTabIndex(3). Any other
		// value leaves index at -1, and no tab is selected.
		String exitIndex = this.preferences.getString("exitIndex", "0");
		switch (exitIndex) {
			case "0":
				index = 0;
				break;
			case "1":
				index = 1;
				break;
			case "2":
				index = 2;
				break;
			case "3":
				index = 3;
				break;
			case "4":
				index = 4;
				break;
			case "5":
				index = 5;
				break;
		}
		switch(index){
			case 0:
				initTabIndex(0);
				break;
			case 1:
				initTabIndex(1);
				break;
			case 2:
				initTabIndex(2);
				break;
			case 3:
				initTabIndex(3);
				break;
			case 4:
				initTabIndex(4);
				break;
			case 5:
				initTabIndex(5);
				break;
			default:break;
		}
	}
	public int getCurrentPosition() {
		return currentPosition;
	}
	/**
	 * 将所有的Fragment都置为隐藏状态
	 * 
	 * @param transaction
	 *            用于对Fragment执行操作的事务
	 */
	private void hideFragments(FragmentTransaction transaction) {
		if (shiperFragment != null) {
			transaction.hide(shiperFragment);
		}
		if (cargoerFragment != null) {
			transaction.hide(cargoerFragment);
		}
		if (dynamicFragment != null) {
			transaction.hide(dynamicFragment);
		}
		if (addOilFragment != null) {
			transaction.hide(addOilFragment);
		}
		if(safeFragment != null){
			transaction.hide(safeFragment);
		}
		if (priceFragment!= null) {
			transaction.hide(priceFragment);
		}
	}

	/**
	 * tabCount must already equal categories.size() before this runs.
	 */
	public void notifyDataSetChanged() {
		tabsContainer.removeAllViews();
		for (int i = 0; i < tabCount; i++) {
			addTab(i, categories.get(i));
		}
		middlePosition = screenWidth / 2;
	}

	private void addTab(final int position, String title) {
		ViewGroup tabView = (ViewGroup) mLayoutInflater.inflate(R.layout.category_tab, this, false);
		TextView textView = (TextView) tabView.findViewById(R.id.category_text);
		// With five tabs or fewer, each tab is as wide as the background bitmap, and the leftover
		// width is split into tabCount+1 equal gaps. Every tab after the first takes one gap as
		// its left margin. For example, a 1080 px screen, a 180 px bitmap and 5 tabs leave 180 px,
		// so each gap is 30 px.
		if(tabCount<=5){
			if (screenWidth<= 480) {
				Bitmap bmp = BitmapFactory.decodeResource(this.getResources(), R.drawable.nav_bg_small);
				int widthBmp = bmp.getWidth();
				textView.setWidth(widthBmp);
				int allEmptyWidth = screenWidth-(widthBmp*tabCount);
				int emptyWidth = (allEmptyWidth)/(tabCount+1);//每个tab之间留下的空
				int h= DensityUtil.dip2px(getContext(), 50);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, h);
				if(position!=0){
					params.setMargins(emptyWidth, 0, 0, 0);
				}else{
					params.setMargins(0, 0, 0, 0);
				}
				textView.setLayoutParams(params);
			} else {
				Bitmap bmp = BitmapFactory.decodeResource(this.getResources(), R.drawable.nav_bg);
				int widthBmp = bmp.getWidth();
				textView.setWidth(widthBmp);
				int allEmptyWidth = screenWidth-(widthBmp*tabCount);
				int emptyWidth = (allEmptyWidth)/(tabCount+1);//每个tab之间留下的空
				int h= DensityUtil.dip2px(getContext(), 50);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, h);
				if(position!=0){
					params.setMargins(emptyWidth, 0, 0, 0);
				}else{
					params.setMargins(0, 0, 0, 0);
				}
				textView.setLayoutParams(params);
				// On wider screens the first tab also gets a leading gap. params2 is the same
				// params object, so this replaces its zero margin.
				if(position==0){
					LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) textView.getLayoutParams();
					params2.setMargins(emptyWidth, 0, 0, 0);
					textView.setLayoutParams(params2);
				}

			}
		}else{
			if (screenWidth<= 480) {
				Bitmap bmp = BitmapFactory.decodeResource(this.getResources(), R.drawable.nav_bg_small);
				int widthBmp = bmp.getWidth();
				textView.setWidth(widthBmp);
				// With more than five tabs, the gap is sized from five bitmap widths. For example,
				// 1080 px, a 180 px bitmap and 6 tabs give (1080 - 900) / 5 = 36 px.
				int emptyWidth = (screenWidth - widthBmp * 5) / (this.tabCount - 1);//每个tab之间留下的空
				int h= DensityUtil.dip2px(getContext(), 50);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, h);
				if(position!=0){
					params.setMargins(emptyWidth, 0, 0, 0);
				}else{
					params.setMargins(0, 0, 0, 0);
				}
				textView.setLayoutParams(params);
			} else {
				Bitmap bmp = BitmapFactory.decodeResource(this.getResources(), R.drawable.nav_bg);
				int widthBmp = bmp.getWidth();
				textView.setWidth(widthBmp);
				int emptyWidth = (screenWidth - widthBmp * 5) / (this.tabCount - 1);//每个tab之间留下的空
				int h= DensityUtil.dip2px(getContext(), 50);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, h);
				if(position!=0){
					params.setMargins(emptyWidth, 0, 0, 0);
				}else{
					params.setMargins(0, 0, 0, 0);
				}
				textView.setLayoutParams(params);
			}
		}
		textView.setText(title);
		textView.setGravity(Gravity.CENTER);
		textView.setSingleLine();
		textView.setFocusable(true);
		// A click selects the tab and saves its position with commit, which writes synchronously,
		// so the next init restores it.
		tabView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showSelectCategory(position);
				editor = preferences.edit();
				editor.putString("exitIndex", String.valueOf(position));
				editor.commit();
			}
		});
		tabsContainer.addView(tabView, position, defaultTabLayoutParams);
	}
	/**
	 * An index equal to the category count wraps to 0. The child at index is scrolled so that its
	 * center sits at middlePosition. For example, left 900 px, width 180 px and middle 540 px give
	 * 900 - 540 + 90 = 450. HorizontalScrollView clamps the scroll to its range.
	 */
	public void showSelectCategory(int index) {
		if (index == categories.size()) {
			index = 0;
		}
		int tabIndex = index % tabCount;
		setTabSelection(tabIndex);
		currentPosition = index;
		invalidate();
		final View selectedChild = tabsContainer.getChildAt(index);
		int scrollPos = selectedChild.getLeft() - middlePosition + selectedChild.getWidth() / 2;
		scrollTo(scrollPos, 0);
	}
	/**
	 * On every draw, the tab at currentPosition gets the background for its screen size and blue
	 * text, and the other tabs get no background and grey text. The invalidate() calls in the
	 * selection methods trigger this repaint.
	 */
	public void draw(Canvas canvas) {
		super.draw(canvas);
		for (int i = 0; i < tabsContainer.getChildCount(); i++) {
			ViewGroup vg = (ViewGroup) tabsContainer.getChildAt(i);
			TextView tv = (TextView) vg.findViewById(R.id.category_text);
			if (i == currentPosition) {
				if (screenWidth <= 480) {
					tv.setBackgroundResource(R.drawable.nav_bg_small);
					tv.setTextColor(Color.parseColor("#4097e6"));
				} else {
					tv.setBackgroundResource(R.drawable.nav_bg);
					tv.setTextColor(Color.parseColor("#4097e6"));
				}
			} else {
				tv.setBackgroundResource(0);
				tv.setTextColor(Color.parseColor("#666666"));
			}
		}
	}
	/**
	 * Selects and highlights a tab without scrolling or saving it to preferences. init uses this
	 * to restore the saved tab.
	 */
	public void initTabIndex(int index){
		setTabSelection(index);
		currentPosition=index;
		invalidate();
	}
}
