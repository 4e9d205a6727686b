/*
 * A drop-down popup that lists every ModelTypeTable row as chips in a RecyclerView and reports the
 * tapped row to a listener. The constructor must run initView, then initData, then initEvent.
 * initData needs the binding made by initView, and initEvent needs the adapter made by initData.
 * Rows are loaded once, at construction, so later table changes show only in a new window. An
 * empty table shows the view_empty_window layout instead.
 */
package com.bririlin.search.via.ui.window;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.widget.PopupWindowCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ljy.devring.DevRing;
import com.bririlin.search.R;
import com.bririlin.search.common.db.manger.ModelTypeTableManager;
import com.bririlin.search.common.entity.table.ModelTypeTable;
import com.bririlin.search.common.view.recyclerview.decoration.SpaceItemDecoration;
import com.bririlin.search.databinding.WindowModelBinding;
import com.bririlin.search.via.repertory.adapter.recyclerview.ModelWindowRecyclerViewAdapter;

import java.util.List;

public class ModelWindow extends PopupWindow implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Receives the row the user taps.
     */
    public interface onModelTypeSelectListener {

        void selectModelType(ModelTypeTable modelTypeTable);
    }

    private WindowModelBinding dataBinding;
    /**
     * Optional; without it, taps do nothing.
     */
    private onModelTypeSelectListener onModelTypeSelectListener;
    private ModelWindowRecyclerViewAdapter adapter;

    public void setOnModelTypeSelectListener(ModelWindow.onModelTypeSelectListener onModelTypeSelectListener) {
        this.onModelTypeSelectListener = onModelTypeSelectListener;
    }

    public ModelWindow(Context context) {
        super(context);

        initView(context);
        initData(context);
        initEvent();
    }

    private void initEvent() {
        adapter.setOnItemClickListener(this);
    }

    private void initData(Context context) {

        final float scale = context.getResources().getDisplayMetrics().density;
        // Converts 5 dp to pixels, rounding to nearest. For example, density 2.0 gives 5 × 2 + 0.5
        // = 10.5, which truncates to 10 px, and density 1.5 gives 8 px.
        int space = (int) (5.0f * scale + 0.5f);
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(space);
        dataBinding.recyclerViewModel.addItemDecoration(spaceItemDecoration);

        // The generic table manager is cast to ModelTypeTableManager to reach loadAll.
        List<ModelTypeTable> tables = ((ModelTypeTableManager) DevRing.tableManager(ModelTypeTable.class)).loadAll();
        adapter = new ModelWindowRecyclerViewAdapter(tables);

        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager
                .newBuilder(context)
                .build();

        dataBinding.recyclerViewModel.setLayoutManager(chipsLayoutManager);
        adapter.setEmptyView(View.inflate(context, R.layout.view_empty_window, null));

        dataBinding.recyclerViewModel.setAdapter(adapter);
    }

    /**
     * The xOffset argument is ignored, and the third argument sets the window height rather than a
     * y offset.
     */
    @Override
    public void showAsDropDown(View anchor, int xOffset, int height) {

        setHeight(height);

        // The x offset is the anchor's X, and the y offset is the anchor height minus its Y. For
        // example, an anchor at y 40 with height 56 gives 16.
        PopupWindowCompat.showAsDropDown(this, anchor, (int) anchor.getX(), ((int) (anchor.getHeight() - anchor.getY())), Gravity.START);
    }

    private void initView(Context context) {

        View view = View.inflate(context , R.layout.window_model, null);

        // Binds the inflated view so initData can reach recyclerViewModel.
        dataBinding = DataBindingUtil.bind(view);

        // Sets the popup's background alpha to 0, making it fully transparent.
        getBackground().setAlpha(0);
        setContentView(view);
        setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        // Makes the popup focusable, so it receives focus while shown.
        setFocusable(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        if (onModelTypeSelectListener != null) {
            // The position indexes the adapter's data list, whose items are cast to
            // ModelTypeTable.
            onModelTypeSelectListener.selectModelType((ModelTypeTable) adapter.getData().get(position));
        }
    }
}
