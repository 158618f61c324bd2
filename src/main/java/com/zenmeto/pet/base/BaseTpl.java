/*
 * Row view base for list adapters. Every constructor runs init, which takes the application, casts
 * the context to BaseActivity, inflates getLayoutId into this frame, binds ButterKnife fields and
 * calls initView. All of this runs inside the base constructor, before the subclass's field
 * initializers, so getLayoutId and initView must not rely on them. Failed API calls show a toast
 * and hide the host activity's wait dialog.
 */
package com.zenmeto.pet.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;
import com.zenmeto.pet.api.ApiCallback;
import com.zenmeto.pet.widget.pulltorefresh.helper.ListViewHelper;

import butterknife.ButterKnife;

/**
 * 列表行模板：把 getLayoutId() 填进自身并绑定控件，由列表适配器 setBean 显示一条数据
 */
public abstract class BaseTpl<T> extends FrameLayout implements ApiCallback {

    protected AppContext ac;
    protected BaseActivity _activity;
    /** 所在列表的加载助手，由列表适配器设置 */
    public ListViewHelper listViewHelper;

    public BaseTpl(Context context) {
        super(context);
        init(context);
    }

    public BaseTpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseTpl(Context context, int itemViewType) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        ac = (AppContext) context.getApplicationContext();
        // The context must be the BaseActivity itself; an application context or a wrapped context
        // fails this cast.
        _activity = (BaseActivity) context;
        LayoutInflater.from(context).inflate(getLayoutId(), this);
        // Binding comes after inflation so that the views exist.
        ButterKnife.bind(this);
        initView();
    }

    protected abstract int getLayoutId();

    /** 控件绑定后调用 */
    protected void initView() {
    }

    /**
     * The subclass fills its bound views from bean; position is the row index.
     */
    public abstract void setBean(T bean, int position);

    @Override
    public void onApiStart(String tag) {
    }

    @Override
    public void onApiLoading(long total, long rate, String tag) {
    }

    @Override
    public void onApiSuccess(Result res, String tag) {
    }

    @Override
    public void onApiFailure(Throwable t, int errorNo, String strMsg, String tag) {
        AppContext.showToast(R.string.base_net_error);
        _activity.hideWaitDialog();
    }

    @Override
    public void onParseError(String tag) {
        AppContext.showToast(R.string.base_parse_error);
        _activity.hideWaitDialog();
    }
}
