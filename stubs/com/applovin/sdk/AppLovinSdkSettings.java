// Stand-in for the AppLovin SDK 9: what ApplovinAd calls, no ads served.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkSettings {

    public AppLovinSdkSettings(Context context) {

    }
}
