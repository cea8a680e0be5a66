/*
 * Binds a list of ModelFare rows to a ListView, each row showing the from and to stations, the
 * distance and eleven class fares. ArrayAdapter gets the same list and the list_item_fare layout,
 * so it supplies the row count. getView reads each row straight from the kept list and fills a
 * freshly inflated layout with it.
 */
package com.ixrerio.trainticketbangladesh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class AdapterFare extends ArrayAdapter<ModelFare> {
    private final Context context;
    /**
     * getView indexes this list directly by position rather than through getItem, so position has
     * to stay below its size.
     */
    private final List<ModelFare> values;

    public AdapterFare(Context context, List<ModelFare> values) {
        super(context, R.layout.list_item_fare, values);
        this.context = context;
        this.values = values;
    }

    /**
     * The view shows the stations, the distance and the fare of each class
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflate the Data Layout
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call and convertView is never reused, so no text from an
        // earlier row can carry over. attachToRoot is false because the ListView adds the returned
        // view itself.
        View singleItemView = inflater.inflate(R.layout.list_item_fare, parent, false);

        TextView fromTextView = (TextView) singleItemView
                .findViewById(R.id.from_station);
        TextView toTextView = (TextView) singleItemView
                .findViewById(R.id.to_station);
        TextView distanceTextView = (TextView) singleItemView
                .findViewById(R.id.distance);
        // Fare ids count down from base_name11 for the AC berth fare to base_name1 for the second
        // general fare, one id per class.
        TextView acBarthTextView = (TextView) singleItemView
                .findViewById(R.id.base_name11);

        TextView acSeatTextView = (TextView) singleItemView
                .findViewById(R.id.base_name10);
        TextView snigdhaTextView = (TextView) singleItemView
                .findViewById(R.id.base_name9);
        TextView firstBarthTextView = (TextView) singleItemView
                .findViewById(R.id.base_name8);
        TextView firstChairSeatTextView = (TextView) singleItemView
                .findViewById(R.id.base_name7);

        TextView shovonChairTextView = (TextView) singleItemView
                .findViewById(R.id.base_name6);
        TextView shovonTextView = (TextView) singleItemView
                .findViewById(R.id.base_name5);
        TextView sulovClass = (TextView) singleItemView
                .findViewById(R.id.base_name4);
        TextView comiutarTextView = (TextView) singleItemView
                .findViewById(R.id.base_name3);

        TextView secondMailTextView = (TextView) singleItemView
                .findViewById(R.id.base_name2);
        TextView secondGeneralTextView = (TextView) singleItemView
                .findViewById(R.id.base_name1);

        // Stations and distance go in unlabelled, exactly as the model returns them.
        fromTextView.setText(values.get(position).getTrfrom());
        toTextView.setText(values.get(position).getTrto());
        distanceTextView.setText(values.get(position).getTrdistance());
        // Each fare line is a Bengali label naming the class followed by the getter's value.
        // String concatenation turns a null value into the text null rather than throwing.
        acBarthTextView.setText("এসি বার্থ শ্রেণীর ভাড়াঃ " + values.get(position).getAc_barth());
        acSeatTextView.setText("এসি সিট শ্রেণীর ভাড়াঃ " + values.get(position).getAc_seat());
        snigdhaTextView.setText("স্নিগ্ধা শ্রেণীর ভাড়াঃ " + values.get(position).getSnigdha());
        firstBarthTextView.setText("১ম বার্থ শ্রেণীর ভাড়াঃ " + values.get(position).getFirst_barth());
        firstChairSeatTextView.setText("১ম চেয়ার/সিট শ্রেণীর ভাড়াঃ  " + values.get(position).getFirst_chair_seat());
        shovonChairTextView.setText("শোভন চেয়ার শ্রেণীর ভাড়াঃ " + values.get(position).getShovon_chair());
        shovonTextView.setText("শোভন শ্রেণীর ভাড়াঃ " + values.get(position).getShovon());
        sulovClass.setText("সুলভ শ্রেণীর ভাড়াঃ  " + values.get(position).getSulov());
        comiutarTextView.setText("কমিউটার শ্রেণীর ভাড়াঃ " + values.get(position).getComiutar());
        secondMailTextView.setText("২য় মেইল শ্রেণীর ভাড়াঃ " + values.get(position).getSecond_mail());
        secondGeneralTextView.setText("২য় সাধারণ শ্রেণীর ভাড়াঃ " + values.get(position).getSecond_general());

        // Return the Data Layout
        return singleItemView;
    }
}
