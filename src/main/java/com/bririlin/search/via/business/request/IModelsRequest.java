/*
 * Declares the model list operations reached through ModelBus.model(), none of which takes a tag.
 * loadModels and resetModels both receive a ModelTypeTable, deleteModel receives a single
 * ModelTable, and sortModels receives a list of ModelTable entries with an int from position.
 */
package com.bririlin.search.via.business.request;

import com.kunminx.architecture.business.bus.IRequest;
import com.bririlin.search.common.entity.table.ModelTable;
import com.bririlin.search.common.entity.table.ModelTypeTable;

import java.util.List;

public interface IModelsRequest extends IRequest {
    void loadModels(ModelTypeTable entity);

    void deleteModel(ModelTable modelTable);

    void showModelsFragment();

    void sortModels(List<ModelTable> datas, int from);

    void resetModels(ModelTypeTable entity);
}
