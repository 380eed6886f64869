/*
 * Robolectric tests that pin down PermissionManager's static checks. Each storage and contacts
 * check reads only its own permission, and location is granted by coarse location alone. A request
 * passes its array and code to the activity unchanged. A result array counts as allowed only when
 * it is non-empty and every entry is granted.
 */
package com.Calletra.AthanFajrmp3.salatukadan.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest.permission;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

@RunWith(RobolectricTestRunner.class)
public class PermissionManagerTest {

    /**
     * Starts with no runtime permissions granted, which the opening false assertions in each test
     * rely on.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void storageReadAndWriteAreCheckedApart() {
        assertFalse(PermissionManager.isReadStorageAllowed(context));
        assertFalse(PermissionManager.isWriteStorageAllowed(context));

        shadowOf(context).grantPermissions(permission.READ_EXTERNAL_STORAGE);
        assertTrue(PermissionManager.isReadStorageAllowed(context));
        assertFalse(PermissionManager.isWriteStorageAllowed(context));

        // Read is revoked before write is granted, so the final assertions show write alone never
        // makes the read check true.
        shadowOf(context).denyPermissions(permission.READ_EXTERNAL_STORAGE);
        shadowOf(context).grantPermissions(permission.WRITE_EXTERNAL_STORAGE);
        assertFalse(PermissionManager.isReadStorageAllowed(context));
        assertTrue(PermissionManager.isWriteStorageAllowed(context));
    }

    @Test
    public void contactsReadAndWriteAreCheckedApart() {
        assertFalse(PermissionManager.isReadContactAllowed(context));
        assertFalse(PermissionManager.isWriteContactAllowed(context));

        shadowOf(context).grantPermissions(permission.READ_CONTACTS);
        assertTrue(PermissionManager.isReadContactAllowed(context));
        assertFalse(PermissionManager.isWriteContactAllowed(context));

        // Same swap as the storage test, proving write contacts does not imply read contacts.
        shadowOf(context).denyPermissions(permission.READ_CONTACTS);
        shadowOf(context).grantPermissions(permission.WRITE_CONTACTS);
        assertFalse(PermissionManager.isReadContactAllowed(context));
        assertTrue(PermissionManager.isWriteContactAllowed(context));
    }

    @Test
    public void locationFollowsCoarseLocation() {
        assertFalse(PermissionManager.isLocationAllowed(context));

        // Only coarse is granted, so a true result shows fine location is not required.
        shadowOf(context).grantPermissions(permission.ACCESS_COARSE_LOCATION);
        assertTrue(PermissionManager.isLocationAllowed(context));
    }

    @Test
    public void requestReachesTheActivityUnchanged() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] permissions = {permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE};

        PermissionManager.requestStoragePermission(activity, permissions, PermissionManager.CODE_STORAGE_PERM);

        // Robolectric records the request instead of showing a dialog, so the exact code and array
        // can be compared.
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(PermissionManager.CODE_STORAGE_PERM, request.requestCode);
        assertArrayEquals(permissions, request.requestedPermissions);
    }

    @Test
    public void grantResultsAllowOnlyWhenEveryOneIsGranted() {
        int granted = PackageManager.PERMISSION_GRANTED;
        int denied = PackageManager.PERMISSION_DENIED;

        assertTrue(PermissionManager.checkPermissionGrantResult(new int[] {granted, granted}));
        assertFalse(PermissionManager.checkPermissionGrantResult(new int[] {granted, denied}));
        // An empty result array, as Android delivers when a request is interrupted, must count as
        // not allowed rather than vacuously true.
        assertFalse(PermissionManager.checkPermissionGrantResult(new int[0]));
    }
}
