/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here. It serves no ads and makes no
 * network call; it only lets the app's code run.
 */
package com.google.android.gms.ads;

/**
 * A full-screen ad. The stand-in has no members, since the app only declares a field of it.
 */
public class InterstitialAd {
}
