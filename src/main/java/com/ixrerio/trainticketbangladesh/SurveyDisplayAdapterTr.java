/*
 * Shows one timetable entry per list row and lets the two buttons in each row report clicks
 * through the ListView. getView fills labelled text fields from the ModelAllDataTr at the given
 * position and tags both buttons with that position, so a click can be traced back to its row.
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

public class SurveyDisplayAdapterTr extends ArrayAdapter<ModelAllDataTr> {
	private final Context context;
	private final List<ModelAllDataTr> values;

	
	public SurveyDisplayAdapterTr(Context context, List<ModelAllDataTr> values) {
		super(context, R.layout.list_itemtr, values);
		this.context = context;
		this.values = values;
	}

	/**
	 * Inflates a new row from list_itemtr on every call, then fills it from values at this
	 * position.
	 */
	@Override
	public View getView(int position, View convertView, final ViewGroup parent) {
		
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View rowView = inflater.inflate(R.layout.list_itemtr, parent, false);
		
		TextView trname = (TextView) rowView.findViewById(R.id.tv_trainname);
		TextView trfrom = (TextView) rowView.findViewById(R.id.tv_from);
		TextView trto = (TextView) rowView.findViewById(R.id.tv_to);
		TextView trstarttime = (TextView) rowView.findViewById(R.id.tv_train_start_time);			
		TextView endtime = (TextView) rowView.findViewById(R.id.tv_deperture_time);
		TextView offday = (TextView) rowView.findViewById(R.id.tv_off_day);
		
		final Button ticket = (Button) rowView.findViewById(R.id.btn_online_ticket);
		final Button sms = (Button) rowView.findViewById(R.id.btn_sms_ticket);
		
		trname.setText("Train No:" + values.get(position).getTrno() +"\n" + "Train Name:" + values.get(position).getTrname());
		trfrom.setText("From:" + values.get(position).getFromstation());
		trto.setText("To:" + values.get(position).getTostation());
		trstarttime.setText("Train Deperature Time:" + values.get(position).getFromtime());	
		endtime.setText("Train Arival Time:" + values.get(position).getTotime());
		offday.setText("Offday:" + values.get(position).getOffday());
		
		// button clicks are forwarded to the list as item clicks for this row
		ticket.setTag(position);
		// The listeners below read the row back from this tag; for position 3 a click becomes
		// performItemClick(button, 3, 0).
		sms.setTag(position);
		ticket.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// The cast needs parent to be a ListView. The item-click listener receives the
				// button itself as the clicked view, which tells the ticket and SMS buttons apart,
				// and 0 as the row id.
				final int pos = (Integer) v.getTag();
 
		        ((ListView) parent).performItemClick(v, pos, 0);
			}
			
		});
		
		sms.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				final int pos = (Integer) v.getTag();
						 
		        ((ListView) parent).performItemClick(v, pos, 0);
			}
			
		});

		return rowView;

	}
}
