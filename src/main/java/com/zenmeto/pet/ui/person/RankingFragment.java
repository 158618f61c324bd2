/*
 * Shows a ranking list in a fragment. onCreateView inflates a list layout, attaches the adapter
 * and starts an asynchronous API request. The response arrives in onApiSuccess, which stores the
 * rows in datas and refreshes the list, or hands the error to the shared handler. The inner
 * adapter reads datas directly, so the list stays empty until a successful response arrives.
 */
package com.zenmeto.pet.ui.person;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseFragment;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.bean.SpreadrankBean;

import java.util.ArrayList;

/**
 * 领红包-排行：按红包多少排列的推广排行
 */
public class RankingFragment extends BaseFragment {
    /**
     * Stays null until the first successful response. The adapter treats null as an empty list.
     */
    private ArrayList<SpreadrankBean.DataObject> datas;
    private final MyAdapter adapter = new MyAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.base_list_fragment, container, false);
        ((ListView) view.findViewById(R.id.listView)).setAdapter(adapter);
        // Passes this fragment as the callback owner, so the result comes back through
        // onApiSuccess.
        ac.api.spreadrank(this, "1");
        return view;
    }

    @Override
    public void onApiSuccess(Result res, String tag) {
        super.onApiSuccess(res, tag);
        if (res.isOK()) {
            // Replaces any earlier rows. notifyDataSetChanged makes the ListView ask getCount and
            // getView again.
            datas = ((SpreadrankBean) res).getDataObject();
            adapter.notifyDataSetChanged();
        } else {
            // On an error response datas keeps whatever it held before, so earlier rows stay
            // visible.
            ac.handleErrorCode(_activity, res.errorDescription);
        }
    }

    private class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Returns 0 while datas is null, so the ListView asks for no rows before data arrives.
            return datas == null ? 0 : datas.size();
        }

        @Override
        public Object getItem(int position) {
            // The ListView only asks for positions below getCount, so datas is non-null whenever
            // this runs.
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when one is given. Only a null convertView inflates a new
            // item_spread layout.
            if (convertView == null) {
                convertView = LayoutInflater.from(_activity).inflate(R.layout.item_spread, parent, false);
            }
            // The name line puts a 1-based rank first, so position 0 shows "1  " followed by the
            // user name.
            SpreadrankBean.DataObject item = datas.get(position);
            ac.setImage((ImageView) convertView.findViewById(R.id.image_civ), item.getAvator());
            ((TextView) convertView.findViewById(R.id.name_tv)).setText((position + 1) + "  " + item.getUserName());
            ((TextView) convertView.findViewById(R.id.time_tv)).setText("邀请" + item.getInviteCount() + "好友");
            ((TextView) convertView.findViewById(R.id.money_tv)).setText("获得" + item.getRedMoney() + "元红包");
            return convertView;
        }
    }
}
