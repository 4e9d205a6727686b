/*
 * Runs model list work through BaseBusiness.handleRequest, where each IAsync returns a Result
 * whose first string names the event. loadModels clears the type's cached model list, then queries
 * ModelTable rows whose ModelId equals the type's id, in ascending Sort order. deleteModel removes
 * one row. sortModels renumbers a copy of the given list by position and writes it in one
 * transaction. resetModels repeats loadModels, and onDestroy has no cleanup.
 */
package com.bririlin.search.via.business;

import com.kunminx.architecture.business.BaseBusiness;
import com.kunminx.architecture.business.bus.Result;
import com.ljy.devring.DevRing;
import com.bririlin.search.common.db.dao.ModelTableDao;
import com.bririlin.search.common.db.manger.ModelTableManager;
import com.bririlin.search.common.entity.table.ModelTable;
import com.bririlin.search.common.entity.table.ModelTypeTable;
import com.bririlin.search.via.business.bus.ModelBus;
import com.bririlin.search.via.business.request.IModelsRequest;

import io.reactivex.ObservableEmitter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ModelsBusiness extends BaseBusiness<ModelBus> implements IModelsRequest {

    @Override
    public void loadModels(final ModelTypeTable modelTypeTable) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                //类别缓存的模型列表作废，搜索时重新读取
                modelTypeTable.resetModelListTables();
                // Filters on ModelId equal to the type's id and sorts by Sort ascending. A type
                // with no models produces an empty list in the Result.
                List<ModelTable> modelTables = ((ModelTableManager) DevRing.tableManager(ModelTable.class)).getDao()
                    .queryBuilder().where(ModelTableDao.Properties.ModelId.eq(modelTypeTable.getId()))
                    .orderAsc(ModelTableDao.Properties.Sort).list();
                return new Result("loadModels", modelTables);
            }
        });
    }

    @Override
    public void deleteModel(final ModelTable modelTable) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                ((ModelTableManager) DevRing.tableManager(ModelTable.class)).getDao().delete(modelTable);
                // Reports "updateModelsList" with true rather than a fresh list, so the list has
                // to be loaded again to see the change.
                return new Result("updateModelsList", true);
            }
        });
    }

    @Override
    public void showModelsFragment() {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                return new Result("showModelsFragment", null);
            }
        });
    }

    @Override
    public void sortModels(List<ModelTable> datas, int from) {
        //拖动后整个列表重新编号
        final List<ModelTable> modelTables = new ArrayList<>(datas);
        // The ArrayList copy is shallow. The caller may change the size or order of datas without
        // affecting the save, but setSort changes the same ModelTable objects the caller holds.
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                // Each item's Sort becomes its index. For example, items [C, A, B] after a drag
                // get sorts 0, 1 and 2, and updateInTx writes all of them in one transaction.
                for (int i = 0; i < modelTables.size(); i++) {
                    modelTables.get(i).setSort(i);
                }
                ((ModelTableManager) DevRing.tableManager(ModelTable.class)).getDao().updateInTx(modelTables);
                return null;
            }
        });
    }

    @Override
    public void resetModels(ModelTypeTable modelTypeTable) {
        // Goes through loadModels, so the type's cached model list is also reset before the query.
        loadModels(modelTypeTable);
    }

    @Override
    public void onDestroy() {

    }
}
