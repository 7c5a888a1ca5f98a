// Stand-in for the StartApp SDK, an ad service: it logs the ad.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    /**
     * Only logs under the StartAppAd tag, where the real static showAd displays an interstitial.
     */
    public static void showAd(Context context) {
        Log.i("StartAppAd", "StartApp interstitial shows on " + context);
    }
}
