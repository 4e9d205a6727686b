/*
 * Dagger module supplying the parts of a list screen: an empty List<ModelTypeTable>, a
 * LinearLayoutManager on the fragment's Context, a ModelTypeRecyclerViewAdapter and the
 * ModelTypeDialog from getInstance(), each @FragmentScope. The Context comes from the
 * IQuarkFragment passed to the constructor.
 */
package com.bririlin.search.dagger.module.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ljy.devring.di.scope.FragmentScope;
import com.bririlin.search.R;
import com.bririlin.search.common.entity.table.ModelTypeTable;
import com.bririlin.search.common.view.fragment.iview.IQuarkFragment;
import com.bririlin.search.via.repertory.adapter.recyclerview.ModelTypeRecyclerViewAdapter;
import com.bririlin.search.via.ui.dialog.ModelTypeDialog;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class ModelTypeFragmentModule {

    private IQuarkFragment iQuarkFragment;

    public ModelTypeFragmentModule(IQuarkFragment iQuarkFragment) {
        this.iQuarkFragment = iQuarkFragment;
    }

    @FragmentScope
    @Provides
    List<ModelTypeTable> modelTypeTables() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    LinearLayoutManager linearLayoutManager() {
        return new LinearLayoutManager(iQuarkFragment.getFragmentContext());
    }

    @FragmentScope
    @Provides
    ModelTypeRecyclerViewAdapter modelTypeRecyclerViewAdapter() {
        // modelTypeTables() is called directly here and returns a new ArrayList, so the adapter
        // starts on a different list object from the List<ModelTypeTable> the component injects.
        ModelTypeRecyclerViewAdapter modelTypeRecyclerViewAdapter = new ModelTypeRecyclerViewAdapter(modelTypeTables());
        modelTypeRecyclerViewAdapter.openLoadAnimation();
        // Inflated with a null root, so the empty view is not attached to a parent here; this
        // needs the fragment's context when the adapter is first provided.
        modelTypeRecyclerViewAdapter.setEmptyView(View.inflate(iQuarkFragment.getFragmentContext(), R.layout.view_empty, null));
        return modelTypeRecyclerViewAdapter;
    }

    @FragmentScope
    @Provides
    ModelTypeDialog modelTypeDialog() {
        return ModelTypeDialog.getInstance();
    }

}
