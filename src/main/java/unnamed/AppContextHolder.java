/*
 * Static registry of the Application and of live activities in creation order. init stores the
 * application, empties the list and registers callbacks that add each activity when it is created
 * and remove it when it is destroyed. getTopActivity therefore returns the most recently created
 * activity still alive, not necessarily the one in front. getActivityStack and getEntries both
 * return the live list itself. Each init call registers another set of callbacks, so two calls
 * would add every activity twice.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melnovio.mod.WorkingApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the application and tracks the stack of created activities (last = top), filled from
 * activity lifecycle callbacks registered by init.
 */
public class AppContextHolder {
    private static Application app;
    /**
     * Lifecycle callbacks change this list while activities come and go, so a caller that finishes
     * activities in a loop copies it first, as AppFlowManager does.
     */
    private static final List<Activity> activityStack = new ArrayList<>();

    public static void init(Application application) {
        app = application;
        activityStack.clear();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activityStack.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activityStack.remove(activity);
            }
        });
    }

    public static Application getApp() {
        return app;
    }

    public static Context getContext() {
        return app;
    }

    public static List<Activity> getActivityStack() {
        return activityStack;
    }

    public static List<Activity> getEntries() {
        return activityStack;
    }

    public static Activity getTopActivity() {
        // Example: A is created, then B, and B is destroyed; the list is [A], so A is returned. An
        // empty list gives null.
        return activityStack.isEmpty() ? null : activityStack.get(activityStack.size() - 1);
    }

    /** The top activity when it is an AppCompatActivity, else null. */
    public static AppCompatActivity getCurrentActivity() {
        Activity top = getTopActivity();
        return top instanceof AppCompatActivity ? (AppCompatActivity) top : null;
    }

    public static void clear() {
        activityStack.clear();
    }

    /** The same switch as WorkingApp.adsSuppressed. */
    public static boolean isAdSuppressed() {
        WorkingApp workingApp = WorkingApp.getInstance();
        // With no WorkingApp instance, ads count as not suppressed.
        return workingApp != null && workingApp.isAdsSuppressed();
    }
}
