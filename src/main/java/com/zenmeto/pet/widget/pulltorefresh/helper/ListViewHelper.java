/*
 * Drives paged loading for an AbsListView backed by an IDataSource. refresh() and scrolling to the
 * end both go through load, which fetches a page on a single background thread and then posts back
 * to the main thread. There the page is applied to the source's result list, the adapter is
 * notified and the listener is called. A generation counter discards pages from loads started
 * before the latest refresh. TplAdapter builds each row from the Tpl class chosen by the item's
 * view type, and LoadView adds an empty-list message on request.
 */
package com.zenmeto.pet.widget.pulltorefresh.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenmeto.pet.AppContext;
import com.zenmeto.pet.R;
import com.zenmeto.pet.base.Base;
import com.zenmeto.pet.base.BaseTpl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 列表/网格的加载助手：refresh() 取第一页，滑到底部且还有数据时取下一页；
 * 每行用数据 getItemViewType() 对应的 Tpl 显示
 */
public class ListViewHelper implements AbsListView.OnScrollListener {

    /** 加载结束时通知列表页面 */
    public interface OnStateChangeListener {
        void onEndRefresh(IDataAdapter adapter, Object result);

        void onEndLoadMore(IDataAdapter adapter, Object result);
    }

    /**
     * Page results are applied on this handler, so the result list and adapter are changed only on
     * the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** 一个列表的加载依次执行，空闲后线程退出 */
    private final Executor executor = new ThreadPoolExecutor(0, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    private final AbsListView listView;
    private final IDataSource dataSource;
    private final OnStateChangeListener listener;
    private final TplAdapter adapter;
    private final LoadView loadView;
    /** 每次 refresh 加一，旧的加载结果作废 */
    private int generation;
    /**
     * True from the start of a load until its result is applied. onScroll checks it to avoid
     * starting another page while one is pending.
     */
    private boolean loading;

    public ListViewHelper(AbsListView listView, IDataSource dataSource, List<Class> tpls, OnStateChangeListener listener) {
        this.listView = listView;
        this.dataSource = dataSource;
        this.listener = listener;
        adapter = new TplAdapter(tpls);
        loadView = new LoadView();
        // The adapter shows the data source's current result list straight away, before any load.
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
    }

    public void refresh() {
        load(true);
    }

    public TplAdapter getAdapter() {
        return adapter;
    }

    public LoadView getLoadView() {
        return loadView;
    }

    private void load(final boolean refresh) {
        // Example: generation 3 and a refresh makes 4. A loadMore started afterwards also carries
        // 4, and a pending result that carries 3 is dropped when it arrives.
        final int gen = refresh ? ++generation : generation;
        loading = true;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                ArrayList page = null;
                try {
                    // An exception leaves page null, which the main-thread step treats as a failed
                    // load.
                    page = refresh ? dataSource.refresh() : dataSource.loadMore();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final ArrayList result = page;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        // A stale result stops here, so it neither changes the list nor reaches
                        // the listener. generation is read on the main thread, where it is also
                        // changed.
                        if (gen != generation) {
                            return;
                        }
                        loading = false;
                        // On failure the list is left as it was and a network-error toast is
                        // shown.
                        if (result == null) {
                            AppContext.showToast(R.string.base_net_error);
                        } else {
                            if (refresh) {
                                // The old rows are cleared only after a successful refresh, so a
                                // failed refresh keeps them on screen.
                                dataSource.getResultList().clear();
                            }
                            dataSource.getResultList().addAll(result);
                            adapter.notifyDataSetChanged();
                        }
                        // The listener is called for failures too, with a null result.
                        if (refresh) {
                            listener.onEndRefresh(adapter, result);
                        } else {
                            listener.onEndLoadMore(adapter, result);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: 20 items, first visible 15 and 5 visible gives 20 ≥ 20, so the next page loads
        // if hasMore() allows. An empty list never triggers this; the first page comes only from
        // refresh().
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount && !loading && dataSource.hasMore()) {
            load(false);
        }
    }

    /** 按数据的 itemViewType 选 Tpl 的适配器，显示数据源的 getResultList() */
    public class TplAdapter extends BaseAdapter implements IDataAdapter {
        private final List<Class> tpls;

        TplAdapter(List<Class> tpls) {
            this.tpls = tpls;
        }

        @Override
        public int getCount() {
            return dataSource.getResultList().size();
        }

        @Override
        public Object getItem(int position) {
            return dataSource.getResultList().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // Each item's view type must be an index into tpls, from 0 to size - 1.
            return tpls.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Every item must extend Base, whose getItemViewType picks its template.
            return ((Base) getItem(position)).getItemViewType();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // ListView hands back only views of the same view type, and these are Tpls this
            // adapter created, so the cast holds.
            BaseTpl tpl = (BaseTpl) convertView;
            if (tpl == null) {
                int type = getItemViewType(position);
                try {
                    // The Tpl class at the type's index must have a public constructor taking
                    // (Context, int). It receives the type as its int.
                    tpl = (BaseTpl) tpls.get(type).getConstructor(Context.class, int.class).newInstance(listView.getContext(), type);
                } catch (Exception e) {
                    // A failed construction is rethrown unchecked and is not handled here.
                    throw new RuntimeException(e);
                }
                // Gives the new row a reference back to this helper.
                tpl.listViewHelper = ListViewHelper.this;
            }
            // Rebinds on every call, because a reused row still holds the previous item.
            tpl.setBean(getItem(position), position);
            return tpl;
        }
    }

    /** 列表的空数据提示：showEmpty() 后列表没有数据时显示 */
    public class LoadView {
        private TextView emptyView;

        public void showEmpty() {
            // The frame and empty text are built only on the first call; later calls change
            // nothing.
            if (emptyView == null) {
                ViewGroup parent = (ViewGroup) listView.getParent();
                int index = parent.indexOfChild(listView);
                FrameLayout frame = new FrameLayout(listView.getContext());
                // Swaps the list for a FrameLayout at the same index, using the list's own layout
                // params, so the frame takes its place. The list then goes inside the frame with
                // the empty text layered over it.
                parent.removeViewAt(index);
                parent.addView(frame, index, listView.getLayoutParams());
                frame.addView(listView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                emptyView = new TextView(listView.getContext());
                emptyView.setText(R.string.base_empty);
                emptyView.setGravity(Gravity.CENTER);
                frame.addView(emptyView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                // The ListView now toggles between itself and the text depending on whether the
                // adapter is empty.
                listView.setEmptyView(emptyView);
            }
        }
    }
}
