/*
 * Shows one of the user's pooled orders with its header details and the users who joined it, and
 * offers a cancel button. onCreate reads orderid and type from the launching bundle and uses type
 * to pick the title and to show either the cancel row or the hint. It then requests the detail and
 * attaches an empty adapter. Replies are handled in onApiSuccess by tag: the detail reply fills
 * the header and replaces datas, which the inner adapter reads, and a successful cancel reply
 * closes the screen.
 */
package com.zenmeto.pet.ui.person;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseActivity;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.bean.MypingDetailBean;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.CircleImageView;
import com.zenmeto.pet.widget.TopBarView;

import java.util.ArrayList;

public class PscDetailActivity extends BaseActivity {
    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.pimage_iv)
    ImageView image_iv;
    @BindView(R.id.ptitle_tv)
    TextView  title_tv;
    @BindView(R.id.name_tv)
    TextView  name_tv;
    @BindView(R.id.time_tv)
    TextView  time_tv;
    private MyAdapter                          adapter;
    @BindView(R.id.status_tv)
    TextView                                   status_tv;
    @BindView(R.id.num_tv)
    TextView                                   num_tv;
    @BindView(R.id.cancal_ll)
    LinearLayout                               cancal_ll;
    @BindView(R.id.cancel_tv)
    TextView                                   cancal_tv;
    private ArrayList<MypingDetailBean.PorderUser> datas;
    private       String                           orderid;
    private String type;
    @BindView(R.id.hint_type_tv)
    TextView               hint_type_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_psc_detail);
        setTranslucentStatus(true);
        ButterKnife.bind(this);
        // Both values come from the launching bundle, and type selects the layout. "2" gives the
        // production view with the hint, and any other value, including null, gives the wholesale
        // view with the cancel row.
        orderid = _Bundle.getString("orderid");
        type = _Bundle.getString("type");
        // Calling equals on the literal keeps a missing type from throwing.
        if ("2".equals(type)) {
            cancal_ll.setVisibility(View.GONE);
            hint_type_tv.setVisibility(View.VISIBLE);
            topbar.recovery().setTitle("我的拼生产").setLeftImageButton(R.mipmap
                    .icon_back, UIHelper.finish(_activity));
        } else {
            hint_type_tv.setVisibility(View.GONE);
            cancal_ll.setVisibility(View.VISIBLE);
            topbar.recovery().setTitle("我的拼批发").setLeftImageButton(R.mipmap
                    .icon_back, UIHelper.finish(_activity));
        }

        // The request goes out before the adapter is attached. That is allowed because getCount
        // returns 0 while datas is still null.
        ac.api.myPingDetial(this, orderid, type);
        adapter = new MyAdapter();
        listview.setAdapter(adapter);
        // datas is still null here, so the list starts out empty until the detail reply arrives.
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.cancel_tv)
    public void click() {
        // Only orderid is sent. The success toast and finish happen in onApiSuccess under the
        // "cancelMyPing" tag.
        ac.api.cancelMyPing(this, orderid);
    }

    public class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // A null or empty list gives 0, so the ListView never calls getView or getItem before
            // datas is filled.
            return (datas != null && datas.size() > 0) ? datas.size() : 0;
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
        public View getView(int position, View convertView, ViewGroup
                parent) {
            ViewHolder holder = null;
            // A recycled row reuses the holder kept in its tag. A new row is inflated against
            // parent without attaching it, because the ListView adds it itself.
            if (convertView != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(_activity).inflate(R
                        .layout.item_mypsc_list, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            ac.setImage(holder.head_civ, datas.get(position).getAvator());
            holder.name_tv.setText(datas.get(position).getUserName());
            // num_tv in a row shows the user's creation time, not a count.
            holder.num_tv.setText(datas.get(position).getCreatedTime());
            // For example, a product number of 3 gives "拼了3件".
            holder.item_psc_tv.setText("拼了" + datas.get(position)
                    .getProductNum() + "件");
            return convertView;
        }

        /**
         * These fields are filled by the generated
         * PscDetailActivity$MyAdapter$ViewHolder_ViewBinding when the constructor binds them.
         */
        class ViewHolder {
            @BindView(R.id.head_civ)
            CircleImageView head_civ;
            @BindView(R.id.name_tv)
            TextView        name_tv;
            @BindView(R.id.item_psc_tv)
            TextView        item_psc_tv;
            @BindView(R.id.num_tv)
            TextView        num_tv;

            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }


    @Override
    public void onApiStart(String tag) {
        super.onApiStart(tag);
        showWaitDialog();
    }

    @Override
    public void onApiSuccess(Result res, String tag) {
        super.onApiSuccess(res, tag);
        hideWaitDialog();
        // Any reply that is not OK goes to the shared error handler, whatever its tag.
        if (res.isOK()) {
            if ("myPingDetial".equals(tag)) {
                MypingDetailBean bean = (MypingDetailBean) res;
                name_tv.setText(bean.getDataObject().getIfMyOder());
                time_tv.setText(bean.getDataObject().getCreatedTime());
                status_tv.setText(bean.getDataObject().getStatusStr());
                ac.setImage(image_iv, bean.getDataObject().getHeaderPic());
                title_tv.setText(bean.getDataObject().getTitle());
                // With price 12, allTogetherOrderNum 5 and togetherBuyNum 2, type "1" gives "￥12
                // 已拼5人,2人拼批发", and type "2" gives the same numbers with 件 units. Any other type
                // leaves num_tv untouched.
                if("1".equals(type)){
                    num_tv.setText("￥"+ bean.getDataObject().getPrice()+" 已拼" + bean.getDataObject().getAllTogetherOrderNum() + "人,"
                            + bean.getDataObject().getTogetherBuyNum()+"人拼批发");
                }else if("2".equals(type)){
                    num_tv.setText("￥"+ bean.getDataObject().getPrice()+" 已拼" + bean.getDataObject().getAllTogetherOrderNum() + "件,"
                            + bean.getDataObject().getTogetherBuyNum()+"件拼生产");
                }

                // Swapping in the new list and then notifying makes the adapter read the new count
                // and rows.
                datas = bean.getDataObject().getPorderUser();
                adapter.notifyDataSetChanged();
            } else if ("cancelMyPing".equals(tag)) {
                AppContext.showToast("撤单成功");
                // Cancel success closes the detail screen right after the toast.
                finish();
            }
        } else {
            ac.handleErrorCode(_activity, res.errorDescription);
        }
    }
}
