/*
 * Sets up app-wide services in onCreate: DevRing first, then its HTTP base URL, the toast style
 * and the database. The order matters, since GreenDBManager builds on DevRing.ringComponent.
 */
package com.bririlin.search;

import android.app.Application;

import com.ljy.devring.DevRing;
import com.ljy.devring.other.toast.RingToast;
import com.bririlin.search.common.db.GreenDBManager;
import com.bririlin.search.common.view.toast.QuarkTosat;

public class QuarkApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        //缓存, 图片, 网络
        DevRing.init(this);
        DevRing.configureHttp().setBaseUrl(getString(R.string.server_url));
        //提示样式
        RingToast.initStyle(new QuarkTosat());
        //数据库
        new GreenDBManager();
    }
}
