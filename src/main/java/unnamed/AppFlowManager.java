package unnamed;

import android.app.Activity;

import java.util.ArrayList;

/**
 * End of the exit flow: once the good-luck screen is done, every open activity is finished.
 */
public class AppFlowManager {
    public static volatile AppFlowManager instance;

    public static AppFlowManager getInstance() {
        if (instance == null) {
            synchronized (AppFlowManager.class) {
                if (instance == null) {
                    instance = new AppFlowManager();
                }
            }
        }
        return instance;
    }

    public void onGoodLuckFinished() {
        // Iterates a copy, because finishing leads to each activity being removed from the live
        // stack.
        for (Object activity : new ArrayList<>(AppContextHolder.getActivityStack())) {
            if (activity instanceof Activity) {
                ((Activity) activity).finish();
            }
        }
    }
}
