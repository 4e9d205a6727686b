/*
 * Handles model type dialog actions through ModelBus.type(): closing the dialog, or closing it and
 * then saving a ModelTypeTable.
 */
package com.bririlin.search.via.repertory.proxy;

import android.view.View;

import com.bririlin.search.common.entity.table.ModelTypeTable;
import com.bririlin.search.via.business.bus.ModelBus;

public class ModelTypeProxy {

    private String quarkTaskId;

    public ModelTypeProxy(String quarkTaskId) {
        this.quarkTaskId = quarkTaskId;
    }

    public void dismiss(View view) {
        ModelBus.type().dismissModelTypeDialog();
    }

    public void createOrUpdate(View view, ModelTypeTable modelTypeTable) {
        // Dismissing comes first, then the given table is saved as a new or updated model type.
        dismiss(view);
        ModelBus.type().createOrUpdateModelTypeTable(modelTypeTable);
    }

}
