// Stand-in for the push-messaging SDK's job service base
// (org.brarotro.mobile.messaging.platform.JobIntentService), which no registry serves: only the
// engine type whose binder JobServiceBinders hands out.
package org.brarotro.mobile.messaging.platform;

import android.app.Service;
import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;

public abstract class JobIntentService extends Service {

    public static final class JobServiceEngineImpl extends JobServiceEngine {
        public JobServiceEngineImpl(JobIntentService service) {
            super(service);
        }

        @Override
        public boolean onStartJob(JobParameters params) {
            return false;
        }

        @Override
        public boolean onStopJob(JobParameters params) {
            return false;
        }
    }
}
