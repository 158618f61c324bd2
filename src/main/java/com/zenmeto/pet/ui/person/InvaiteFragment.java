/*
 * Shows the user's invite summary and a list of invited friends in a fragment. onCreateView binds
 * the header views, attaches the adapter to the list, and starts an API request with this fragment
 * as the callback. onApiSuccess fills the header from the reply, swaps in the reply's list, and
 * notifies the adapter. Before any reply arrives datas is null, so the adapter reports zero rows
 * and the list stays empty.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseFragment;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.bean.MySpreadBean;
import com.zenmeto.pet.widget.CircleImageView;

import java.util.ArrayList;

/**
 * 领红包-我的邀请：我的头像、邀请人数、所得红包和邀请到的好友
 */
public class InvaiteFragment extends BaseFragment {
    @BindView(R.id.head_civ)
    CircleImageView head_civ;
    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.imcome_tv)
    TextView imcome_tv;
    /**
     * Replaced on each successful reply and never modified in place; it stays null until the first
     * reply succeeds.
     */
    private ArrayList<MySpreadBean.SpreadList> datas;
    /**
     * Created together with the fragment, so it exists before onCreateView attaches it to the
     * list.
     */
    private final MyAdapter adapter = new MyAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invaite, container, false);
        // Must run before the API call, because onApiSuccess writes into the bound views.
        ButterKnife.bind(this, view);
        ((ListView) view.findViewById(R.id.listView)).setAdapter(adapter);
        // The reply comes back through onApiSuccess, and an error reply goes to handleErrorCode.
        ac.api.personMySpread(this, "1");
        return view;
    }

    @Override
    public void onApiSuccess(Result res, String tag) {
        super.onApiSuccess(res, tag);
        if (res.isOK()) {
            // The reply is cast to MySpreadBean, which assumes this fragment's only request is the
            // one started in onCreateView.
            MySpreadBean.DataObject data = ((MySpreadBean) res).getDataObject();
            ac.setImage(head_civ, data.getMyavator());
            // Builds text such as "邀请3好友" from the invite count, with the number placed between
            // the two fixed parts.
            num_tv.setText("邀请" + data.getMyInviteCount() + "好友");
            imcome_tv.setText("获得" + data.getRedMoney() + "元红包");
            datas = data.getList();
            adapter.notifyDataSetChanged();
        } else {
            // On an error reply the header and list keep their previous content.
            ac.handleErrorCode(_activity, res.errorDescription);
        }
    }

    private class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // The null check covers the time before the first reply, so getItem and getView are
            // never asked for a row while datas is null.
            return datas == null ? 0 : datas.size();
        }

        @Override
        public Object getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a row only when the list has none to recycle; a recycled row is overwritten
            // field by field below.
            if (convertView == null) {
                convertView = LayoutInflater.from(_activity).inflate(R.layout.item_spread, parent, false);
            }
            // position is below getCount, so it is within the current datas.
            MySpreadBean.SpreadList item = datas.get(position);
            ac.setImage((ImageView) convertView.findViewById(R.id.image_civ), item.getAvator());
            ((TextView) convertView.findViewById(R.id.name_tv)).setText(item.getUserName());
            ((TextView) convertView.findViewById(R.id.time_tv)).setText(item.getCreatedTime());
            ((TextView) convertView.findViewById(R.id.money_tv)).setText(item.getAccountNo());
            return convertView;
        }
    }
}
