// Stand-in for the Vungle SDK (an ad service, not rebuilt here): only what VungleAd calls, plain and synchronous.
package com.vungle.warren;

public class AdConfig {

    public enum AdSize {
        BANNER
    }
}
