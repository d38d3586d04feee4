// Stand-in for the Vungle SDK: what VungleAd calls, no ads served.
package com.vungle.warren;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class VungleBanner extends View {

    VungleBanner(Context context) {
        super(context);
    }

    public void destroyAd() {
        if (getParent() instanceof ViewGroup)
            ((ViewGroup) getParent()).removeView(this);
    }
}
