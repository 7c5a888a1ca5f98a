// Stand-in for the Google Mobile Ads SDK, an ad service.
package com.google.android.gms.ads;

/**
 * Empty here; the real class also exposes the response info.
 */
public class LoadAdError extends AdError {
}
