/*
 * Lifecycle and priority callbacks for an object with integer state.
 */
package app.booking.complete;

public interface StateCallback {
     void onResume();
     int getState();
     void onPause();
     void onStop();
     int getPriority();
     void onDestroy();
}
