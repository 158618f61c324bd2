/*
 * Lists the user's delivery addresses, lets them add one through NewAddressDialog, and sends the
 * change in del. BaseListActivity drives the list with AddressDataSource and the AddressListTpl
 * row template, which gets the screen's type through a static setter. Add and edit requests go
 * through ac.api with this activity as callback, and every successful reply refreshes the list.
 */
package com.zenmeto.pet.ui.person;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseListActivity;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.bean.MyAddressListBean;
import com.zenmeto.pet.datasource.AddressDataSource;
import com.zenmeto.pet.tpl.AddressListTpl;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.NewAddressDialog;
import com.zenmeto.pet.widget.TopBarView;
import com.zenmeto.pet.widget.pulltorefresh.helper.IDataSource;

import java.util.ArrayList;

public class AddressActivity extends BaseListActivity implements NewAddressDialog.DialogAddClickInterface {

    NewAddressDialog dialog;
    private String type;
    private ArrayList<MyAddressListBean.DataObject> datas = new ArrayList<>();
    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.submit_tv)
    TextView submit_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setTranslucentStatus(true);
        // type comes from the launching bundle and goes to AddressListTpl, so every row on this
        // screen sees the same value.
        type = _Bundle.getString("type");
        topbar.recovery().setTitle("收货地址")
                .setLeftImageButton(R.mipmap.icon_back, UIHelper.finish(_activity));
        listViewHelper.refresh();
        AddressListTpl.setType(type);
        // setType runs after refresh has been requested, so rows that are already bound are
        // redrawn with the new type.
        listViewHelper.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    protected IDataSource getDataSource() {
        return new AddressDataSource(_activity);
    }

    @Override
    protected ArrayList<Class> getTemplateClasses() {
        ArrayList<Class> tpls = new ArrayList<>();
        tpls.add(AddressListTpl.class);
        return tpls;
    }

    @OnClick(R.id.submit_tv)
    public void click() {
        dialog = new NewAddressDialog(_activity);
        // The dialog's confirm reaches this activity through newAddresCinfirm.
        dialog.setClicklistener(this);
        dialog.show();
    }

    /**
     * 添加新地址
     */
    @Override
    public void newAddresCinfirm(MyAddressListBean.DataObject bean) {
        // The owner is the stored user id property, not a bean field, and the empty string fills a
        // parameter the dialog does not supply.
        ac.api.addAddress(this, ac.getProperty("id"), bean.getUserName(),
                bean.getPhone(), bean.getProvince(), bean.getCity(),
                bean.getAllAddress(), "", bean.getState());
        // dismiss acts on the dialog created in click, which must have run first.
        dialog.dismiss();
    }

    @Override
    public void onApiSuccess(Result res, String tag) {
        super.onApiSuccess(res, tag);
        hideWaitDialog();
        if (res.isOK()) {
            if ("addAddress".equals(tag)) {
                AppContext.showToast("添加成功");
            } else if ("editAddress".equals(tag)) {
                AppContext.showToast("编辑成功");
            }
            // Both add and edit successes reload the list. A success with any other tag also
            // reloads, without a toast.
            listViewHelper.refresh();
        } else {
            ac.handleErrorCode(_activity, res.errorDescription);
        }
    }

    /**
     * 删除老地址
     */
    public void del(MyAddressListBean.DataObject bean) {
        // Reuses editAddress with the bean's own fields, but with a fixed "1" in the slot where an
        // add sends bean.getState().
        ac.api.editAddress(this, bean.getId(), bean.getUserName(),
                bean.getPhone(), bean.getProvince(), bean.getCity(),
                bean.getAllAddress(), "", "1");
    }
}
