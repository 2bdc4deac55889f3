/*
 * At the app's start, gives both app-wide singletons this Application so their getters have a
 * context.
 */
package com.dravator.app;

import android.app.Application;

import com.dravator.common.data.CommonData;

import unnamed.AppConfig;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppConfig.getInstance().init(this);
        CommonData.get().init(this);
    }
}
