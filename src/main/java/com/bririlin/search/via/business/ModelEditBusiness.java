/*
 * Saves ModelTable rows and signals the edit screen through Result messages. createOrUpdateModel
 * gives a new row (one with a null id) the next sort position within its modelId, then writes it
 * with insertOrReplace. Neither Result carries a task id.
 */
package com.bririlin.search.via.business;

import com.kunminx.architecture.business.BaseBusiness;
import com.kunminx.architecture.business.bus.Result;
import com.ljy.devring.DevRing;
import com.bririlin.search.common.db.dao.ModelTableDao;
import com.bririlin.search.common.db.manger.ModelTableManager;
import com.bririlin.search.common.entity.table.ModelTable;
import com.bririlin.search.via.business.bus.ModelBus;
import com.bririlin.search.via.business.request.IModelEditRequest;

import io.reactivex.ObservableEmitter;

import java.io.IOException;
import java.util.List;

public class ModelEditBusiness extends BaseBusiness<ModelBus> implements IModelEditRequest {
    @Override
    public void showModelEditFragment() {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                return new Result("showModelEditFragment", null);
            }
        });
    }

    @Override
    public void createOrUpdateModel(final ModelTable modelTable) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                // Only rows without an id get a sort value; an existing row keeps the sort it
                // already holds.
                if (modelTable.getId() == null) {
                    List<ModelTable> last = ((ModelTableManager) DevRing.tableManager(ModelTable.class)).getDao().queryBuilder()
                        .where(ModelTableDao.Properties.ModelId.eq(modelTable.getModelId())).orderDesc(ModelTableDao.Properties.Sort).limit(1).list();
                    // The query fetches the highest Sort among rows with the same modelId. For
                    // example, sorts 0, 1 and 4 give 5, and no matching rows give 0.
                    modelTable.setSort(last.isEmpty() ? 0 : last.get(0).getSort() + 1);
                }
                // The value insertOrReplace returns is compared with 0, and any nonzero value is
                // reported as success in updateModelEdit.
                boolean success = ((ModelTableManager) DevRing.tableManager(ModelTable.class)).getDao().insertOrReplace(modelTable) != 0;
                return new Result("updateModelEdit", success);
            }
        });
    }

    @Override
    public void onDestroy() {

    }
}
