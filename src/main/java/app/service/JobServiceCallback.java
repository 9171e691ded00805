/*
 * Declares callbacks for binding a service, starting a job and stopping a job by id.
 */
package app.service;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobServiceCallback {
    void onServiceBind(Intent intent);
    void onStartJob(JobParameters job);
    boolean onStopJob(int jobId);
}
