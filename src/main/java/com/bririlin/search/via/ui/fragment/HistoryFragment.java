/*
 * Lists the browser history and lets the user open or delete entries. initData asks HistoryBus to
 * load the history for this fragment's task id, and the reply arrives in onResultHandle. This
 * fragment is registered as a HistoryBus observer from register until unRegister. Tapping a row
 * sends its URL to MainBus and then calls finishedHistory with the same task id. Tapping a row's
 * edit icon deletes that entry through HistoryBus and removes it from the list.
 */
package com.bririlin.search.via.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kunminx.architecture.business.bus.Result;
import com.bririlin.search.R;
import com.bririlin.search.common.entity.table.HistoryTable;
import com.bririlin.search.common.view.fragment.BaseFragment;
import com.bririlin.search.databinding.FragmentHistoryBinding;
import com.bririlin.search.via.business.bus.HistoryBus;
import com.bririlin.search.via.business.bus.MainBus;
import com.bririlin.search.via.repertory.adapter.recyclerview.HistoryRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:浏览历史页面
 */

public class HistoryFragment extends BaseFragment<FragmentHistoryBinding> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Created in initView; onResultHandle and initEvent dereference it, so they depend on initView
     * having run first.
     */
    private HistoryRecyclerViewAdapter historyRecyclerViewAdapter;

    public static HistoryFragment getInstance() {
        return new HistoryFragment();
    }

    @Override
    protected String[] initPermissions() {
        return null;
    }

    @Override
    public void onResultHandle(Result result) {
        // The code is cast to String, so a code of another type throws ClassCastException and a
        // null code throws NullPointerException; other codes are ignored.
        switch ((String) result.getResultCode()) {
            case "loadHistory":
                // Unchecked cast: the "loadHistory" payload must be a List of HistoryTable, and
                // setNewData replaces the whole list rather than appending to it.
                historyRecyclerViewAdapter.setNewData((List<HistoryTable>) result.getResultObject());
                break;
            case "cleanHistory":
                // An empty list rather than null, which makes the adapter show the empty view set
                // in initView.
                historyRecyclerViewAdapter.setNewData(new ArrayList<HistoryTable>());
                break;
        }
    }

    @Override
    protected void register() {
        HistoryBus.registerResponseObserver(this);
    }

    @Override
    protected void unRegister() {
        HistoryBus.unregisterResponseObserver(this);
    }

    @Override
    protected void initView() {
        // Starts with no data; BaseQuickAdapter treats null as an empty list until a "loadHistory"
        // result arrives.
        historyRecyclerViewAdapter = new HistoryRecyclerViewAdapter(null);
        //空列表时显示
        historyRecyclerViewAdapter.setEmptyView(View.inflate(getContext(), R.layout.layout_history_empty, null));
        dataBinding.recyclerViewHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.recyclerViewHistory.setAdapter(historyRecyclerViewAdapter);
    }

    @Override
    protected void initData() {
        HistoryBus.history().loadHistory(getQuarkTaskId());
    }

    @Override
    protected void initEvent() {
        historyRecyclerViewAdapter.setOnItemClickListener(this);
        historyRecyclerViewAdapter.setOnItemChildClickListener(this);
    }

    /**
     * 打开历史记录：主界面加载网址，关闭历史界面
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HistoryTable historyTable = (HistoryTable) adapter.getData().get(position);
        MainBus.main().submitUrl(historyTable.getUrl(), getQuarkTaskId());
        HistoryBus.history().finishedHistory(getQuarkTaskId());
    }

    /**
     * 删除一条历史记录
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.imageView_edit:
                // The entry is read and sent for deletion before adapter.remove, because after the
                // removal the same position would point at the next row.
                HistoryBus.history().deleteHistory((HistoryTable) adapter.getData().get(position), getQuarkTaskId());
                // Removes the row at once, since onResultHandle has no case for a deletion reply.
                adapter.remove(position);
                break;
        }
    }

    @Override
    protected void permissionDenied() {

    }

    @Override
    public Context getFragmentContext() {
        return getContext();
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return getActivity();
    }

    @Override
    public FragmentManager getQuarkFragmentManager() {
        return getChildFragmentManager();
    }

    @Override
    public boolean isUseEventBus() {
        return false;
    }

    @Override
    public void onSaveState(Bundle outState) {

    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_history;
    }
}
