// Stand-in for the mobile ads service's AdListener (stubs/).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
