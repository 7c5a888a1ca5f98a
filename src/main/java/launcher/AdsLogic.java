package launcher;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.Calendar;

public class AdsLogic {
    private InterstitialAd mInterstitialAd;
    int startAppCounter;

    public void showAd(final Context context, int startAppCount) {
        String adUnitId;
        Calendar calendar = Calendar.getInstance();
        // Calendar.MINUTE is 0 to 59; minutes 1 to 42 map to six-minute slots, 43 to 50 to slot
        // eight, and 51 to 59 and minute 0 (the hour's sixtieth) to slot nine.
        int minutes = calendar.get(Calendar.MINUTE);

        // Pick an ad unit according to the current minute of the hour
        if (minutes>0 && minutes<=6) adUnitId = "YOUR_AD_UNIT_ID_1";
        else if (minutes>6 && minutes<=12) adUnitId = "YOUR_AD_UNIT_ID_2";
        else if (minutes>12 && minutes<=18) adUnitId = "YOUR_AD_UNIT_ID_3";
        else if (minutes>18 && minutes<=24) adUnitId = "YOUR_AD_UNIT_ID_4";
        else if (minutes>24 && minutes<=30) adUnitId = "YOUR_AD_UNIT_ID_5";
        else if (minutes>30 && minutes<=36) adUnitId = "YOUR_AD_UNIT_ID_6";
        else if (minutes>36 && minutes<=42) adUnitId = "YOUR_AD_UNIT_ID_7";
        else if (minutes>42 && minutes<=50) adUnitId = "YOUR_AD_UNIT_ID_8";
        else adUnitId = "YOUR_AD_UNIT_ID_9";

        // Each call overwrites the counter with the caller's value, so only a count of 3 or more
        // falls back to StartApp on this call's failed load.
        startAppCounter=startAppCount;

        loadAd(context, adUnitId);
    }

    public void loadAd(final Context context,String adUnitId){
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context,adUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The interstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
                // The context must be an Activity, or this cast throws.
                mInterstitialAd.show((Activity) context);   //Show ad
                // A successful load resets the fallback count.
                startAppCounter=0;

                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Set the ad reference to null so you don't show the ad a second time.
                        mInterstitialAd = null;
                    }
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        mInterstitialAd = null;
                    }
                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                    }

                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

                mInterstitialAd = null;
                // Example: a count of 3 shows a StartApp ad and resets to 0; a count of 1 becomes
                // 2.
                if (startAppCounter>=3) {
                    //show startapp ads
                    StartAppAd.showAd(context);
                    startAppCounter=0;
                }
                else   startAppCounter++;

            }
        });
    }
}
