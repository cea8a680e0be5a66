/*
 * Shows a fixed web page inside a WebView when the device reports a connected Wi-Fi or mobile
 * network, and otherwise shows an alert dialog with a single OK button that closes it.
 * onCreateView inflates the layout, asks isConnected about the current activity, and either
 * configures and loads the WebView or shows the dialog. In both cases it installs a WebViewClient
 * that keeps link navigation inside the same view.
 */
package com.ixrerio.trainticketbangladesh;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class FragmentStayusfb extends Fragment{
	/**
	 * Set on each onCreateView from the inflated layout.
	 */
	WebView myWebView;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			final Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_fb,container, false);
	
        myWebView	= (WebView) rootView.findViewById(R.id.webView1);
			// With no network the WebView is left unloaded and blank behind the dialog.
			if (isConnected(getActivity())) {
				WebSettings webSettings		= myWebView.getSettings();
				webSettings.setJavaScriptEnabled(true);
				myWebView.loadUrl("https://www.facebook.com/examplepage");
				myWebView.getSettings().setBuiltInZoomControls(true);
				myWebView.getSettings().setSupportZoom(true);
				webSettings.setLoadWithOverviewMode(true);
				webSettings.setUseWideViewPort(true);
				webSettings.setPluginState(WebSettings.PluginState.ON);
			} else {
				AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
				alertDialog.setTitle("No Internet !!!");
				alertDialog.setMessage("Please On Data Connection or Wi-fi");
				alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				alertDialog.show();
			}
			// Installed outside the if/else, so the client is present whichever branch ran.
			myWebView.setWebViewClient(new WebViewClient() {
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					// Loading the URL here and returning true keeps a tapped link in this WebView
					// rather than handing it to another app.
					view.loadUrl(url);
					return true;
				}
			});

		return rootView;
	}
	/**
	 * Checks each NetworkInfo in turn and returns true at the first non-null entry whose type name
	 * contains "WIFI" as written or "MOBILE" after upper-casing and whose state is CONNECTED. It
	 * returns false if no entry matches, including when the array is empty.
	 */
	public Boolean isConnected(Context con) {
		ConnectivityManager connectivityManager = (ConnectivityManager) con.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();
		for (NetworkInfo ni : networkInfo) {
			if (ni != null) {
				if (ni.getTypeName().contains("WIFI") || (ni.getTypeName().toUpperCase().contains("MOBILE"))) {
					if (ni.getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
