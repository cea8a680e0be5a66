/*
 * Builds rows of ModelAllData for a ListView and picks the row text and icon by the kind of
 * context the adapter was built with. Taps on the text or the right-hand icon become ListView item
 * clicks carrying the row position, so the host's item-click listener handles both.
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

public class AdapterInfoShow extends ArrayAdapter<ModelAllData> {
    private final Context context;
    private final List<ModelAllData> values;

    public AdapterInfoShow(Context context, List<ModelAllData> values) {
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

        // The check is on the constructor's context. Only an adapter created with
        // ActivityTelephone gets the name, song and description on three lines with the
        // outgoing-call icon; for example, sname A, song B and description C give A, then B, then
        // C, each indented. Any other context shows the song alone with the pink drawable.
        if (context instanceof ActivityTelephone) {
            baseNameTextView.setText(values.get(position).getSname() + ", \n" + "  "
                    + values.get(position).getSong() + " \n  " + values.get(position).getDescription());
            actionDelete.setImageResource(android.R.drawable.sym_call_outgoing);
        } else {
            baseNameTextView.setText(values.get(position).getSong());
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
