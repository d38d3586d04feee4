// Stand-in for the Pollfish SDK 5 (a survey service, not rebuilt here): only what PollfishAd calls, plain and synchronous.
package com.pollfish.interfaces;

import com.pollfish.classes.SurveyInfo;

public interface PollfishSurveyCompletedListener {

    void onPollfishSurveyCompleted(SurveyInfo surveyInfo);
}
