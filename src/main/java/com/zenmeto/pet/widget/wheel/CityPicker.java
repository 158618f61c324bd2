/*
 * Province, city and district picker shown as a full-screen PopupWindow over an Activity. Building
 * it parses the JSON region data, sets up three wheels and selects the Builder's initial names,
 * cascading province to city to district. Wheel listeners added afterwards keep the lower wheels
 * in step when a higher wheel changes. Confirm reports the three current names, and cancel reports
 * onCancel; both then dismiss the popup. A listener must be set before either button is pressed.
 */
package com.zenmeto.pet.widget.wheel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenmeto.pet.R;
import com.zenmeto.pet.widget.wheel.adapters.ListWheelAdapter;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 省市区选择弹窗：三个滚轮（数据来自 res/raw/city_data.json），城市随所选省份、区县随所选城市更新；
 * “确定”回调 onSelected(省, 市, 区)，“取消”回调 onCancel()。用 Builder 配置后 build()，再 show()。
 */
public class CityPicker {
    /**
     * The builder is kept because adapter() and wheel() read its styling and context after
     * construction.
     */
    private final Builder config;
    private final Province[] provinces;
    private final PopupWindow popwindow;
    private final WheelView provinceWheel, cityWheel, districtWheel;
    private OnCityItemClickListener listener;

    private CityPicker(Builder builder) {
        config = builder;
        Context context = builder.context;
        // Reads and parses the whole region file on every build. The JSON fields name, city and
        // area map onto Province and City.
        provinces = new Gson().fromJson(new InputStreamReader(
                context.getResources().openRawResource(R.raw.city_data), StandardCharsets.UTF_8), Province[].class);
        View root = LayoutInflater.from(context).inflate(R.layout.pop_citypicker, null);
        ((TextView) root.findViewById(R.id.cp_title_tv)).setTextColor(Color.parseColor(builder.titleTextColor));
        provinceWheel = wheel(root, R.id.cp_province_wv, builder.provinceCyclic);
        cityWheel = wheel(root, R.id.cp_city_wv, builder.cityCyclic);
        districtWheel = wheel(root, R.id.cp_district_wv, builder.districtCyclic);

        List<String> names = new ArrayList<>();
        for (Province p : provinces) names.add(p.name);
        provinceWheel.setViewAdapter(adapter(names));
        // indexOf returns -1 for an unknown name, and max turns that into 0.
        provinceWheel.setCurrentItem(Math.max(0, names.indexOf(builder.province)));
        // The order matters: the city list depends on the chosen province, and the district list
        // on the chosen city.
        updateCities();
        cityWheel.setCurrentItem(Math.max(0, cityNames().indexOf(builder.city)));
        updateDistricts();
        districtWheel.setCurrentItem(Math.max(0, districts().indexOf(builder.district)));
        // These listeners are added only after the initial selection, so the setCurrentItem calls
        // above do not trigger them.
        provinceWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateCities();
            }
        });
        cityWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateDistricts();
            }
        });

        // A focusable popup takes touches and the back key away from the window underneath.
        popwindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // This colour fills the whole popup, dimming the screen behind the wheels.
        popwindow.setBackgroundDrawable(new ColorDrawable(builder.backgroundPop));
        root.findViewById(R.id.cp_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel();
                hide();
            }
        });
        root.findViewById(R.id.cp_confirm_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The names are read from the wheels at click time, in the order province, city,
                // district.
                listener.onSelected(provinces[provinceWheel.getCurrentItem()].name,
                        cityNames().get(cityWheel.getCurrentItem()), districts().get(districtWheel.getCurrentItem()));
                hide();
            }
        });
    }

    private WheelView wheel(View root, int id, boolean cyclic) {
        WheelView wheel = root.findViewById(id);
        wheel.setVisibleItems(config.visibleItemsCount);
        wheel.setCyclic(cyclic);
        // Tapping a visible item makes it the current one.
        wheel.addClickingListener(new OnWheelClickedListener() {
            @Override
            public void onItemClicked(WheelView w, int itemIndex) {
                w.setCurrentItem(itemIndex);
            }
        });
        return wheel;
    }

    private ListWheelAdapter adapter(List<String> items) {
        // itemPadding is in dp. For example, 5 at density 2 gives 10 px.
        int padding = (int) (config.itemPadding * config.context.getResources().getDisplayMetrics().density);
        return new ListWheelAdapter(config.context, items, config.textColor, config.textSize, padding);
    }

    /**
     * Built anew on each call from the currently selected province.
     */
    private List<String> cityNames() {
        List<String> names = new ArrayList<>();
        for (City c : provinces[provinceWheel.getCurrentItem()].city) names.add(c.name);
        return names;
    }

    private List<String> districts() {
        // Returns the region data's own district list for the selected province and city.
        return provinces[provinceWheel.getCurrentItem()].city.get(cityWheel.getCurrentItem()).area;
    }

    /** 省份变了：城市换成该省的城市并回到第一个，区县随之更新 */
    private void updateCities() {
        // Sets a new adapter for the current province, then refreshes the districts using the city
        // wheel's current index.
        cityWheel.setViewAdapter(adapter(cityNames()));
        updateDistricts();
    }

    private void updateDistricts() {
        districtWheel.setViewAdapter(adapter(districts()));
    }

    public void show() {
        // The context must be an Activity; the popup is centred over its decor view.
        popwindow.showAtLocation(((Activity) config.context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public void hide() {
        popwindow.dismiss();
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnCityItemClickListener {
        /** 依次为省、市、区 */
        void onSelected(String... citySelected);

        void onCancel();
    }

    private static class Province {
        String name;
        List<City> city;
    }

    private static class City {
        String name;
        List<String> area;
    }

    public static class Builder {
        private final Context context;
        /**
         * Defaults: 18 sp black text, a translucent dark background, 5 visible items and 5 dp item
         * padding.
         */
        private int textSize = 18, textColor = Color.BLACK, backgroundPop = 0xa0000000, visibleItemsCount = 5, itemPadding = 5;
        private String titleTextColor = "#000000", province = "", city = "", district = "";
        /**
         * All three wheels are non-cyclic unless set.
         */
        private boolean provinceCyclic, cityCyclic, districtCyclic;

        public Builder(Context context) {
            this.context = context;
        }

        /** 滚轮文字大小（sp） */
        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder titleTextColor(String titleTextColor) {
            this.titleTextColor = titleTextColor;
            return this;
        }

        /** 弹窗背景（遮罩）颜色 */
        public Builder backgroundPop(int backgroundPop) {
            this.backgroundPop = backgroundPop;
            return this;
        }

        /** 初始选中的省、市、区（名称，找不到则选第一个） */
        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            this.provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            this.cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            this.districtCyclic = cyclic;
            return this;
        }

        public Builder visibleItemsCount(int count) {
            this.visibleItemsCount = count;
            return this;
        }

        /** 每项上下内边距（dp） */
        public Builder itemPadding(int padding) {
            this.itemPadding = padding;
            return this;
        }

        public CityPicker build() {
            // Construction does all the work at once: parsing the data, inflating the layout and
            // setting the initial selection.
            return new CityPicker(this);
        }
    }
}
