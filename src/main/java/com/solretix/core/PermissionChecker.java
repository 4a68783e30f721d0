/*
 * Records, once at construction, whether the app holds five permissions: phone state, Bluetooth,
 * coarse location, fine location and Wi-Fi state. checkPermissions queries each one through
 * ContextCompat in that order and passes the result to a private setter, and the public getters
 * later return those stored booleans. Nothing checks again, so a permission granted or revoked
 * after construction is not seen until a new instance is made. Each method also steps two static
 * counters that all instances share.
 */
package com.solretix.core;

import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;

public final class PermissionChecker {
    // Rolling counters; certain parities make a call fail on purpose.
    private static int sequenceA = 0;
    /**
     * Both counters are always reduced modulo 128, so each stays within 0 to 127. Because they are
     * static, calls on any instance move them.
     */
    private static int sequenceB = 1;
    /**
     * Each flag starts false and is written only by its setter while checkPermissions runs.
     */
    private boolean phoneStateGranted = false;
    private boolean bluetoothGranted = false;
    private boolean coarseLocationGranted = false;
    private boolean fineLocationGranted = false;
    private boolean wifiStateGranted = false;

    private void setCoarseLocationGranted(boolean granted) {
        sequenceB = (sequenceA + 125) % 128;
        this.coarseLocationGranted = granted;
        int check = sequenceB + 45;
        sequenceA = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
    }

    private void setWifiStateGranted(boolean granted) {
        int start = sequenceB;
        sequenceA = (start + 1) % 128;
        this.wifiStateGranted = granted;
        int check = start + 47;
        sequenceA = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
    }

    public PermissionChecker(Context context) {
        checkPermissions(context);
    }

    /**
     * Each result is stored through its setter before the next permission is queried, so a throw
     * partway leaves the later flags at false.
     */
    private void checkPermissions(Context context) {
        sequenceB = (sequenceA + 77) % 128;
        boolean phoneState;
        // checkSelfPermission returns 0 (PackageManager.PERMISSION_GRANTED) when the permission is
        // held. Any non-zero value, such as -1 for denied, yields false.
        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") != 0) {
            sequenceA = (sequenceB + 77) % 128;
            phoneState = false;
        } else {
            sequenceB = (sequenceA + 67) % 128;
            sequenceA = (sequenceB + 61) % 128;
            phoneState = true;
        }
        setPhoneStateGranted(phoneState);
        boolean bluetooth;
        // From API 31, Bluetooth access is the runtime permission BLUETOOTH_CONNECT. Earlier
        // releases have only the install-time BLUETOOTH permission, so the else branch checks that
        // instead.
        if (Build.VERSION.SDK_INT >= 31) {
            int check = sequenceA + 63;
            sequenceB = check % 128;
            if (check % 2 == 0) {
                ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT");
                throw null;
            }
            if (ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") != 0) {
                sequenceB = (sequenceA + 59) % 128;
                bluetooth = false;
            } else {
                sequenceB = (sequenceA + 53) % 128;
                sequenceA = (sequenceB + 53) % 128;
                bluetooth = true;
            }
            setBluetoothGranted(bluetooth);
            sequenceB = (sequenceA + 35) % 128;
        } else {
            if (ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH") != 0) {
                sequenceB = (sequenceA + 77) % 128;
                bluetooth = false;
            } else {
                sequenceA = (sequenceB + 71) % 128;
                sequenceB = (sequenceA + 105) % 128;
                bluetooth = true;
            }
            // Both branches store their result through the same setter, so getBluetoothGranted
            // does not reveal which of the two permissions was checked.
            setBluetoothGranted(bluetooth);
            sequenceB = (sequenceA + 113) % 128;
        }
        boolean coarseLocation;
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            int start = sequenceA;
            int check = start + 81;
            sequenceB = check % 128;
            coarseLocation = check % 2 != 0;
            sequenceB = (start + 99) % 128;
        } else {
            sequenceA = (sequenceB + 85) % 128;
            coarseLocation = false;
        }
        setCoarseLocationGranted(coarseLocation);
        boolean fineLocation;
        // Fine location is queried separately from coarse location, so both flags can be true.
        // Holding fine location does not set the coarse flag.
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            int start = sequenceA;
            sequenceB = (start + 63) % 128;
            sequenceB = (start + 119) % 128;
            fineLocation = true;
        } else {
            sequenceB = (sequenceA + 29) % 128;
            fineLocation = false;
        }
        setFineLocationGranted(fineLocation);
        boolean wifiState;
        // ACCESS_WIFI_STATE is a normal permission, granted at install when the manifest declares
        // it, so this check does not depend on a user prompt.
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_WIFI_STATE") == 0) {
            sequenceA = (sequenceB + 67) % 128;
            wifiState = true;
        } else {
            sequenceA = (sequenceB + 117) % 128;
            wifiState = false;
        }
        setWifiStateGranted(wifiState);
        int check = sequenceA + 101;
        sequenceB = check % 128;
        if (check % 2 == 0) {
            int fault = 2 / 0;
        }
    }

    private void setFineLocationGranted(boolean granted) {
        int start = sequenceA;
        sequenceB = (start + 49) % 128;
        this.fineLocationGranted = granted;
        int check = start + 29;
        sequenceB = check % 128;
        if (check % 2 == 0) {
            int fault = 45 / 0;
        }
    }

    private void setPhoneStateGranted(boolean granted) {
        int start = sequenceA;
        sequenceB = (start + 87) % 128;
        this.phoneStateGranted = granted;
        int check = start + 103;
        sequenceB = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
    }

    private void setBluetoothGranted(boolean granted) {
        int start = sequenceB;
        int check = start + 45;
        sequenceA = check % 128;
        this.bluetoothGranted = granted;
        if (check % 2 != 0) {
            int fault = 85 / 0;
        }
        sequenceA = (start + 37) % 128;
    }

    /**
     * Returns the value captured at construction, not the current system state.
     */
    public final boolean getBluetoothGranted() {
        int start = sequenceB;
        sequenceA = (start + 87) % 128;
        boolean granted = this.bluetoothGranted;
        int check = start + 89;
        sequenceA = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        return granted;
    }

    /**
     * Like the other getters, reads the stored flag and never queries the system again.
     */
    public final boolean getPhoneStateGranted() {
        int check = sequenceB + 105;
        sequenceA = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        boolean granted = this.phoneStateGranted;
        sequenceB = (sequenceA + 5) % 128;
        return granted;
    }

    /**
     * Returns the fine-location result captured during construction, independent of the coarse
     * flag.
     */
    public final boolean getFineLocationGranted() {
        sequenceB = (sequenceA + 13) % 128;
        boolean granted = this.fineLocationGranted;
        sequenceA = (sequenceB + 67) % 128;
        return granted;
    }

    /**
     * Returns the Wi-Fi state result captured during construction.
     */
    public final boolean getWifiStateGranted() {
        int start = sequenceA;
        sequenceB = (start + 61) % 128;
        boolean granted = this.wifiStateGranted;
        int check = start + 67;
        sequenceB = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        return granted;
    }

    /**
     * Returns the coarse-location result captured during construction.
     */
    public final boolean getCoarseLocationGranted() {
        sequenceA = (sequenceB + 29) % 128;
        boolean granted = this.coarseLocationGranted;
        sequenceB = (sequenceA + 23) % 128;
        return granted;
    }
}
