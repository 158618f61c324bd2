/*
 * Shows a centered dialog listing up to three open group orders, each with avatar, name, how many
 * are still needed and a countdown. setType chooses between two wordings ("1" or anything else)
 * and supplies the rows. The countdown window comes from the app properties pingDanTime or
 * pingHuoTime, in hours. A row's button passes that order's id to the callback unless its time has
 * run out.
 */
package com.zenmeto.pet.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;
import com.zenmeto.pet.bean.Pingobj;
import com.zenmeto.pet.utils.Func;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public class MorePdDialog extends Dialog implements DialogInterface.OnShowListener {
    private static final int DEFAULT_THEME = R.style.confirm_dialog;
    private Context context;
    private View contentView;
    private ListView listview;
    private ImageView close_iv;
    private Activity _activity;
    private AppContext ac;

    private String type;
    private MyAdapter adapter;
    List<Pingobj> datas = new ArrayList<>();
    private TextView action, title_tv;

    /**
     * The close icon dismisses only when a callback is set; with none set the tap is ignored.
     */
    View.OnClickListener closeListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (dialogAddClickInterface != null) {
                MorePdDialog.this.dismiss();
            }
        }
    };
    private DialogAddClickInterface dialogAddClickInterface;

    public interface DialogAddClickInterface {
        void moreCinfirm(String petOderId);
    }

    /**
     * This constructor uses super(context), the default theme, not DEFAULT_THEME.
     */
    @SuppressWarnings("deprecation")
    public MorePdDialog(Context context, DialogAddClickInterface mDialogClickInterface) {
        super(context);
        init(context);
        dialogAddClickInterface = mDialogClickInterface;
    }

    public void setClicklistener(DialogAddClickInterface mDialogInterface) {
        dialogAddClickInterface = mDialogInterface;
    }

    public MorePdDialog(Context context, int theme) {
        super(context, theme);
        init(context);
    }

    public MorePdDialog(Context context) {
        this(context, DEFAULT_THEME);
    }

    /**
     * Requires an Activity context and an AppContext application, or the casts throw.
     */
    private void init(Context context) {
        this.context = context;
        _activity = (Activity) context;
        this.ac = (AppContext) context.getApplicationContext();
        Window w = getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        w.setAttributes(lp);
        setCanceledOnTouchOutside(false);
        contentView = View.inflate(context, R.layout.dialog_more_pd,
                null);
        setContentView(contentView);
        listview = this.findViewById(R.id.listview);
        close_iv = this.findViewById(R.id.close_iv);
        action = this.findViewById(R.id.action);
        title_tv = this.findViewById(R.id.title_tv);


        close_iv.setOnClickListener(closeListener);
        this.setOnShowListener(this);
        // The adapter starts over an empty list, so it shows no rows until setType supplies data.
        adapter = new MyAdapter();
        listview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * groups must be non-null, since its size is logged. The list is kept by reference, not
     * copied.
     */
    public MorePdDialog setType(String type, ArrayList<Pingobj> groups) {
        this.type = type;
        if ("1".equals(type)) {
            title_tv.setText("正在拼批发");
            action.setText("仅显示3个正在拼批发的人");
        } else {
            title_tv.setText("正在拼生产");
            action.setText("仅显示3个正在拼生产的人");
        }
        KLog.a("商品大小=" + groups.size());
        datas = groups;
        adapter.notifyDataSetChanged();
        return this;
    }


    @Override
    public void onShow(DialogInterface dialog) {
    }


    public class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Caps the row count at three: 5 groups give 3 rows, 2 give 2, and null or empty gives
            // 0.
            if (datas != null && datas.size() > 0) {
                if (datas.size() < 3) {
                    return datas.size();
                } else {
                    return 3;
                }
            } else {
                return 0;
            }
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            // A recycled row reuses its holder through the view tag. The listener below is set
            // again on every bind so that it uses the current position.
            if (convertView != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(_activity).inflate(R.layout.item_dialog_more_pd, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            ac.setImage(holder.head_civ, datas.get(position).getAvator());
            holder.name_tv.setText(datas.get(position).getUserName());

            long create = Func.getStringToDate(datas.get(position).getCreatedTime());

            if ("1".equals(type)) {
                // Hours become milliseconds in int arithmetic, e.g. "24" gives 86,400,000. This
                // fits only up to 596 hours. parseInt throws if the property is missing or not
                // numeric.
                holder.groupMillis = Integer.parseInt(ac.getProperty("pingDanTime")) * 60 * 60 * 1000;
            } else {
                holder.groupMillis = Integer.parseInt(ac.getProperty("pingHuoTime")) * 60 * 60 * 1000;
            }

            // For example, an order created 2 h ago with a 24 h window leaves 79,200,000 ms. The
            // value is divided by 1000 before it goes to Func.getInterval.
            holder.timeLeft = create + holder.groupMillis - System.currentTimeMillis();
            KLog.e("create=" + create + "=s24=" + holder.groupMillis + "=System.currentTimeMillis()=" + System.currentTimeMillis()
                    + "=时间差=" + holder.timeLeft);
            if (holder.timeLeft > 0) {
                if ("1".equals(type)) {
                    holder.num_tv.setText("还差" + datas.get(position).getNeed() + "人，剩余" + Func.getInterval(holder.timeLeft / 1000));
                } else {
                    holder.num_tv.setText("还差" + datas.get(position).getNeed() + "件，剩余" + Func.getInterval(holder.timeLeft / 1000));
                }
            } else {
                // An expired or exactly-due order shows a zeroed countdown instead of a negative
                // one.
                if ("1".equals(type)) {
                    holder.num_tv.setText("还差" + datas.get(position).getNeed() + "人，剩余00:00:00");
                } else {
                    holder.num_tv.setText("还差" + datas.get(position).getNeed() + "件，剩余00:00:00");
                }
            }


            if ("1".equals(type)) {
                holder.item_psc_tv.setText("去拼批发");
            } else {
                holder.item_psc_tv.setText("去拼生产");
            }
            // The click reads timeLeft from the holder, so it uses the value from the last bind,
            // not a live clock. Exactly 0 still reaches the callback, and the callback must be set
            // before any tap.
            holder.item_psc_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.timeLeft < 0) {
                        if ("1".equals(type)) {
                            AppContext.showToast("该拼批发已结束");
                        } else {
                            AppContext.showToast("该拼生产已结束");
                        }
                    } else {
                        dialogAddClickInterface.moreCinfirm(datas.get(position).getPetOderId());
                    }
                }
            });
            return convertView;
        }

        /**
         * timeLeft is kept per holder so that the click listener can check the value computed at
         * the last bind.
         */
        class ViewHolder {
            long timeLeft, groupMillis;
            @BindView(R.id.item_psc_tv)
            TextView item_psc_tv;
            @BindView(R.id.head_civ)
            CircleImageView head_civ;
            @BindView(R.id.name_tv)
            TextView name_tv;
            @BindView(R.id.num_tv)
            TextView num_tv;

            public ViewHolder(View itemView) {
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
