/*
 * Shows a web page inside the fragment when a Wi-Fi or mobile network is connected, and otherwise
 * an alert asking the user to turn on data or Wi-Fi. onCreateView first calls isConnected with the
 * host activity, and only on success configures and loads the WebView. In both cases it installs a
 * WebViewClient that keeps followed links inside the same WebView.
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

public class FragmentFindmoreApps extends Fragment {

    WebView myWebView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_moreapps, container, false);
        myWebView = (WebView) rootView.findViewById(R.id.webView2);

        if (isConnected(getActivity())) {
            WebSettings webSettings = myWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);

            myWebView.loadUrl("https://play.google.com/store/apps/developer?id=Sample+Studio");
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
        myWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps navigation in this WebView instead
                // of handing the link to another app.
                view.loadUrl(url);

                return true;
            }
        });

        return rootView;
    }


    /**
     * Returns true as soon as any non-null entry is a WIFI or MOBILE network in state CONNECTED,
     * and false for an empty array or when none qualifies. For example, entries MOBILE
     * disconnected then WIFI connected give nothing on the first pass and true, with a break, on
     * the second. The WIFI match is case-sensitive, while the MOBILE name is upper-cased first.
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
