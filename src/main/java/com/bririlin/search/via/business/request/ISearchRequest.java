/*
 * Declares the search operations reached through MainBus.search(). Every method except saveKeyword
 * takes a tag string as its last argument. loadKeyWords also receives the calling fragment along
 * with the keyword text, and loadNormalModelType receives a ModelTypeTable.
 */
package com.bririlin.search.via.business.request;

import com.kunminx.architecture.business.bus.IRequest;
import com.ljy.devring.base.fragment.IBaseFragment;
import com.bririlin.search.common.entity.table.ModelTypeTable;

public interface ISearchRequest extends IRequest {

    void loadNormalModelType(ModelTypeTable entity, String tag);

    void loadKeyWords(IBaseFragment fragment, String keywords, String tag);

    void inset(String key, String tag);

    void saveKeyword(String keyword);

    void showWindow(String tag);

    void cleanKeywords(String tag);

    void clean(String tag);


}
