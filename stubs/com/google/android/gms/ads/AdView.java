// Stand-in for the ad library's banner view: an ad service is not rebuilt, so no ad ever loads
// and the view stays empty: a layout with no children, so it takes no room.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty, where the library's banner fetches an ad.
     */
    public void loadAd(AdRequest request) {
    }
}
