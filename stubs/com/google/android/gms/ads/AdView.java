// Stand-in for Google Mobile Ads, which is not served here: an empty banner view that shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Extends plain View here, while the real AdView is a ViewGroup, so this one can hold no child
 * views.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No ad service is reached, so the banner stays empty. */
    public void loadAd(AdRequest adRequest) {
    }
}
