// Stand-in for the Vungle SDK (an ad service, not rebuilt here): only what VungleAd calls, plain and synchronous.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface LoadAdCallback {

    void onAdLoad(String placementId);

    void onError(String placementId, VungleException exception);
}
