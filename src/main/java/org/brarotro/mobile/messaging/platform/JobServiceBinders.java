/*
 * Hands back the IBinder of a JobIntentService engine through one static helper.
 */
package org.brarotro.mobile.messaging.platform;

import android.os.IBinder;

public abstract class JobServiceBinders {

    /**
     * A null engine throws NullPointerException here.
     */
    public static IBinder getEngineBinder(JobIntentService.JobServiceEngineImpl jobServiceEngine) {
        return jobServiceEngine.getBinder();
    }
}
