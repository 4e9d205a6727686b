/*
 * Serves model-type requests for ModelBus listeners. Each method wraps its work in an IAsync
 * passed to handleRequest. onExecute either only returns a Result whose string names a UI event,
 * or first reads or writes the ModelTypeTable and ModelTable stores obtained from DevRing's table
 * managers. The Sort column defines list order. New types are appended after the highest Sort, and
 * a drag renumbers the whole list from 0. Creating or deleting a type both emit
 * "updateModelTypeList", so one listener can refresh the list in either case.
 */
package com.bririlin.search.via.business;

import com.kunminx.architecture.business.BaseBusiness;
import com.kunminx.architecture.business.bus.Result;
import com.ljy.devring.DevRing;
import com.bririlin.search.common.db.dao.ModelTableDao;
import com.bririlin.search.common.db.dao.ModelTypeTableDao;
import com.bririlin.search.common.db.manger.ModelTableManager;
import com.bririlin.search.common.db.manger.ModelTypeTableManager;
import com.bririlin.search.common.entity.table.ModelTable;
import com.bririlin.search.common.entity.table.ModelTypeTable;
import com.bririlin.search.via.business.bus.ModelBus;
import com.bririlin.search.via.business.request.IModelTypeRequest;

import io.reactivex.ObservableEmitter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ModelTypeBusiness extends BaseBusiness<ModelBus> implements IModelTypeRequest {

    @Override
    public void showModelTypeFragment() {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                return new Result("showModelTypeFragment", null);
            }
        });
    }

    @Override
    public void loadType() {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                // Ascending Sort gives the order the user arranged; the list is the Result
                // payload.
                List<ModelTypeTable> modelTypeTables = ((ModelTypeTableManager) DevRing.tableManager(ModelTypeTable.class))
                    .getDao().queryBuilder().orderAsc(ModelTypeTableDao.Properties.Sort).list();
                return new Result("loadModelType", modelTypeTables);
            }
        });
    }

    @Override
    public void finishModelActivity() {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                return new Result("finishModelActivity", null);
            }
        });
    }

    @Override
    public void createOrUpdateModelTypeTable(final ModelTypeTable modelTypeTable) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                ModelTypeTableDao dao = (ModelTypeTableDao) ((ModelTypeTableManager) DevRing.tableManager(ModelTypeTable.class)).getDao();
                // A null id means the row was never stored, so only new types get a Sort; existing
                // ones keep theirs.
                if (modelTypeTable.getId() == null) {
                    //新类别排在最后
                    List<ModelTypeTable> last = dao.queryBuilder().orderDesc(ModelTypeTableDao.Properties.Sort).limit(1).list();
                    // Example: if the highest Sort is 4 the new type gets 5; an empty table starts
                    // at 0.
                    modelTypeTable.setSort(last.isEmpty() ? 0 : last.get(0).getSort() + 1);
                }
                // insertOrReplace returns the row id, and a nonzero id is taken as success in the
                // Result.
                boolean success = dao.insertOrReplace(modelTypeTable) != 0;
                return new Result("updateModelTypeList", success);
            }
        });
    }

    @Override
    public void sortModelType(List<ModelTypeTable> datas, int from) {
        //拖动后整个列表重新编号（拖动结束的位置不一定是最小的变动位置）
        final List<ModelTypeTable> modelTypeTables = new ArrayList<>(datas);
        // The list is copied before the async step, so later changes to datas do not alter which
        // items are numbered; the item objects themselves are shared and get their Sort changed.
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                // Sort becomes the list index: three items dragged into a new order get 0, 1 and
                // 2.
                for (int i = 0; i < modelTypeTables.size(); i++) {
                    modelTypeTables.get(i).setSort(i);
                }
                ((ModelTypeTableManager) DevRing.tableManager(ModelTypeTable.class)).getDao().updateInTx(modelTypeTables);
                return null;
            }
        });
    }

    @Override
    public void deleteModelType(final ModelTypeTable modelTypeTable) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                //删除类别及其下的所有模型
                ModelTableDao modelTableDao = (ModelTableDao) ((ModelTableManager) DevRing.tableManager(ModelTable.class)).getDao();
                // Models whose ModelId equals this type's id are removed first in one transaction,
                // then the type row itself.
                List<ModelTable> modelTables = modelTableDao.queryBuilder()
                    .where(ModelTableDao.Properties.ModelId.eq(modelTypeTable.getId())).list();
                modelTableDao.deleteInTx(modelTables);
                ((ModelTypeTableManager) DevRing.tableManager(ModelTypeTable.class)).getDao().delete(modelTypeTable);
                modelTypeTable.resetModelListTables();
                // Deletion always reports true under the same event name as create/update.
                return new Result("updateModelTypeList", true);
            }
        });
    }

    @Override
    public void dismissModelTypeDialog() {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                return new Result("dismissModelTypeDialog", null);
            }
        });
    }

    @Override
    public void onDestroy() {

    }
}
