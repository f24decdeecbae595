// Stand-in for Google Mobile Ads, which is not served here: no ad service is reached.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    /** Reports initialization as complete at once; there is nothing to set up. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The listener runs synchronously inside initialize, before it returns; the real SDK calls
        // it later, once its adapters have started, so there code after initialize runs first.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
