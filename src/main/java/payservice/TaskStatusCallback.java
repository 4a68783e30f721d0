package payservice;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Only onIntResult is overridden here; any other callback from the service throws
 * UnsupportedOperationException.
 */
final class TaskStatusCallback extends PayCallbacksAdapter {
    final TaskCompletionSource source;

    TaskStatusCallback(final TaskCompletionSource source) {
        this.source = source;
    }

    /**
     * Passes the service's response on to the awaiting Task through the
     * TaskCompletionSource.
     *
     * @param status The outcome of calling the API.
     * @param value The requested value.
     */
    @Override
    public final void onIntResult(Status status, int value) {
        // Examples: if I() holds and value is 3, the result is Status.h and null. If I() is false
        // and value is 3, the result is status and 3. Value 1 becomes status and 2.
        if (status.I() && value == 3) {
            // Value 3 completes the task with Status.h and no result.
            com.google.android.gms.common.api.internal.o_2.b(Status.h, null, this.source);
        } else {
            // Value 1 is reported as 2; any other value is passed on unchanged.
            if (value == 1) {
                com.google.android.gms.common.api.internal.o_2.b(status, 2, this.source);
            } else {
                com.google.android.gms.common.api.internal.o_2.b(status, value, this.source);
            }
        }
    }
}
