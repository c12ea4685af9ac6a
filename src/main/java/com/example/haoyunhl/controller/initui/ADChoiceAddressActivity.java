/*
 * Builds a two-level region picker from the R.array.ad_areas entries: a province grid, and a city
 * grid that replaces it when a province is tapped. The listeners and the tap handler share one
 * list, choice, and each change to it is redrawn through showChoice into both gvChoice and
 * tvNowChoice. showCities only flips which grid is visible and what the header says. The province
 * listener sets the city adapter just before calling it, so the city grid holds the last tapped
 * province.
 */
package com.example.haoyunhl.controller.initui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.myview.GridViewForScrollView;
import com.example.haoyunhl.utils.BaseActivity;
import com.example.haoyunhl.widget.HeadTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择广告显示地区：省份 → 城市（首项为整个省份），可多选；确定后以 "opening"（逗号分隔）返回
 */
public class ADChoiceAddressActivity extends BaseActivity {
    HeadTitle headTitle;
    TextView tvContent;
    TextView tvOk;
    View view1;
    TextView tv;
    GridViewForScrollView gvChoice;
    LinearLayout ll;
    TextView tvNowChoice;
    TextView tvContent2;
    TextView tvBackUp;
    GridViewForScrollView gvProvince;
    GridViewForScrollView gvCity;
    TextView tvClear;
    View view;
    RelativeLayout rlClear;
    ProgressBar progressBar;

    /**
     * Picked names in tap order, without duplicates. City taps append to it and tvClear empties
     * it, and its order is the order of the returned string.
     */
    private List<String> choice = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_choice_address);
        ButterKnife.bind(this);
        headTitle.getTitleTextView().setText("选择地区");
        // 每项为 "省份:城市,城市,..."
        final String[] areas = getResources().getStringArray(R.array.ad_areas);
        List<String> provinces = new ArrayList<>();
        for (String area : areas) {
            provinces.add(area.split(":")[0]);
        }
        gvProvince.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, provinces));
        gvProvince.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Each entry needs text after the ':'. For "X" or "X:" the split gives one
                // element, and area[1] throws ArrayIndexOutOfBoundsException.
                String[] area = areas[position].split(":");
                List<String> cities = new ArrayList<>();
                // The province comes first so the whole province can be picked, and a city equal
                // to it is skipped below so it is not listed twice. For example, "A:A,B,C" and
                // "A:B,C" both give [A, B, C].
                cities.add(area[0]);
                for (String city : area[1].split(",")) {
                    if (!city.equals(area[0])) {
                        cities.add(city);
                    }
                }
                gvCity.setAdapter(new ArrayAdapter<>(ADChoiceAddressActivity.this, android.R.layout.simple_list_item_1, cities));
                showCities(area[0]);
            }
        });
        gvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                String name = String.valueOf(parent.getItemAtPosition(position));
                // A tap on a name already picked is ignored and nothing is redrawn. Picking a
                // province does not remove its cities already in the list, so both can be
                // returned.
                if (!choice.contains(name)) {
                    choice.add(name);
                    showChoice();
                }
            }
        });
    }

    /**
     * null goes back to the province grid with the header "省份" and hides the back link; a name
     * shows the city grid under that name.
     */
    private void showCities(String province) {
        boolean showingCities = province != null;
        tvContent2.setText(showingCities ? province : "省份");
        tvBackUp.setVisibility(showingCities ? View.VISIBLE : View.GONE);
        gvCity.setVisibility(showingCities ? View.VISIBLE : View.GONE);
        gvProvince.setVisibility(showingCities ? View.GONE : View.VISIBLE);
    }

    private void showChoice() {
        gvChoice.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, choice));
        tvNowChoice.setText(TextUtils.join(",", choice));
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tvBackUp:
                showCities(null);
                break;
            case R.id.tvClear:
                choice.clear();
                showChoice();
                break;
            case R.id.tvOk:
                // With nothing picked, the screen stays open and sets no result.
                if (choice.isEmpty()) {
                    Toast.makeText(this, "请先选择广告显示地区", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("opening", TextUtils.join(",", choice));
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }
}
