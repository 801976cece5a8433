package com.mobile.vmb.chat.ai.background

import android.app.job.JobParameters
import android.app.job.JobService

import com.mobile.vmb.chat.ai.data.session.SessionManager
import unnamed.AdsNativeControl

class AdsNativeWellComeService : JobService() {
    /**
     * Ads load only when the session is not on its first run; on a first run the job does nothing.
     */
    override fun onStartJob(params: JobParameters): Boolean {
        if (!SessionManager.getInstance().isFirst()) {
            println("AdsService: loadNativeWellCome + 222")
            AdsNativeControl.getInstance().loadNativeWellCome()
        }
        // The loads run on their own; the job is done once they are started.
        return false
    }

    /**
     * Returning true asks JobScheduler to reschedule the job if it is stopped early.
     */
    override fun onStopJob(params: JobParameters): Boolean {
        return true
    }
}
