/*
 * Displays one frequently asked question with its time and answer. onCreate binds the views and
 * reads the item passed under "bean" in the launching bundle. It sets up the title bar with a back
 * button that finishes the screen, then copies the question, time and answer into the three text
 * views.
 */
package com.zenmeto.pet.ui.person;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseActivity;
import com.zenmeto.pet.bean.QuestionListBean;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.TopBarView;

public class QuestionDetail extends BaseActivity {
    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.question_tv)
    TextView   question_tv;
    @BindView(R.id.time_tv)
    TextView   time_tv;
    @BindView(R.id.answer_tv)
    TextView   answer_tv;
    private QuestionListBean.DataObject item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_detail);
        setTranslucentStatus(true);
        ButterKnife.bind(this);
        // The launcher must put a QuestionListBean.DataObject under "bean", because the three
        // setText calls below use item without a null check.
        item = (QuestionListBean.DataObject) _Bundle.getSerializable("bean");
        topbar.recovery().setTitle("常见问题").setLeftImageButton(R.mipmap
                .icon_back, UIHelper.finish(_activity));
        question_tv.setText(item.getQuestion());
        time_tv.setText(item.getCreatedTime());
        answer_tv.setText(item.getAnswer());

    }
}
