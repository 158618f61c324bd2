/*
 * Renders one saved address in a list row and handles its four tap targets. setBean caches the
 * bound item, its id and its position, and shows the address as the default when its state is "1".
 * Tapping the row returns the address to the calling activity only when the shared static type is
 * "2". The other targets set a default through the host AddressActivity, open a NewAddressDialog
 * to edit, or confirm and delete. Edit and delete requests go through ac.api with this row as the
 * callback, and onApiSuccess picks the branch by tag, shows a toast and refreshes the list.
 */
package com.zenmeto.pet.tpl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseTpl;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.bean.MyAddressListBean;
import com.zenmeto.pet.ui.person.AddressActivity;
import com.zenmeto.pet.widget.ConfirmDialog;
import com.zenmeto.pet.widget.NewAddressDialog;

public class AddressListTpl extends BaseTpl implements NewAddressDialog.DialogAddClickInterface {

    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.address_tv)
    TextView address_tv;
    @BindView(R.id.del_tv)
    TextView del_tv;
    @BindView(R.id.bianji_tv)
    TextView bianji_tv;
    @BindView(R.id.item_ll)
    LinearLayout item_ll;
    @BindView(R.id.mo_tv)
    TextView mo_tv;

    private boolean isFrist = true;
    private String id;
    private int position;
    /**
     * Static, so one setType call applies to every row at once; click compares it with "2" with no
     * null check, so it must be set before any row is tapped.
     */
    private static String type;
    /**
     * The item from the latest setBean call; the click handlers and the edit dialog act on this
     * object.
     */
    MyAddressListBean.DataObject item;
    /**
     * Kept in a field so onApiSuccess can dismiss the dialog that started an add or edit request.
     */
    NewAddressDialog dialog;
    public AddressListTpl(Context context, AttributeSet attrs){
        super(context,attrs);
    }

    public AddressListTpl(Context context){
        super(context);
    }

    public AddressListTpl(Context context, int itemViewType){
        super(context,itemViewType);
    }

    public static void setType(String addressType) {
        type = addressType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_address;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    public void setBean( Object bean ,int position) {
        final MyAddressListBean.DataObject item = (MyAddressListBean.DataObject) bean;
        this.item = item;
        this.position = position;
        name_tv.setText(item.getUserName() + "  " + item.getPhone());
        address_tv.setText(item.getAllAddress());
        id = item.getId();

        // State "1" marks the default address, and getState must not be null. Both branches set
        // the checkbox, the item flag and the label, so a row bound again never keeps the previous
        // item's default marking.
        if(item.getState().equals("1")){//默认地址
            checkbox.setChecked(true);
            item.setCheck(true);
            mo_tv.setText("已设为默认");
        }else{
            checkbox.setChecked(false);
            item.setCheck(false);
            mo_tv.setText("设为默认");
        }
    }

    @OnClick({R.id.item_ll,R.id.del_tv,R.id.bianji_tv,R.id.mo_tv})
    public void click(View view){
        Bundle bundle = new Bundle();
        switch (view.getId()){
            case R.id.item_ll:
                // Type "2" means the list was opened to pick an address: the id and the province,
                // city and full address joined together go back as the result, and the screen
                // closes. Any other type makes a row tap do nothing.
                if(type.equals("2")){//点击地址返回
                    Intent intent = new Intent();
                    intent.putExtra("addressId",id);
                    intent.putExtra("address",item.getProvince()+item.getCity()+item.getAllAddress());
                    _activity.setResult(Activity.RESULT_OK,intent);
                    _activity.finish();
                }
                break;
            case R.id.mo_tv://设置默认地址
                // The checkbox and the item flag change locally before the item is handed to the
                // host activity, so the row shows the new default at once.
                checkbox.setChecked(true);
                item.setCheck(true);
                ((AddressActivity)_activity).del(item);
                break;
            case R.id.bianji_tv://编辑地址
                // Each tap creates a new dialog and stores it in the field for the success
                // callback. The dialog gets the item with "1", and this row receives its confirm
                // callback, newAddresCinfirm.
                dialog = new NewAddressDialog(_activity);
                dialog.setClicklistener(this);
                dialog.setType(item,"1");
                dialog.show();
                break;
            case R.id.del_tv://删除地址
                // Deletion runs only when the dialog's confirm button is pressed; dismissing the
                // dialog any other way leaves the address alone.
                ConfirmDialog deleteDialog = new ConfirmDialog(_activity, R.style.confirm_dialog)
                        .config("提示", "确定删除该地址吗", "确定",new View.OnClickListener(){
                            @Override
                            public void onClick(View v) {
                                deleteAddress();
                            }
                        });
                deleteDialog.show();

                break;
        }
    }

    /**
     * 删除
     */
    private void deleteAddress(){

        // Sends the stored "id" property along with this row's address id; the reply reaches
        // onApiSuccess, which matches it by tag.
        ac.api.delAddress(this, ac.getProperty("id"),id);
    }

    @Override
    public void onApiSuccess( Result res ,String tag) {
        super.onApiSuccess(res, tag);
        // The wait dialog is hidden before the result check, so it also closes when the request
        // fails.
        _activity.hideWaitDialog();
        // On a failed result, the error description goes to handleErrorCode and the list is not
        // refreshed.
        if( !res.isOK() ) {
            ac.handleErrorCode(_activity,res.errorDescription);
            return;
        }
        // The add and edit branches dismiss the dialog field, so they rely on a dialog having been
        // opened from this row first.
        if( "addAddress".equals(tag) ) {// 新建地址
            this.dialog.dismiss();
            AppContext.showToast("添加成功");
            listViewHelper.refresh();
        }else if( "delAddress".equals(tag) ) {// 删除地址
            AppContext.showToast("删除成功");
            listViewHelper.refresh();
        }else if( "editAddress".equals(tag) ) {// 编辑地址
            this.dialog.dismiss();
            AppContext.showToast("更新成功");
            listViewHelper.refresh();
        }
    }

    @Override
    public void newAddresCinfirm(MyAddressListBean.DataObject dataObject){
        // Passes the edited fields from the dialog to editAddress, with an empty string in the
        // eighth argument; the reply comes back to onApiSuccess on this row.
        ac.api.editAddress(this, dataObject.getId(),dataObject.getUserName(),dataObject.getPhone(),dataObject.getProvince(),dataObject.getCity(),dataObject.getAllAddress(),"",dataObject.getState());
    }
}
