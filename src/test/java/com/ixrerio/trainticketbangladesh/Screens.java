package com.ixrerio.trainticketbangladesh;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Drives the app as a person does: from the launcher's intent, through ActivityStart's buttons.
 */
final class Screens {

    private Screens() {
    }

    static ActivityStart launch() {
        Application app = RuntimeEnvironment.getApplication();
        return (ActivityStart) start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Builds the activity that the intent names, up to resumed and visible, as the system would. */
    static Activity start(Intent intent) {
        try {
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().visible().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks the view and returns the intent that the click started, or null. */
    static Intent click(Activity activity, int viewId) {
        return click(activity, activity.getWindow().getDecorView(), viewId);
    }

    /** Clicks the view inside parent, a list row say, and returns the intent it started, or null. */
    static Intent click(Activity activity, View parent, int viewId) {
        parent.findViewById(viewId).performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens the screen behind one of FragmentIcon's buttons. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(int buttonId) {
        return (T) start(click(launch(), buttonId));
    }

    /** The view that the list's adapter makes for the row, with the list as its parent. */
    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** The started intent is the permission prompt for CALL_PHONE, and nothing else started. */
    static void assertOnlyAsksForCallPhone(Activity activity, Intent started) {
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, started.getAction());
        assertArrayEquals(new String[] {Manifest.permission.CALL_PHONE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
