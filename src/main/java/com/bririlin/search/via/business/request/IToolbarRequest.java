/*
 * Declares the toolbar request reached through MainBus.toolbar(), whose single method passes a
 * title and a tag.
 */
package com.bririlin.search.via.business.request;

import com.kunminx.architecture.business.bus.IRequest;

public interface IToolbarRequest extends IRequest {

    void setTitle(String title, String tag);
}
