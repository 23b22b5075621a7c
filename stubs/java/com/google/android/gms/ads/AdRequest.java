/*
 * Stand-in for the mobile ads SDK's AdRequest: no ad network is reached; a request carries nothing.
 */
package com.google.android.gms.ads;

public class AdRequest {

    AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
