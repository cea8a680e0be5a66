// Stand-in for the ad service's request, which is not served here: it carries nothing, since no
// ad network is asked.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public Builder addTestDevice(String device) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
