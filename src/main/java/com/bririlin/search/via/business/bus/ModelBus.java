/*
 * Static accessors for the three model-related requests. type, model and edit each hand their
 * interface class to BaseBus.getRequest and return the result typed as that interface.
 */
package com.bririlin.search.via.business.bus;

import com.kunminx.architecture.business.bus.BaseBus;
import com.bririlin.search.via.business.request.IModelEditRequest;
import com.bririlin.search.via.business.request.IModelTypeRequest;
import com.bririlin.search.via.business.request.IModelsRequest;

public class ModelBus extends BaseBus {

    public static IModelTypeRequest type() {
        return getRequest(IModelTypeRequest.class);
    }

    public static IModelsRequest model() {
        return getRequest(IModelsRequest.class);

    }

    public static IModelEditRequest edit() {
        return getRequest(IModelEditRequest.class);

    }
}
