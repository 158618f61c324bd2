/*
 * Runs searches from either the typed keyword or a tapped hot-search term, and both paths go
 * through search(), which opens SearchResultActivity with the keyword in its extras. onCreate
 * requests the hot terms. onApiSuccess turns each returned term into a view in hot_flow whose
 * click searches for that term.
 */
package com.zenmeto.pet.ui.product;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;
import com.zenmeto.pet.base.BaseActivity;
import com.zenmeto.pet.base.Result;
import com.zenmeto.pet.bean.HotSearchBean;
import com.zenmeto.pet.utils.UIHelper;
import com.zenmeto.pet.widget.FlowLayout;
import com.zenmeto.pet.widget.TopBarView;

/**
 * 搜索：输入关键字或点热门搜索词，打开搜索结果
 */
public class SearchActivity extends BaseActivity {
    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.hot_flow)
    FlowLayout hot_flow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        setTranslucentStatus(true);
        ButterKnife.bind(this);
        topbar.recovery().setTitle("搜索").setLeftImageButton(R.mipmap.icon_back, UIHelper.finish(_activity));
        // The activity itself receives the reply, in onApiSuccess under the tag hotSearch.
        ac.api.hotSearch(this);
    }

    @OnClick(R.id.search_tv)
    public void click() {
        search(search_et.getText().toString().trim());
    }

    private void search(String keywords) {
        // Empty input, including input that held only whitespace before trim(), shows a toast and
        // opens nothing.
        if (TextUtils.isEmpty(keywords)) {
            AppContext.showToast("请输入搜索关键字");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("keywords", keywords);
        UIHelper.jump(_activity, SearchResultActivity.class, bundle);
    }

    @Override
    public void onApiSuccess(Result res, String tag) {
        super.onApiSuccess(res, tag);
        if (!res.isOK()) {
            ac.handleErrorCode(_activity, res.errorDescription);
        } else if ("hotSearch".equals(tag)) {
            // Clears earlier terms first so that a repeated reply does not add duplicate views.
            hot_flow.removeAllViews();
            for (HotSearchBean.DataObject hot : ((HotSearchBean) res).getDataObject()) {
                // Copied into a final local so the click listener below can capture the term.
                final String name = hot.getName();
                // Inflated with hot_flow as parent but not attached, so the flow layout's params
                // apply and addView does the attaching.
                TextView tv = (TextView) LayoutInflater.from(_activity).inflate(R.layout.flow_hot_search, hot_flow, false);
                tv.setText(name);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        search(name);
                    }
                });
                hot_flow.addView(tv);
            }
        }
    }
}
