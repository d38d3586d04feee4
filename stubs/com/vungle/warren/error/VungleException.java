// Stand-in for the Vungle SDK: what VungleAd calls, no ads served.
package com.vungle.warren.error;

public class VungleException extends Exception {

    public VungleException(String message) {
        super(message);
    }
}
