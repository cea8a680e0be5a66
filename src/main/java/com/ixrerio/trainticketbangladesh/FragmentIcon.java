/*
 * Acts as a menu of eight buttons, each opening another screen through startActivity on the host
 * activity. onCreateView wires button1 to button8 to the matching updateDetail methods. Each
 * method builds an Intent for its target, and all but updateDetail2 and updateDetail3 add one int
 * extra under the key sp or narisastho.
 */
package com.ixrerio.trainticketbangladesh;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public class FragmentIcon extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_icon, container, false);

        // button7 and button8 are looked up first but follow the same id-to-method rule as the
        // buttons below.
        Button button7 = (Button) rootView.findViewById(R.id.button7);
        Button button8 = (Button) rootView.findViewById(R.id.button8);
        // The number in each id equals the updateDetail number it triggers, so button6 calls
        // updateDetail6 and button1 calls updateDetail1.
        Button button6 = (Button) rootView.findViewById(R.id.button6);
        Button button5 = (Button) rootView.findViewById(R.id.button5);
        Button button4 = (Button) rootView.findViewById(R.id.button4);
        Button button3 = (Button) rootView.findViewById(R.id.button3);
        Button button2 = (Button) rootView.findViewById(R.id.button2);
        Button button1 = (Button) rootView.findViewById(R.id.button1);

        // Listeners are registered from button8 down to button1. The order has no effect because
        // each click calls only its own method.
        button8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDetail8();
            }

        });

        button7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDetail7();
            }

        });

        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDetail6();
            }

        });

        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDetail5();
            }

        });

        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDetail4();
            }

        });

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDetail3();
            }

        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDetail2();
            }

        });

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDetail1();
            }

        });


        return rootView;
    }

    /**
     * Opens the schedule screen with 888 under the key sp. The same number appears in
     * updateDetail8 under narisastho, but the key and the target differ.
     */
    public void updateDetail1() {
        Intent intent = new Intent(getActivity(), ActivityTrainTimeScheduleActivityTr.class);
                intent.putExtra("sp", 888);
        startActivity(intent);
    }
    public void updateDetail2() {
        // No extra is passed. ActivityTrainFare and ActivityTelephone (the scat 0 numbers) start
        // without input.
        Intent intent = new Intent(getActivity(), ActivityTrainFare.class);
        startActivity(intent);
    }
    public void updateDetail3() {
        Intent intent = new Intent(getActivity(), ActivityTelephone.class);
        startActivity(intent);
    }
    public void updateDetail4() {
        Intent intent = new Intent(getActivity(), ActivitySongName.class);
        // putExtra with an int literal stores an int extra, so narisastho has to be read back as
        // an int; a string lookup would not find it.
        intent.putExtra("narisastho", 444);
        startActivity(intent);
    }

    /**
     * Opens train tracking with 999 under sp, the key updateDetail1 also uses, so the two share a
     * key but not a target.
     */
    public void updateDetail5() {
       Intent intent = new Intent(getActivity(), ActivityTrainTracking.class);
        intent.putExtra("sp", 999);
        startActivity(intent);
    }
    /**
     * ActivitySongName is opened by four buttons that differ only in the extra value: 444 in
     * updateDetail4, 555 in updateDetail7, 666 here and 888 in updateDetail8.
     */
    public void updateDetail6() {
        Intent intent = new Intent(getActivity(), ActivitySongName.class);
       intent.putExtra("narisastho", 666);
        startActivity(intent);
    }
    public void updateDetail7() {
        Intent intent = new Intent(getActivity(), ActivitySongName.class);
       intent.putExtra("narisastho", 555);
        startActivity(intent);
    }
    public void updateDetail8() {
        Intent intent = new Intent(getActivity(), ActivitySongName.class);
      intent.putExtra("narisastho", 888);
        startActivity(intent);
    }

}
