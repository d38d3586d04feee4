// Stand-in for the Pollfish SDK 5: what PollfishAd calls, no surveys served.
package com.pollfish.main;

import android.app.Activity;

import com.pollfish.classes.SurveyInfo;
import com.pollfish.interfaces.PollfishSurveyCompletedListener;
import com.pollfish.interfaces.PollfishSurveyReceivedListener;

public class PollFish {

    private static ParamsBuilder params;
    private static SurveyInfo receivedSurvey;

    /**
     * Starts Pollfish on the activity: a non-empty api key receives one survey.
     */
    public static void initWith(Activity activity, ParamsBuilder paramsBuilder) {
        params = paramsBuilder;
        receivedSurvey = null;
        if (paramsBuilder.apiKey == null || paramsBuilder.apiKey.isEmpty())
            return;
        // Unlike the real SDK, which fetches a survey over the network and may find none, this
        // stub receives one at once for any non-empty key.
        receivedSurvey = new SurveyInfo();
        if (paramsBuilder.receivedListener != null)
            paramsBuilder.receivedListener.onPollfishSurveyReceived(receivedSurvey);
    }

    /**
     * Shows the received survey, which the user completes.
     */
    public static void show() {
        SurveyInfo survey = receivedSurvey;
        if (survey == null)
            return;
        receivedSurvey = null;
        if (params.completedListener != null)
            params.completedListener.onPollfishSurveyCompleted(survey);
    }

    public static class ParamsBuilder {

        private final String apiKey;
        private PollfishSurveyReceivedListener receivedListener;
        private PollfishSurveyCompletedListener completedListener;

        public ParamsBuilder(String apiKey) {
            this.apiKey = apiKey;
        }

        public ParamsBuilder rewardMode(boolean rewardMode) {
            return this;
        }

        public ParamsBuilder pollfishSurveyReceivedListener(PollfishSurveyReceivedListener listener) {
            receivedListener = listener;
            return this;
        }

        public ParamsBuilder pollfishSurveyCompletedListener(PollfishSurveyCompletedListener listener) {
            completedListener = listener;
            return this;
        }

        public ParamsBuilder build() {
            return this;
        }
    }
}
