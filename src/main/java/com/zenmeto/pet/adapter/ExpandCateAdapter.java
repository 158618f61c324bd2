/*
 * Feeds an ExpandableListView from two parallel lists set by setDatas. Group rows inflate
 * item_expand_group and show the category name. The single child row inflates item_expand_child
 * and gives its grid a new ExpandChildAdapter over that group's products. Because the caller's
 * lists are kept, later changes to them show only after the next notifyDataSetChanged.
 */
package com.zenmeto.pet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.DtoList;
import com.zenmeto.pet.bean.ProductListBean;

import java.util.ArrayList;

/**
 * 分类展开列表：每组是一个二级分类（显示名称），组下唯一的子项是该分类的商品网格（ExpandChildAdapter）。
 * 第 i 组的商品是 childs[i]；还没有商品列表的组不显示子项。
 */
public class ExpandCateAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private ArrayList<DtoList> groups = new ArrayList<>();
    private ArrayList<ArrayList<ProductListBean.DataObject>> childs = new ArrayList<>();

    public ExpandCateAdapter(Context context) {
        this.context = context;
    }

    /** 保存调用者的列表（不复制）并刷新 */
    public void setDatas(ArrayList<DtoList> groups, ArrayList<ArrayList<ProductListBean.DataObject>> childs) {
        this.groups = groups;
        this.childs = childs;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Example: with 5 groups and 3 product lists, groups 0 to 2 get one child each and groups
        // 3 and 4 get none, which keeps getChildView from indexing past childs.
        return groupPosition < childs.size() ? 1 : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the group's whole product list; childPosition can only be 0, since each group
        // has at most one child.
        return childs.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, and these shift when setDatas replaces the lists, so they are
        // reported as not stable.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; only its name text is set again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_expand_group, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.group_name_tv)).setText(groups.get(groupPosition).getName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A recycled child row is kept, but its grid always gets a fresh adapter for this group's
        // list, so products from another group never remain.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_expand_child, parent, false);
        }
        ((GridView) convertView.findViewById(R.id.child_gv)).setAdapter(new ExpandChildAdapter(context, childs.get(groupPosition)));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows as a whole cannot be selected.
        return false;
    }
}
