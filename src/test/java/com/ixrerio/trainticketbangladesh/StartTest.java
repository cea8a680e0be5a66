/*
 * Checks ActivityStart end to end. Each of FragmentIcon's eight buttons must start its activity
 * with the expected int extra, and each options-menu item must place its fragment in the
 * container. The three web fragments either load their page or, when no WIFI or MOBILE network is
 * connected, show a "No Internet !!!" dialog and load nothing. Each test fakes the network state
 * through the shadow ConnectivityManager.
 */
package com.ixrerio.trainticketbangladesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsTheEightButtonsAndEachStartsItsScreen() {
        ActivityStart start = Screens.launch();
        assertTrue(start.getFragmentManager().findFragmentById(R.id.container) instanceof FragmentIcon);

        // Each row holds a button id, an activity class, an extra key and an int value; a null key
        // means the intent must carry no extras bundle at all.
        Object[][] buttons = {
                {R.id.button1, ActivityTrainTimeScheduleActivityTr.class, "sp", 888},
                {R.id.button2, ActivityTrainFare.class, null, null},
                {R.id.button3, ActivityTelephone.class, null, null},
                {R.id.button4, ActivitySongName.class, "narisastho", 444},
                {R.id.button5, ActivityTrainTracking.class, "sp", 999},
                {R.id.button6, ActivitySongName.class, "narisastho", 666},
                {R.id.button7, ActivitySongName.class, "narisastho", 555},
                {R.id.button8, ActivitySongName.class, "narisastho", 888},
        };
        for (Object[] button : buttons) {
            Intent next = Screens.click(start, (Integer) button[0]);
            assertEquals(((Class<?>) button[1]).getName(), next.getComponent().getClassName());
            // Reading with -1 as the default makes a missing extra fail against any of the
            // expected values.
            if (button[2] == null) {
                assertNull(next.getExtras());
            } else {
                assertEquals(button[3], next.getIntExtra((String) button[2], -1));
            }
            // Starting the intent proves that the named activity really builds and resumes, not
            // just that the intent names it.
            assertEquals(button[1], Screens.start(next).getClass());
        }
    }

    @Test
    public void menuItemsPutTheirScreensInTheContainer() {
        ActivityStart start = Screens.launch();
        // WIFI down but MOBILE connected is enough for the web fragments to load and raise no
        // dialog.
        useNetworks(start, network(ConnectivityManager.TYPE_WIFI, "WIFI", NetworkInfo.DetailedState.DISCONNECTED),
                network(ConnectivityManager.TYPE_MOBILE, "MOBILE", NetworkInfo.DetailedState.CONNECTED));
        RoboMenu menu = new RoboMenu(start);
        assertTrue(start.onCreateOptionsMenu(menu));
        assertEquals(5, menu.size());

        // Each row holds a menu id, a fragment class, and the URL its WebView must have loaded, or
        // null for fragments without one. Home comes last, so the container ends back on
        // FragmentIcon.
        Object[][] items = {
                {R.id.menu_instruction, FragmentAppInstraction.class, null},
                {R.id.menu_more_apps, FragmentFindmoreApps.class,
                        "https://play.google.com/store/apps/developer?id=Sample+Studio"},
                {R.id.menu_rating, FragmentRating.class, "http://samplestudio.example/"},
                {R.id.menu_facebook, FragmentStayusfb.class, "https://www.facebook.com/examplepage"},
                {R.id.menu_home, FragmentIcon.class, null},
        };
        for (Object[] item : items) {
            // True shows that the activity handled the item rather than passing it to the
            // superclass.
            assertTrue(start.onOptionsItemSelected(menu.findItem((Integer) item[0])));
            Fragment shown = shownIn(start);
            assertEquals(item[1], shown.getClass());
            if (item[2] != null) {
                assertEquals(item[2], shadowOf((WebView) shown.getView()).getLastLoadedUrl());
            }
        }
        // With a connected network, no dialog was raised during any of the selections.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** Only a connected WIFI or MOBILE network counts: here both are down and a wired one is up. */
    @Test
    public void webScreensWithNoUsableNetworkSayNoInternetAndLoadNothing() {
        ActivityStart start = Screens.launch();
        useNetworks(start, network(ConnectivityManager.TYPE_WIFI, "WIFI", NetworkInfo.DetailedState.DISCONNECTED),
                network(ConnectivityManager.TYPE_MOBILE, "MOBILE", NetworkInfo.DetailedState.DISCONNECTED),
                network(ConnectivityManager.TYPE_ETHERNET, "ETHERNET", NetworkInfo.DetailedState.CONNECTED));
        RoboMenu menu = new RoboMenu(start);
        start.onCreateOptionsMenu(menu);

        for (int item : new int[] {R.id.menu_more_apps, R.id.menu_rating, R.id.menu_facebook}) {
            start.onOptionsItemSelected(menu.findItem(item));
            Fragment shown = shownIn(start);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertEquals("No Internet !!!", shadowOf(dialog).getTitle());
            // The dialog takes the place of loading: the WebView ends with no URL at all.
            assertNull(shadowOf((WebView) shown.getView()).getLastLoadedUrl());
            // The neutral button dismisses the dialog; the dismissal is posted, hence the idle
            // before the check.
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
            Screens.idle();
            assertFalse(dialog.isShowing());
        }
    }

    /**
     * Fragment transactions commit asynchronously, so the looper is drained before the container
     * is read.
     */
    private static Fragment shownIn(ActivityStart start) {
        Screens.idle();
        return start.getFragmentManager().findFragmentById(R.id.container);
    }

    /** Robolectric's NetworkInfo has no type name, which the app reads, so it is set here. */
    private static NetworkInfo network(int type, String typeName, NetworkInfo.DetailedState state) {
        // The arguments are the detailed state, network type, subtype 0, available true, and a
        // coarse state that is CONNECTED only when the detailed state is CONNECTED.
        NetworkInfo info = ShadowNetworkInfo.newInstance(state, type, 0, true,
                state == NetworkInfo.DetailedState.CONNECTED ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        ReflectionHelpers.setField(info, "mTypeName", typeName);
        return info;
    }

    /**
     * Registers each network under its own type, so a later network of the same type replaces the
     * earlier one.
     */
    private static void useNetworks(ActivityStart start, NetworkInfo... networks) {
        ShadowConnectivityManager connectivity =
                shadowOf((ConnectivityManager) start.getSystemService(Context.CONNECTIVITY_SERVICE));
        for (NetworkInfo network : networks) {
            connectivity.setNetworkInfo(network.getType(), network);
        }
    }
}
