/*
 * Provides the search dialog's objects to Dagger, each marked @DialogScope. Most read the
 * IBaseDialog given to the constructor at the moment they run: its DialogSearchBinding for views,
 * its context for resources and layouts, and its task id for the proxy. The keyword strings come
 * from the keyword table, and the prefix and suffix words come from string-array resources.
 */
package com.bririlin.search.dagger.module.dialog;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.ljy.devring.DevRing;
import com.ljy.devring.util.KeyboardUtil;
import com.bririlin.search.R;
import com.bririlin.search.common.db.manger.KeywordTableManager;
import com.bririlin.search.common.entity.table.KeywordTable;
import com.bririlin.search.common.scope.DialogScope;
import com.bririlin.search.common.view.dialog.idialog.IBaseDialog;
import com.bririlin.search.databinding.DialogSearchBinding;
import com.bririlin.search.via.repertory.adapter.recyclerview.KeywordsRecyclerViewAdapter;
import com.bririlin.search.via.repertory.proxy.SearchProxy;
import com.bririlin.search.via.ui.window.ModelWindow;

import dagger.Provides;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Named;

@dagger.Module
public class SearchDialogModule {

    private IBaseDialog iBaseDialog;

    public SearchDialogModule(IBaseDialog iBaseDialog) {
        this.iBaseDialog = iBaseDialog;
    }

    @DialogScope
    @Provides
    Runnable runnable() {
        DialogSearchBinding dataBinding = (DialogSearchBinding) iBaseDialog.getDataBinding();
        // Only the binding is fetched now; editTextSearch is read and the keyboard shown when the
        // Runnable runs.
        return () -> KeyboardUtil.showKeyboard(dataBinding.editTextSearch);
    }

    @DialogScope
    @Provides
    @Named("prefix")
    ArrayList<String> prefix() {
        // The result is wrapped in a new ArrayList because Arrays.asList is fixed-size, so the
        // copy can grow or shrink.
        return new ArrayList<>(Arrays.asList(iBaseDialog.getDialogContext().getResources().getStringArray(R.array.prefix)));
    }

    @DialogScope
    @Provides
    @Named("suffix")
    ArrayList<String> suffix() {
        return new ArrayList<>(Arrays.asList(iBaseDialog.getDialogContext().getResources().getStringArray(R.array.suffix)));
    }

    @DialogScope
    @Provides
    ArrayList<TextView> textViews() {
        DialogSearchBinding dataBinding = (DialogSearchBinding) iBaseDialog.getDataBinding();
        ArrayList<TextView> list = new ArrayList<>();
        // Indexes 0 to 3 run left to right, so any index-based use depends on this order.
        list.add(dataBinding.textViewLeft);
        list.add(dataBinding.textViewLeftCenter);
        list.add(dataBinding.textViewRightCenter);
        list.add(dataBinding.textViewRight);
        return list;
    }

    @DialogScope
    @Provides
    KeywordsRecyclerViewAdapter keywordsRecyclerViewAdapter() {
        // This calls keywords() directly, so the adapter gets its own freshly loaded list rather
        // than the instance Dagger holds for the named keywords binding.
        KeywordsRecyclerViewAdapter adapter = new KeywordsRecyclerViewAdapter(keywords());
        adapter.openLoadAnimation();
        return adapter;
    }

    @DialogScope
    @Provides
    View headerView() {
        // With a null parent, the root's layout attributes take effect only once the header is
        // added to a parent.
        return View.inflate(iBaseDialog.getDialogContext(), R.layout.view_header_clean, null);
    }

    @DialogScope
    @Provides
    @Named("keywords")
    ArrayList<String> keywords() {
        // Loads every row through DevRing's table manager, cast to KeywordTableManager, and keeps
        // only each row's key. An empty table yields an empty list.
        List<KeywordTable> list = ((KeywordTableManager) DevRing.tableManager(KeywordTable.class)).loadAll();
        ArrayList<String> arrayList = new ArrayList<>();
        for (KeywordTable keywordTable : list) {
            arrayList.add(keywordTable.getKey());
        }
        return arrayList;
    }

    @DialogScope
    @Provides
    LinearLayoutManager linearLayoutManager() {
        return new LinearLayoutManager(iBaseDialog.getDialogContext());
    }

    @DialogScope
    @Provides
    SearchProxy searchProxy() {
        return new SearchProxy(iBaseDialog.getQuarkTaskId());
    }

    @DialogScope
    @Provides
    ModelWindow modelWindow() {
        return new ModelWindow(iBaseDialog.getDialogContext());
    }
}
