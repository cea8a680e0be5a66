/*
 * Drives the three station-pair screens from the launcher: button 1's timetable, button 2's fares
 * and button 5's tracking. Each test picks stations in the sp_from and sp_to spinners by their
 * shown text, taps Search and checks the rows in listView1. It also checks what the row buttons
 * start: a browser view, a dial or call once CALL_PHONE is granted, or a tracking SMS with a
 * toast.
 */
package com.ixrerio.trainticketbangladesh;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TrainTest {

    @Test
    public void timetableListsThePairsTrainsWithTicketActions() {
        Activity timetable = Screens.open(R.id.button1);
        choose(timetable, "Dhaka", "Chattogram");
        ListView list = (ListView) timetable.findViewById(R.id.listView1);
        // Dhaka to Chattogram yields two trains; the second row shows each field as label:value
        // text.
        assertEquals(2, list.getCount());
        View row = Screens.row(list, 1);
        assertEquals("Train No:704\nTrain Name:Mohanagar Provati", text(row, R.id.tv_trainname));
        assertEquals("From:Dhaka", text(row, R.id.tv_from));
        assertEquals("To:Chattogram", text(row, R.id.tv_to));
        assertEquals("Train Deperature Time:07:45", text(row, R.id.tv_train_start_time));
        assertEquals("Train Arival Time:14:10", text(row, R.id.tv_deperture_time));
        assertEquals("Offday:Sunday", text(row, R.id.tv_off_day));

        Intent browser = Screens.click(timetable, row, R.id.btn_online_ticket);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.esheba.cnsbd.com", browser.getDataString());

        // Before the permission, the SMS-ticket button only asks for CALL_PHONE. Once it is
        // granted, the timetable opens the dialer with ACTION_DIAL instead of calling.
        Screens.assertOnlyAsksForCallPhone(timetable, Screens.click(timetable, row, R.id.btn_sms_ticket));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Intent dial = Screens.click(timetable, row, R.id.btn_sms_ticket);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:*131%23", dial.getDataString());
    }

    @Test
    public void faresOpenWithEveryRowAndSearchNarrowsToThePair() {
        Activity fares = Screens.open(R.id.button2);
        ListView list = (ListView) fares.findViewById(R.id.listView1);
        // Before any search, the fare screen lists all five fare rows.
        assertEquals(5, list.getCount());

        choose(fares, "Dhaka", "Sylhet");
        assertEquals(1, list.getCount());
        View row = Screens.row(list, 0);
        assertEquals("Dhaka", text(row, R.id.from_station));
        assertEquals("Sylhet", text(row, R.id.to_station));
        assertEquals("319", text(row, R.id.distance));
        // The lines are expected in layout order, base_name1 to base_name11. Matching is exact,
        // including the double space before the 165 and 425 amounts.
        String[] fareLines = {
                "২য় সাধারণ শ্রেণীর ভাড়াঃ 85", "২য় মেইল শ্রেণীর ভাড়াঃ 105", "কমিউটার শ্রেণীর ভাড়াঃ 130",
                "সুলভ শ্রেণীর ভাড়াঃ  165", "শোভন শ্রেণীর ভাড়াঃ 265", "শোভন চেয়ার শ্রেণীর ভাড়াঃ 320",
                "১ম চেয়ার/সিট শ্রেণীর ভাড়াঃ  425", "১ম বার্থ শ্রেণীর ভাড়াঃ 640", "স্নিগ্ধা শ্রেণীর ভাড়াঃ 610",
                "এসি সিট শ্রেণীর ভাড়াঃ 736", "এসি বার্থ শ্রেণীর ভাড়াঃ 1099"};
        int[] fareIds = {R.id.base_name1, R.id.base_name2, R.id.base_name3, R.id.base_name4, R.id.base_name5,
                R.id.base_name6, R.id.base_name7, R.id.base_name8, R.id.base_name9, R.id.base_name10, R.id.base_name11};
        for (int i = 0; i < fareIds.length; i++) {
            assertEquals(fareLines[i], text(row, fareIds[i]));
        }

        choose(fares, "Chattogram", "Sylhet");
        // A pair with no fare row leaves the list empty rather than keeping the previous result.
        assertEquals(0, list.getCount());
    }

    @Test
    public void trackingListsEveryTrainAndTextsTheTappedRowsNumber() {
        Activity tracking = Screens.open(R.id.button5);
        ListView list = (ListView) tracking.findViewById(R.id.listView1);
        // Tracking opens with all ten trains listed, and the first row's SMS body is TR 701.
        assertEquals(10, list.getCount());
        assertTracked(tracking, Screens.row(list, 0), "TR 701");

        choose(tracking, "Dhaka", "Sylhet");
        assertEquals(2, list.getCount());
        View row = Screens.row(list, 1);
        // After Dhaka to Sylhet only two trains remain, and the second one sends TR 717.
        assertTracked(tracking, row, "TR 717");

        assertEquals("https://www.esheba.cnsbd.com", Screens.click(tracking, row, R.id.btn_online_ticket).getDataString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Intent call = Screens.click(tracking, row, R.id.btn_sms_ticket);
        // Unlike the timetable, tracking's SMS-ticket button places the call directly with
        // ACTION_CALL.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:*131%23", call.getDataString());
    }

    /**
     * Every tracking tap must open an SMS composer to the fixed smsto: address, with the row's
     * text as sms_body, and must show the waiting toast.
     */
    private static void assertTracked(Activity tracking, View row, String body) {
        Intent sms = Screens.click(tracking, row, R.id.btn_tr_tracking);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:16318", sms.getDataString());
        assertEquals(body, sms.getStringExtra("sms_body"));
        assertEquals("Please Wait. Send... SMS for Train Tracking. You will get a SMS soon",
                ShadowToast.getTextOfLatestToast());
    }

    /** Picks the two stations by the text that the spinners show, then taps Search. */
    private static void choose(Activity screen, String from, String to) {
        select((Spinner) screen.findViewById(R.id.sp_from), from);
        select((Spinner) screen.findViewById(R.id.sp_to), to);
        Screens.click(screen, R.id.search);
    }

    /**
     * Matches against each item's toString, which for station models such as ModelTodataTr is the
     * station name. A station that is not offered fails the test.
     */
    private static void select(Spinner spinner, String station) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (station.equals(spinner.getItemAtPosition(i).toString())) {
                spinner.setSelection(i);
                // Idling lets the spinner's posted selection callback run before the next spinner
                // or Search is touched.
                Screens.idle();
                return;
            }
        }
        throw new AssertionError(station + " is not offered");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
