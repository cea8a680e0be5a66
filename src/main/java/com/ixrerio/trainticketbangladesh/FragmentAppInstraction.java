/*
 * Shows a fixed screen by inflating fragment_appinstraction into its container, with no views
 * looked up and no listeners or state attached.
 */
package com.ixrerio.trainticketbangladesh;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentAppInstraction extends Fragment{

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_appinstraction, container, false);


        return rootView;
    }

}
