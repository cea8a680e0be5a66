/*
 * Walks the phone-number and help-text screens. Button 8's category list leads to
 * ActivityTelephone numbers, which place a call once CALL_PHONE is granted. Button 3 lists booking
 * numbers. Buttons 4, 6 and 7 list titles, and the last title opens ActivityDetails. A final test
 * drives HelperSurveyData directly to insert and delete rows, then reloads the list.
 */
package com.ixrerio.trainticketbangladesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhoneBookTest {

    @Test
    public void phoneNumbersGoFromCategoryToACall() {
        Activity categories = Screens.open(R.id.button8);
        ListView list = list(categories);
        assertEquals(3, list.getCount());
        assertEquals("Emergency", text(Screens.row(list, 0)));
        assertEquals("Railway Stations", text(Screens.row(list, 1)));
        assertEquals("Ticket by Phone", text(Screens.row(list, 2)));
        // A category row's action_delete view starts nothing; only its name view navigates.
        assertNull(Screens.click(categories, Screens.row(list, 1), R.id.action_delete));

        Intent opened = Screens.click(categories, Screens.row(list, 1), R.id.base_name);
        assertEquals(ActivityTelephone.class.getName(), opened.getComponent().getClassName());
        // The second category row passes 1 under "narisastho", the same key that ActivityDetails
        // reads.
        assertEquals(1, opened.getIntExtra("narisastho", -1));

        Activity numbers = Screens.start(opened);
        list = list(numbers);
        assertEquals(3, list.getCount());
        View row = Screens.row(list, 0);
        // A row reads as category, then name and place, then the number, joined by comma-space and
        // newline pieces exactly as shown.
        assertEquals("Railway Stations, \n Chattogram,Chattogram Station \n 031-6300102", text(row));
        assertNull(Screens.click(numbers, row, R.id.base_name));
        // Without the permission, the call view only raises the CALL_PHONE request. After the
        // permission is granted, the same click starts ACTION_CALL with the row's number as a tel:
        // URI.
        Screens.assertOnlyAsksForCallPhone(numbers, Screens.click(numbers, row, R.id.action_delete));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Intent call = Screens.click(numbers, row, R.id.action_delete);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:031-6300102", call.getDataString());
    }

    @Test
    public void buyTicketOverPhoneListsTheBookingNumbers() {
        // Button 3 opens ActivityTelephone with no extras and lands directly on the Ticket by
        // Phone numbers.
        ListView list = list(Screens.open(R.id.button3));
        assertEquals(3, list.getCount());
        assertEquals("Ticket by Phone, \n Railway call centre,Booking line 1 \n 01700000131", text(Screens.row(list, 0)));
        assertEquals("Ticket by Phone, \n Ticket by USSD help,Mobile operator \n 01900000131", text(Screens.row(list, 2)));
        // The ad banner below the list takes no room, so the list shows its rows.
        assertTrue(list.getHeight() > 0);
        assertTrue(list.getChildCount() > 0);
    }

    @Test
    public void helpButtonsListTheirTitlesAndATitleOpensItsDetails() {
        // Each page holds its launcher button, the expected titles in order, the "narisastho"
        // value sent by the last title, and the start of that title's detail text.
        Object[][] pages = {
                {R.id.button4, new String[] {"Cancel an SMS ticket", "Buy a ticket by SMS"}, 1,
                        "Send an SMS with the train, date, class and seats to the ticket number."},
                {R.id.button6, new String[] {"Ticket sale hours", "Luggage", "Child fare"}, 5,
                        "Children under 3 travel free without a seat."},
                {R.id.button7, new String[] {"Pay for an online ticket", "Register for online tickets"}, 3,
                        "Open the online ticket site, sign up with your mobile number"},
        };
        for (Object[] page : pages) {
            Activity titles = Screens.open((Integer) page[0]);
            ListView list = list(titles);
            String[] expected = (String[]) page[1];
            assertEquals(expected.length, list.getCount());
            for (int i = 0; i < expected.length; i++) {
                assertEquals(expected[i], text(Screens.row(list, i)));
            }

            Intent opened = Screens.click(titles, Screens.row(list, expected.length - 1), R.id.base_name);
            assertEquals(ActivityDetails.class.getName(), opened.getComponent().getClassName());
            assertEquals(page[2], opened.getIntExtra("narisastho", -1));
            ListView details = list(Screens.start(opened));
            // A title opens exactly one detail row; startsWith lets the body run on past the
            // expected prefix.
            assertEquals(1, details.getCount());
            assertTrue(text(Screens.row(details, 0)).startsWith((String) page[3]));
        }
    }

    @Test
    public void helperAddsAndDeletesRowsAndTheListReloads() {
        ActivitySongName information = Screens.open(R.id.button6);
        HelperSurveyData helper = new HelperSurveyData(information);
        long id = helper.insertAllData(new ModelAllData("Note", "Night trains", "Lights go down at 11."));
        // The insert returns the new row id, here 8, one above id 7, which the later delete proves
        // exists.
        assertEquals(8, id);
        assertEquals(1, helper.deleteSurvey((int) id));
        // The return value is the number of rows removed, so deleting the same id a second time
        // gives 0.
        assertEquals(0, helper.deleteSurvey((int) id));

        assertEquals(1, helper.deleteSurvey(7));
        // loadSurvey refills the list from the database. With id 7 gone, the three titles drop to
        // two and Luggage moves to the top, so id 7 held Ticket sale hours.
        information.loadSurvey();
        ListView list = list(information);
        assertTrue(list.getAdapter() instanceof AdapterInfoShow);
        assertEquals(2, list.getCount());
        assertEquals("Luggage", text(Screens.row(list, 0)));
    }

    private static ListView list(Activity screen) {
        return (ListView) screen.findViewById(R.id.list);
    }

    private static String text(View row) {
        return ((TextView) row.findViewById(R.id.base_name)).getText().toString();
    }
}
