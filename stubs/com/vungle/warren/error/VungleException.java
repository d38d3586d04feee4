// Stand-in for the Vungle SDK (an ad service, not rebuilt here): only what VungleAd calls, plain and synchronous.
package com.vungle.warren.error;

public class VungleException extends Exception {

    public VungleException(String message) {
        super(message);
    }
}
