/*
 * Fills grid cells from a list of products, showing each one's title, price, picture and up to two
 * user avatars. All images load through Glide with DiskCacheStrategy.ALL. The list is held by
 * reference, not copied, so later changes to it appear when the view refreshes. getView inflates a
 * cell only when no recycled view is given, and reuses the ViewHolder stored in the view's tag
 * otherwise.
 */
package com.zenmeto.pet.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmeto.pet.R;
import com.zenmeto.pet.bean.ProductListBean;
import com.zenmeto.pet.widget.CircleImageView;

import java.util.ArrayList;

public class ExpandChildAdapter extends BaseAdapter {
    /**
     * Must not be null, because getCount reads its size directly.
     */
    private ArrayList<ProductListBean.DataObject> rightDatas;
    private Context context;

    public ExpandChildAdapter(Context context, ArrayList<ProductListBean.DataObject> products) {
        this.rightDatas = products;
        this.context = context;
    }

    @Override
    public int getCount() {
        return rightDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return rightDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids follow row positions, not product identity.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // The five views are looked up once per inflated cell and stored in the tag. Recycled
        // cells read the holder back instead of calling findViewById again.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_sort_gridview, null);
            holder.pet_title_tv = convertView.findViewById(R.id.pet_title_tv);
            holder.price_tv = convertView.findViewById(R.id.price_tv);
            holder.image_iv = convertView.findViewById(R.id.image_iv);
            holder.image_civ1 = convertView.findViewById(R.id.image_civ1);
            holder.image_civ2 = convertView.findViewById(R.id.image_civ2);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.pet_title_tv.setText(rightDatas.get(position).getTitle());
        // The price is prefixed with the yuan sign, so a price of 25 shows as ￥25.
        holder.price_tv.setText("￥" + rightDatas.get(position).getPrice());
        Glide.with(context).load(rightDatas.get(position).getHeaderPic())
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.image_iv);
        // With two or more users both avatars are shown, with one only the first; a reused row
        // hides both first, so with none neither shows.
        holder.image_civ1.setVisibility(View.GONE);
        holder.image_civ2.setVisibility(View.GONE);
        // getPorderUser() is read without a null check, so each product needs a list here. Only
        // the first two entries are shown: with five users, avatars 0 and 1 appear and the rest
        // are ignored.
        if (rightDatas.get(position).getPorderUser().size() > 1) {
            holder.image_civ1.setVisibility(View.VISIBLE);
            holder.image_civ2.setVisibility(View.VISIBLE);
            Glide.with(context).load(rightDatas.get(position).getPorderUser().get(0).getAvator())
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.image_civ1);
            Glide.with(context).load(rightDatas.get(position).getPorderUser().get(1).getAvator())
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.image_civ2);
        } else if (rightDatas.get(position).getPorderUser().size() > 0) {
            holder.image_civ1.setVisibility(View.VISIBLE);
            Glide.with(context).load(rightDatas.get(position).getPorderUser().get(0).getAvator())
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.image_civ1);
        }

        return convertView;
    }

    /**
     * Holds one cell's views so that recycled cells can skip the lookups.
     */
    class ViewHolder {
        private TextView pet_title_tv;
        private TextView price_tv;
        private ImageView image_iv;
        private CircleImageView image_civ1;
        private CircleImageView image_civ2;
    }
}
