// Stand-in for the mobile ads service's AdRequest (stubs/): no ad service is reachable here.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
