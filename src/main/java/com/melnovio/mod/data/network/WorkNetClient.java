package com.melnovio.mod.data.network;

import android.content.Context;

import com.melnovio.mod.WorkingApp;
import com.melnovio.mod.data.model.WorkConfig;

/**
 * Process-wide network client of the ad/payment module; keeps the app context and the app's
 * WorkConfig (package, id, version) for requests.
 */
public class WorkNetClient {
    private static volatile WorkNetClient instance;
    public final Context context;
    public final WorkConfig workConfig;

    private WorkNetClient(Context context) {
        // Keeps the application context, so the singleton never holds an activity.
        this.context = context.getApplicationContext();
        // workConfig stays null when the application is not a WorkingApp.
        this.workConfig = context.getApplicationContext() instanceof WorkingApp
                ? ((WorkingApp) context.getApplicationContext()).getWorkConfig() : null;
    }

    /**
     * Only the first caller's context is used; the context passed on later calls is ignored.
     */
    public static WorkNetClient getInstance(Context context) {
        if (instance == null) {
            synchronized (WorkNetClient.class) {
                if (instance == null) {
                    instance = new WorkNetClient(context);
                }
            }
        }
        return instance;
    }
}
