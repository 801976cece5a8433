/*
 * Background job that, unless SessionManager reports the first session, starts the native ad loads
 * and preloading through AdsNativeControl, then returns false because the job itself is finished;
 * returning true from a stop asks for a reschedule.
 */
package com.mobile.vmb.chat.ai.background

import android.app.job.JobParameters
import android.app.job.JobService

import com.mobile.vmb.chat.ai.data.session.SessionManager
import unnamed.AdsNativeControl

class AdsService : JobService() {
    override fun onStartJob(params: JobParameters): Boolean {
        if (!SessionManager.getInstance().isFirst()) {
            println("AdsService: AdsNativeControl + 222")
            AdsNativeControl.getInstance().loadNativeControl()
            AdsNativeControl.getInstance().preloadAds()
        }
        return false
    }

    override fun onStopJob(params: JobParameters): Boolean {
        return true
    }
}
