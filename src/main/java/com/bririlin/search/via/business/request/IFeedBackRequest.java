/*
 * Declares the feedback request reached through SettingsBus.feedBack(). Its single method takes
 * the calling fragment, the title, content and contact text, and a tag.
 */
package com.bririlin.search.via.business.request;

import com.kunminx.architecture.business.bus.IRequest;
import com.ljy.devring.base.fragment.IBaseFragment;

public interface IFeedBackRequest extends IRequest {

    void submitFeedBack(IBaseFragment baseFragment, String title, String content, String contact, String tag);
}
