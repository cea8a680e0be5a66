/*
 * Loads the site page into a WebView when Wi-Fi or mobile data is connected, or shows a
 * dismiss-only alert when neither is. The connectivity check runs first with the host activity.
 * JavaScript, zoom, overview mode, wide viewport and plugin settings are applied only on the
 * connected path, while the link-capturing WebViewClient is installed either way.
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

public class FragmentRating extends Fragment {

    WebView myWebView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_rating, container, false);
        myWebView = (WebView) rootView.findViewById(R.id.webView2);

        if (isConnected(getActivity())) {
            WebSettings webSettings = myWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);

            myWebView.loadUrl("http://samplestudio.example/");
            myWebView.getSettings().setBuiltInZoomControls(true);
            myWebView.getSettings().setSupportZoom(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setPluginState(WebSettings.PluginState.ON);

        } else {
            AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
            alertDialog.setTitle("No Internet !!!");
            alertDialog.setMessage("Please On Data Connection or Wi-fi");

            alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

            alertDialog.show();
        }
        // Links followed in the page are loaded back into this WebView, and returning true stops
        // the system from opening them elsewhere. The client is set even when offline, so it only
        // comes into play once a page is shown.
        myWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);

                return true;
            }
        });


            return rootView;
        }


    /**
     * Walks every network entry, skipping nulls, and stops at the first that is connected as Wi-Fi
     * or mobile. An empty array leaves the result false. Type names are matched by substring, so
     * any name containing WIFI, or MOBILE in any letter case, counts.
     */
    public Boolean isConnected(Context context) {
        Boolean connectedWifi = false;
        Boolean connectedMobile = false;
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = cm.getAllNetworkInfo();
        Boolean value = false;
        for (NetworkInfo ni : netInfo) {
            if (ni != null) {
                if (ni.getTypeName().contains("WIFI"))
                    if (ni.getState() == NetworkInfo.State.CONNECTED)
                        connectedWifi = true;
                if (ni.getTypeName().toUpperCase().contains("MOBILE"))
                    if (ni.getState() == NetworkInfo.State.CONNECTED)
                        connectedMobile = true;
                if (connectedMobile || connectedWifi) {
                    value = true;
                    break;
                }
            }
        }
        return value;

    }
}
