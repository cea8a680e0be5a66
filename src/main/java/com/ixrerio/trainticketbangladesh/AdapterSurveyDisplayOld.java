/*
 * Uses the same list_item row and click routing as AdapterInfoShow: a text view and two images,
 * with taps on the text or the action icon forwarded as ListView item clicks carrying the row
 * position. It differs only in the text chosen for each row.
 */
package com.ixrerio.trainticketbangladesh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

public class AdapterSurveyDisplayOld extends ArrayAdapter<ModelAllData> {
    private final Context context;
    private final List<ModelAllData> values;

    public AdapterSurveyDisplayOld(Context context, List<ModelAllData> values) {
        super(context, R.layout.list_item, values);
        this.context = context;
        this.values = values;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflate the Data Layout
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View singleItemView = inflater.inflate(R.layout.list_item, parent, false);

        // layout has two ImageViews and a TextView
        TextView baseNameTextView = (TextView) singleItemView.findViewById(R.id.base_name);
        ImageView actionDelete = (ImageView) singleItemView.findViewById(R.id.action_delete);
        ImageView imgShow = (ImageView) singleItemView.findViewById(R.id.img_show);

        // Outside ActivityTelephone this version shows getSname rather than getSong. The telephone
        // text puts a single space after each line break instead of two.
        if (context instanceof ActivityTelephone){
            baseNameTextView.setText(values.get(position).getSname() + ", \n "
                    + values.get(position).getSong() + " \n " + values.get(position).getDescription());
            actionDelete.setImageResource(android.R.drawable.sym_call_outgoing);
        } else
        {
            baseNameTextView.setText(values.get(position).getSname());
            actionDelete.setImageResource(R.drawable.pink);
        }

        imgShow.setImageResource(R.drawable.h9);
        //Get the Position
        imgShow.setTag(position);
        actionDelete.setTag(position);
        baseNameTextView.setTag(position);

        baseNameTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Get Position
                int posi = (Integer) v.getTag();
                //Call clickItem
                ((ListView) parent).performItemClick(v, posi, 0);
            }
        });

        actionDelete.setOnClickListener(new View.OnClickListener() {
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
