/*
 * Dagger module supplying a LinearLayoutManager on the fragment's Context, an empty
 * List<ModelTable> and a ModelsRecyclerViewAdapter, all @FragmentScope. The Context comes from the
 * IQuarkFragment given to the constructor, and the adapter provider inflates its empty view from
 * it.
 */
package com.bririlin.search.dagger.module.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ljy.devring.di.scope.FragmentScope;
import com.bririlin.search.R;
import com.bririlin.search.common.entity.table.ModelTable;
import com.bririlin.search.common.view.fragment.iview.IQuarkFragment;
import com.bririlin.search.via.repertory.adapter.recyclerview.ModelsRecyclerViewAdapter;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class ModelsFragmentModule {

    private IQuarkFragment iQuarkFragment;

    public ModelsFragmentModule(IQuarkFragment iQuarkFragment) {
        this.iQuarkFragment = iQuarkFragment;
    }

    @FragmentScope
    @Provides
    LinearLayoutManager linearLayoutManager() {
        return new LinearLayoutManager(iQuarkFragment.getFragmentContext());
    }

    @FragmentScope
    @Provides
    ModelsRecyclerViewAdapter modelsRecyclerViewAdapter() {
        // The list is obtained by calling modelTables() directly, a new ArrayList, so the
        // adapter's list is a separate object from the List<ModelTable> the component injects.
        ModelsRecyclerViewAdapter modelsRecyclerViewAdapter = new ModelsRecyclerViewAdapter(modelTables());
        modelsRecyclerViewAdapter.openLoadAnimation();
        // Inflated with a null root, so the empty view is not attached anywhere at this point.
        modelsRecyclerViewAdapter.setEmptyView(View.inflate(iQuarkFragment.getFragmentContext(), R.layout.view_empty, null));
        return modelsRecyclerViewAdapter;
    }

    @FragmentScope
    @Provides
    List<ModelTable> modelTables() {
        return new ArrayList<>();
    }

}
