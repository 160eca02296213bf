// Stand-in for the mobile ads service's MobileAds (stubs/): there is no service to initialise.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String appId) {
    }
}
