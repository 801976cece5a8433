/*
 * Starts splash ad loading and relays the welcome native's outcome. preloadAds reports null at
 * once when ads are removed or no remote ad config is stored. Otherwise it schedules two immediate
 * jobs, one for AdsService and one for AdsNativeWellComeService. onNativeLoaded stores the outcome
 * with the resultReady flag, so a listener set later still receives it. The stored outcome is
 * never cleared, so each later listener receives that same one.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import com.melnovio.mod.WorkingApp;
import com.melnovio.mod.ad.natip.AdsNativeView;
import com.melnovio.mod.data.storage.StorageManage;
import com.mobile.vmb.chat.ai.background.AdsNativeWellComeService;
import com.mobile.vmb.chat.ai.background.AdsService;

/**
 * Splash preload: schedules the ad jobs and hands on the result of the first welcome-page native
 * (null when it failed or no ad can load).
 */
public class AdsLoader {
    /**
     * Fixed job ids: scheduling again with the same id replaces a pending job of that id rather
     * than queuing a second one.
     */
    public static final int JOB_ADS = 1001;
    public static final int JOB_NATIVE_WELCOME = 1002;
    public static volatile AdsLoader instance;
    public OnNativeLoaded onNativeLoaded;
    public boolean resultReady;
    public AdsNativeView result;

    public interface OnNativeLoaded {
        void onLoaded(AdsNativeView view);
    }

    public static AdsLoader getInstance() {
        if (instance == null) {
            synchronized (AdsLoader.class) {
                if (instance == null) {
                    instance = new AdsLoader();
                }
            }
        }
        return instance;
    }

    public void preloadAds() {
        if (StorageManage.getInstance().isRemoveAds() || StorageManage.getInstance().getAds() == null) {
            onNativeLoaded(null);
            return;
        }
        Context context = WorkingApp.getInstance().getApplicationContext();
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        scheduler.schedule(new JobInfo.Builder(JOB_ADS, new ComponentName(context, AdsService.class))
                .setOverrideDeadline(0).build());
        scheduler.schedule(new JobInfo.Builder(JOB_NATIVE_WELCOME, new ComponentName(context, AdsNativeWellComeService.class))
                .setOverrideDeadline(0).build());
    }

    /**
     * A result that came before the listener was set is handed on at once.
     */
    public void setOnNativeLoaded(OnNativeLoaded listener) {
        this.onNativeLoaded = listener;
        if (resultReady && listener != null) {
            listener.onLoaded(result);
        }
    }

    public void onNativeLoaded(AdsNativeView view) {
        // resultReady tells "no outcome yet" apart from a null outcome, which means no ad.
        resultReady = true;
        result = view;
        if (onNativeLoaded != null) {
            onNativeLoaded.onLoaded(view);
        }
    }
}
