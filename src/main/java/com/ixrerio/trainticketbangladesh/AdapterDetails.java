/*
 * Turns each ModelAllData into a row with one text view, inflating a new list_details layout on
 * every call without reusing convertView. When the hosting context is ActivityTelephone, the text
 * joins sname, song and description; otherwise it shows only the description. A tap on the text is
 * passed to the ListView as an item click, so the list's OnItemClickListener receives the text
 * view itself.
 */
package com.ixrerio.trainticketbangladesh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

public class AdapterDetails extends ArrayAdapter<ModelAllData>
{
    private final Context context;
    private final List<ModelAllData> values;

    public AdapterDetails(Context context, List<ModelAllData> values) {
        super(context, R.layout.list_item, values);
        this.context = context;
        this.values = values;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent)
    {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.list_details, parent, false);
        TextView textView = (TextView) rowView.findViewById(R.id.base_name);

        if(context instanceof ActivityTelephone){
            textView.setText(values.get(position).getSname()+", \n  " +values.get(position).getSong()+" \n  "+ values.get(position).getDescription());
        }else {
            textView.setText(values.get(position).getDescription());
        }
        // The tag carries the row position to the click handler below.
        textView.setTag(position);

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The parent is cast to ListView, so this adapter must be attached to one; the
                // item id passed along is 0.
                int pos = (Integer) v.getTag();
                // Forward the text click to the list as an item click
                ((ListView)parent).performItemClick(v, pos, 0);
            }
        });

        return rowView;
    }
}
