/*
 * Declares the model type operations reached through ModelBus.type(), none of which takes a tag
 * string. sortModelType receives a list of ModelTypeTable entries plus an int from position.
 * createOrUpdateModelTypeTable and deleteModelType each receive a single ModelTypeTable.
 */
package com.bririlin.search.via.business.request;

import com.kunminx.architecture.business.bus.IRequest;
import com.bririlin.search.common.entity.table.ModelTypeTable;

import java.util.List;

public interface IModelTypeRequest extends IRequest {
    void showModelTypeFragment();

    void loadType();

    void finishModelActivity();

    void createOrUpdateModelTypeTable(ModelTypeTable modelTypeTable);

    void sortModelType(List<ModelTypeTable> datas, int from);

    void deleteModelType(ModelTypeTable entity);

    void dismissModelTypeDialog();
}
