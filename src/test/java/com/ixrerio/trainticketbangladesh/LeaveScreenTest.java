/*
 * Checks how the screens opened by FragmentIcon's list buttons are left. The back key raises an
 * "Alert!!!" confirmation: OK finishes the screen and starts ActivityStart, and Cancel only
 * finishes it. On three of these screens a back view returns to ActivityStart, and a home view
 * offers a plain-text share of a store link. Each case opens its screen fresh through Screens.
 */
package com.ixrerio.trainticketbangladesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LeaveScreenTest {
    /**
     * Launcher button ids of the screens whose back key shows the confirmation dialog.
     */
    private static final int[] LIST_SCREENS = {R.id.button1, R.id.button2, R.id.button3, R.id.button5, R.id.button8};
    /**
     * The subset of those screens that also lays out R.id.back and R.id.home views.
     */
    private static final int[] SCREENS_WITH_BACK_AND_HOME = {R.id.button2, R.id.button3, R.id.button8};

    @Test
    public void backKeyAsksAndOkOpensTheMainMenu() {
        for (int button : LIST_SCREENS) {
            Activity screen = Screens.open(button);
            assertTrue(screen.onCreateOptionsMenu(new RoboMenu(screen)));
            AlertDialog dialog = pressBack(screen);
            // Showing the dialog alone must not finish the screen; only a dialog button does.
            assertFalse(screen.isFinishing());

            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The dialog's click handling is posted, so the looper is drained before the results
            // are checked.
            Screens.idle();
            assertFalse(dialog.isShowing());
            assertTrue(screen.isFinishing());
            assertEquals(ActivityStart.class.getName(),
                    shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void cancelOnlyClosesTheScreen() {
        for (int button : LIST_SCREENS) {
            Activity screen = Screens.open(button);
            pressBack(screen).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            Screens.idle();
            assertTrue(screen.isFinishing());
            // Cancel finishes the screen without starting anything, so no activity waits in the
            // started queue.
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
    }

    @Test
    public void backButtonOpensTheMainMenuAndHomeSharesTheStoreLink() {
        for (int button : SCREENS_WITH_BACK_AND_HOME) {
            Activity screen = Screens.open(button);
            Intent chooser = Screens.click(screen, R.id.home);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals("Share this app with", chooser.getStringExtra(Intent.EXTRA_TITLE));
            // The chooser wraps the real ACTION_SEND intent as its EXTRA_INTENT.
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("text/plain", share.getType());
            assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer",
                    share.getStringExtra(Intent.EXTRA_TEXT));
            // Sharing leaves the screen running; the back view then both starts ActivityStart and
            // finishes the screen.
            assertFalse(screen.isFinishing());

            assertEquals(ActivityStart.class.getName(), Screens.click(screen, R.id.back).getComponent().getClassName());
            assertTrue(screen.isFinishing());
        }
    }

    private static AlertDialog pressBack(Activity screen) {
        // True means the activity consumed the back key instead of letting the default handling
        // finish it.
        assertTrue(screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog is the support-library AlertDialog, so its title is found under appcompat's
        // alertTitle id.
        TextView title = (TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle);
        assertEquals("Alert!!!", title.getText().toString());
        return dialog;
    }
}
