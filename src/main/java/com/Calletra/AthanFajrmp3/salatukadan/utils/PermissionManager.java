package com.Calletra.AthanFajrmp3.salatukadan.utils;

import android.Manifest.permission;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Stateless static helpers for checking and requesting runtime permissions through the support
 * library.
 */
public class PermissionManager {

    /**
     * These request codes come back unchanged in onRequestPermissionsResult; keep them distinct so
     * each result can be matched to the request that produced it.
     */
    public static int CODE_READ_PERM  = 10;
    public static int CODE_WRITE_PERM = 11;
    public static int CODE_STORAGE_PERM = 13;


        ///**** PERMISSOES READ , WRITE ****///


        public static boolean isReadStorageAllowed(Context context) {
            //Check if the permission is already available.
            int result = ContextCompat.checkSelfPermission(context, permission.READ_EXTERNAL_STORAGE);
            //If permission is granted returning true
            if (result == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
            //If permission is not granted returning false
            return false;
        }

        /**
         * Write access is checked on its own, so a caller needing both read and write must call
         * both methods.
         */
        public static boolean isWriteStorageAllowed(Context context) {
            //Check if the permission is already available.
            int result = ContextCompat.checkSelfPermission(context, permission.WRITE_EXTERNAL_STORAGE);
           //If permission is granted returning true
            if (result == PackageManager.PERMISSION_GRANTED){
                return true;
            }

            //If permission is not granted returning false
            return false;
        }


    ///**** PERMISSOES READ , WRITE CONTACTS ****///


    public static boolean isReadContactAllowed(Context context) {
        //Check if the permission is already available.
        int result = ContextCompat.checkSelfPermission(context, permission.READ_CONTACTS);
        //If permission is granted returning true
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        //If permission is not granted returning false
        return false;
    }

    public static boolean isWriteContactAllowed(Context context) {
        //Check if the permission is already available.
        int result = ContextCompat.checkSelfPermission(context, permission.WRITE_CONTACTS);
        //If permission is granted returning true
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        //If permission is not granted returning false
        return false;
    }



    ///**** PERMISSOES LOCATION ****///

    public static boolean isLocationAllowed(Context context) {
        //Check if the permission is already available.
        int result = ContextCompat.checkSelfPermission(context, permission.ACCESS_COARSE_LOCATION);
        //If permission is granted returning true
        if (result == PackageManager.PERMISSION_GRANTED) {
            // Only coarse location is checked, so this returns true even when fine location has
            // not been granted.
            return true;
        }
        //If permission is not granted returning false
        return false;
    }


    ///**** REQUEST PERMISSOES READ , WRITE ****///

    public static void requestStoragePermission(Activity activity, String[] permissions, final int requestCode) {
        //Load the request.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }



    /////**** PERMITIDO... ****/////

    //Returns true only if every requested permission was granted
    public static boolean checkPermissionGrantResult(@NonNull int[] grantResults) {
        boolean allowed;
        // Empty grantResults means the operation was cancelled,
        if (grantResults.length > 0) {

            allowed = false;

            //Checking whether user granted the permission or not.
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    // One denied permission is enough to return false; the remaining results are
                    // not inspected.
                    return allowed;
                }
            }
            //If permission is granted
            allowed = true;
        } else {
            // An empty grantResults array means the request was cancelled before the user
            // answered, so it counts as not allowed.
            allowed = false;
        }

        return allowed;
    }
}
