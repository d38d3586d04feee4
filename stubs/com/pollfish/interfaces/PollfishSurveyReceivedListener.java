// Stand-in for the Pollfish SDK 5: what PollfishAd calls, no surveys served.
package com.pollfish.interfaces;

import com.pollfish.classes.SurveyInfo;

public interface PollfishSurveyReceivedListener {

    void onPollfishSurveyReceived(SurveyInfo surveyInfo);
}
