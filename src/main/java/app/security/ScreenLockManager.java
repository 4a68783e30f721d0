/*
 * Decides when to show the screen-lock activity. A global "screen_lock" flag in the
 * "mobile_policy" preferences, together with the in-memory enabled switch, controls lockIfNeeded.
 * Each account also keeps its own copy of the flag in a file named "mobile_policy" plus that
 * account's suffix. setScreenLockForUser raises the global flag and locks at once, while
 * onAccountRemoved clears the global flag when no remaining account still asks for a lock.
 */
package app.security;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.ui.ScreenLockActivity;

import app.util.EventManager;

import java.util.List;

import app.accounts.UserAccount;

public class ScreenLockManager {
    /**
     * Held in memory only and true on every new instance, while the preference flag persists.
     */
    private boolean enabled = true;

    private void showLockScreen() {
        Context applicationContext = SalesforceSDKManager.getInstance().getAppContext();
        Intent intent = new Intent(applicationContext, ScreenLockActivity.class);
        // Starting an activity from the application context needs NEW_TASK; SINGLE_TOP and
        // REORDER_TO_FRONT bring an existing lock screen forward instead of stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        applicationContext.startActivity(intent);
        // emit an event.
        EventManager.getInstance().notifyEvent(EventManager.EventType.AppLocked);
    }

    private boolean isScreenLockEnabled() {
        Context ctx = SalesforceSDKManager.getInstance().getAppContext();
        return ctx.getSharedPreferences("mobile_policy", 0).getBoolean("screen_lock", false);
    }

    public void onAccountRemoved(UserAccount globalUser) {
        Context ctx = SalesforceSDKManager.getInstance().getAppContext();
        SharedPreferences.Editor editor = ctx.getSharedPreferences("mobile_policy"+globalUser.getUserLevelFilenameSuffix(), 0).edit();
        editor.remove("screen_lock");
        editor.apply();

        List<UserAccount> remainingAccounts = SalesforceSDKManager.getInstance().getUserAccountManager().getAuthenticatedUsers();
        if (remainingAccounts == null) {
            // If there are no remaining accounts, there is no lock user preference.
            clearScreenLock();
        } else {
            // Relies on UserAccount equality to drop the removed user before checking which
            // accounts still want a lock.
            remainingAccounts.remove(globalUser);
            boolean isLockEnabled = false;
            for (UserAccount account : remainingAccounts) {
                var isLockForUserEnabled = ctx.getSharedPreferences("mobile_policy"+account.getUserLevelFilenameSuffix(), 0).getBoolean("screen_lock", false);
                if (isLockForUserEnabled) {
                    isLockEnabled = true;
                    break;
                }
            }
            // The global flag stays set if any other account has its own lock flag on.
            if (!isLockEnabled) {
                clearScreenLock();
            }
        }
    }

    public void enableScreenLock() {
        this.enabled = true;
    }

    public void lockIfNeeded() {
        if (isLockRequired()) {
            showLockScreen();
        }
    }

    public void clearScreenLock() {
        SharedPreferences sharedPref = SalesforceSDKManager.getInstance().getAppContext().getSharedPreferences("mobile_policy", 0);
        sharedPref.edit().remove("screen_lock").apply();
    }

    protected boolean isLockRequired() {
        // Both conditions must hold, so disableScreenLock suppresses locking without changing the
        // stored policy.
        return enabled && isScreenLockEnabled();
    }

    public void setScreenLockForUser(final UserAccount userAccount, boolean shouldLockOnThisDevice) {
        Context ctx = SalesforceSDKManager.getInstance().getAppContext();
        var sharedPref = ctx.getSharedPreferences("mobile_policy"+userAccount.getUserLevelFilenameSuffix(), 0);
        sharedPref.edit().putBoolean("screen_lock", shouldLockOnThisDevice).apply();
        var globalPref = ctx.getSharedPreferences("mobile_policy", 0);
        // Passing false updates only this user's file; the global flag and the enabled switch stay
        // as they were.
        if (shouldLockOnThisDevice) {
            globalPref.edit().putBoolean("screen_lock", true).apply();
            enableScreenLock();
            lockIfNeeded();
        }
    }

    public void disableScreenLock() {
        this.enabled = false;
    }
}
