/*
 * Declares the model edit request reached through ModelBus.edit(). Neither method takes a tag, and
 * createOrUpdateModel receives the ModelTable to act on.
 */
package com.bririlin.search.via.business.request;

import com.kunminx.architecture.business.bus.IRequest;
import com.bririlin.search.common.entity.table.ModelTable;

public interface IModelEditRequest extends IRequest {
    void showModelEditFragment();

    void createOrUpdateModel(ModelTable model);
}
