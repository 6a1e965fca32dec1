package com.lenovo.oemconfig.rel;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.lenovo.oemconfig.rel.module.ResolveRestrictions;

/**
 * The start: applies the managed configuration once when the app starts, and again each time the
 * console pushes a new one.
 */
public class MainApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        new ResolveRestrictions(this).DoResolveRestrictions();
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                new ResolveRestrictions(MainApplication.this).DoResolveRestrictions();
            }
        }, new IntentFilter(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED));
    }
}
