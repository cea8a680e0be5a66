/*
 * Hosts one fragment at a time in R.id.container: FragmentIcon on a fresh launch, then whichever
 * screen an options-menu item picks. Each pick replaces the current fragment without adding it to
 * the back stack, so the back key does not step back through earlier picks.
 */
package com.ixrerio.trainticketbangladesh;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

/**
 * The launcher. Its container shows FragmentIcon, and the options menu puts FragmentIcon or one of
 * the four other screens in its place.
 */
public class ActivityStart extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // On recreation the fragment manager restores the shown fragment itself; adding another
        // here would throw that one away.
        if (savedInstanceState == null) {
            show(new FragmentIcon());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.start, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_home:
                show(new FragmentIcon());
                return true;
            case R.id.menu_instruction:
                show(new FragmentAppInstraction());
                return true;
            case R.id.menu_more_apps:
                show(new FragmentFindmoreApps());
                return true;
            case R.id.menu_rating:
                show(new FragmentRating());
                return true;
            case R.id.menu_facebook:
                show(new FragmentStayusfb());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * commit() only schedules the replacement, which runs on the main thread afterwards; this is
     * why the tests idle the looper before reading the container.
     */
    private void show(Fragment fragment) {
        getFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
