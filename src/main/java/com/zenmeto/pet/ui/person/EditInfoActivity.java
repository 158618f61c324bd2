/*
 * Edits one profile text field chosen by the caller. onCreate reads the field label, the current
 * value and an isAge flag from _Bundle and shows them in the top bar and the edit box. The top
 * bar's right button sends the trimmed text through ac.api.updateUser. onApiSuccess closes the
 * screen with RESULT_OK on success, or passes the error on.
 */
package com.zenmeto.pet.ui.person;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseActivity;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.TopBarView;

/**
 * Describe:修改信息
 */

public class EditInfoActivity extends BaseActivity {
    private String name = "";
    private String value = "";//名字的值
    private boolean isAge;
    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.content_et)
    EditText content_et;//内容
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_info);
        this.setTranslucentStatus(true);
        ButterKnife.bind(this);
        name = _Bundle.getString("name");
        value = _Bundle.getString("value");
        isAge = _Bundle.getBoolean("isAge");
        topbar.recovery()
                .setTitle(name)
                .setLeftImageButton(R.mipmap.icon_back, UIHelper.finish(_activity))
                .setRightText("完成",rightClick);
        content_et.setHint("请输入"+name);
        content_et.setText(value);
        // isAge only limits the keyboard to digits; the label decides which updateUser argument
        // receives the value.
        if (isAge) {
            content_et.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }
    /**
     * 完成按钮：提交修改后的内容
     */
    View.OnClickListener rightClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String content = content_et.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                AppContext.showToast("请输入内容");
            } else {
                String nickname="";
                String age="";
                String address="";
                // The label compared here is the name the caller passed, so it must match one of
                // these strings exactly. For example, the age label with content 5 puts "5" in the
                // age slot only. Any other label sends nickname, age and address all empty.
                if(name.equals("昵称")){
                    nickname=content;
                }else if(name.equals("年龄")){
                    age=content;
                }else if(name.equals("详情地址")){
                    address=content;
                }
                ac.api.updateUser(EditInfoActivity.this,"",nickname,"","",address,age);
            }
        }
    };

    @Override
    public void onApiSuccess(Result res, String tag) {
        super.onApiSuccess(res, tag);
        hideWaitDialog();
        if(res.isOK()){
            AppContext.showToast("修改成功");
            setResult(RESULT_OK);
            finish();
        }else{
            ac.handleErrorCode(_activity, res.errorDescription);
        }
    }
}
