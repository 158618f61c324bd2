/*
 * Lets the user change gender with one tap. click() maps the tapped view to a code and sends it
 * through ac.api.updateUser, with every other updateUser argument passed as an empty string.
 * onApiSuccess reports the outcome; on success it returns RESULT_OK to the caller and closes.
 */
package com.zenmeto.pet.ui.person;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseActivity;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.TopBarView;

/**
 * Describe:性别设置
 */

public class ChooseSexActivity extends BaseActivity {
    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.sex_man)
    TextView sex_man;//男
    @BindView(R.id.sex_girl)
    TextView sex_girl;//女
    private  String sex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_sex);
        this.setTranslucentStatus(true);
        ButterKnife.bind(this);
        topbar.recovery()
                .setTitle("修改性别")
                .setLeftImageButton(R.mipmap.icon_back, UIHelper.finish(_activity));

    }

    /**
     * 点击性别  进行修改
     */

    @OnClick({R.id.sex_man,R.id.sex_girl})
    public void click(View v){
        // sex_man maps to "0" and sex_girl to "1". Only these two ids are registered for click(),
        // so one of the branches always sets sex.
        if(v.getId()==R.id.sex_man){
            sex="0";
        }else if (v.getId()==R.id.sex_girl){
            sex="1";
        }
        ac.api.updateUser(this,"","","",sex,"","");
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
        if(res.isOK()){
            AppContext.showToast("修改成功");
            // RESULT_OK is how the calling screen can tell that a change was saved. A failure
            // leaves the result unset and keeps this screen open.
            setResult(RESULT_OK);
            finish();
        }else{
            ac.handleErrorCode(_activity, res.errorDescription);
        }
    }
}
