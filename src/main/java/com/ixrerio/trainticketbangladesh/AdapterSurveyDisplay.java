/*
 * Lays out one train schedule entry per ModelAllDataTr row: number and name, stations, departure
 * and arrival times, off day, and online ticket, SMS ticket and tracking buttons. getView fills a
 * fresh list_item_train_sechedule layout from the kept list and tags each button with the row
 * position. Every button tap is routed through ListView.performItemClick, so the hosting screen's
 * item-click listener does the actual work.
 */
package com.ixrerio.trainticketbangladesh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

public class AdapterSurveyDisplay extends ArrayAdapter<ModelAllDataTr> {
    private final Context context;
    private final List<ModelAllDataTr> values;

    public AdapterSurveyDisplay(Context context, List<ModelAllDataTr> values) {
        super(context, R.layout.list_item_train_sechedule, values);
        this.context = context;
        this.values = values;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflate the Data Layout
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View singleItemView = inflater.inflate(R.layout.list_item_train_sechedule, parent, false);

        TextView trainNameTextView = (TextView) singleItemView
                .findViewById(R.id.tv_trainname);
        TextView fromTextView = (TextView) singleItemView
                .findViewById(R.id.tv_from);
        TextView toTextView = (TextView) singleItemView
                .findViewById(R.id.tv_to);
        TextView departureTimeTextView = (TextView) singleItemView
                .findViewById(R.id.tv_train_start_time);
        // The arrival time is written into the view with id tv_deperture_time, while departure
        // goes to tv_train_start_time, so keep this pairing when editing the layout.
        TextView arivalTimeTextView = (TextView) singleItemView
                .findViewById(R.id.tv_deperture_time);

        TextView offdayTextView = (TextView) singleItemView
                .findViewById(R.id.tv_off_day);
        Button online = (Button) singleItemView
                .findViewById(R.id.btn_online_ticket);
        Button sms = (Button) singleItemView
                .findViewById(R.id.btn_sms_ticket);

        Button trackingBtn = (Button) singleItemView
                .findViewById(R.id.btn_tr_tracking);

        // Number and name share one view on two lines: "Train No:" plus trno, a line break, then
        // "Train Name:" plus trname. A null field shows as the text null.
        trainNameTextView.setText("Train No:" + values.get(position).getTrno() + "\nTrain Name:" + values.get(position).getTrname());
        fromTextView.setText("From:" + values.get(position).getFromstation());
        toTextView.setText("To:" + values.get(position).getTostation());
        departureTimeTextView.setText("Train Deperature Time:" + values.get(position).getFromtime());
        arivalTimeTextView.setText("Train Arival Time:" + values.get(position).getTotime());
        offdayTextView.setText("Offday:" + values.get(position).getOffday());

        //Get the Position
        online.setTag(position);
        // Only the three buttons are tagged, so the text views in this row produce no item clicks.
        // Each handler reads its tag back with an Integer cast.
        sms.setTag(position);
        trackingBtn.setTag(position);


        //listen to online button
        online.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Get Position
                int posi = (Integer) v.getTag();
                //Call clickItem
                ((ListView) parent).performItemClick(v, posi, 0);
            }
        });

        //listen to sms button
        sms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Get Position
                int posi = (Integer) v.getTag();
                //Call clickItem
                ((ListView) parent).performItemClick(v, posi, 0);
            }
        });

        //listen to tracking button
        trackingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Get Position
                int posi = (Integer) v.getTag();
                //Call clickItem
                ((ListView) parent).performItemClick(v, posi, 0);
            }
        });

        // Return the Data Layout
        return singleItemView;


    }
}
