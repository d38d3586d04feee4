// Stand-in for the Vungle SDK: what VungleAd calls, no ads served.
package com.vungle.warren;

public class AdConfig {

    public enum AdSize {
        BANNER
    }
}
