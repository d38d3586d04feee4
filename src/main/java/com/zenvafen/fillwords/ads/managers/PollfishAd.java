/*
 * Runs Pollfish surveys in reward mode and turns a completed survey into a callback. init builds
 * the parameters with two listeners and starts Pollfish on the given activity; the received
 * listener sets surveyReceived, and the completed one clears it and runs onSuccess. hasSurvey
 * reads that flag, so it answers only for a survey received since the last init and not yet
 * completed. onSuccess is shared by onSurveyResume and showSurvey, and a completed survey runs
 * whichever one set it last.
 */
package com.zenvafen.fillwords.ads.managers;

import android.app.Activity;

import com.pollfish.classes.SurveyInfo;
import com.pollfish.interfaces.PollfishSurveyCompletedListener;
import com.pollfish.interfaces.PollfishSurveyReceivedListener;
import com.pollfish.main.PollFish;
import com.zenvafen.fillwords.utils.Utils;

/**
 * Pollfish surveys in reward mode: the survey panel shows only when showSurvey asks for it.
 */
public class PollfishAd extends IAd {

    private final String apiKey;

    private boolean surveyReceived = false;
    private Runnable onSuccess;

    public PollfishAd(String apiKey) {
        this.apiKey = apiKey;
    }

    @Override
    public void init(Activity activity) {
        // Cleared before initWith so a survey received under an earlier activity does not count;
        // only the new start's listener sets it again.
        surveyReceived = false;
        PollFish.ParamsBuilder paramsBuilder = new PollFish.ParamsBuilder(apiKey)
                .rewardMode(true)
                .pollfishSurveyReceivedListener(new PollfishSurveyReceivedListener() {
                    @Override
                    public void onPollfishSurveyReceived(SurveyInfo surveyInfo) {
                        Utils.log("--- Pollfish onPollfishSurveyReceived");
                        surveyReceived = true;
                    }
                })
                .pollfishSurveyCompletedListener(new PollfishSurveyCompletedListener() {
                    @Override
                    public void onPollfishSurveyCompleted(SurveyInfo surveyInfo) {
                        Utils.log("--- Pollfish onPollfishSurveyCompleted");
                        surveyReceived = false;
                        if (onSuccess != null)
                            onSuccess.run();
                    }
                })
                .build();
        PollFish.initWith(activity, paramsBuilder);
    }

    /**
     * Pollfish must be started again on every resumed activity; onSuccess runs on the next
     * completed survey.
     */
    public void onSurveyResume(Activity activity, Runnable onSuccess) {
        // Stored before init, so a completion that arrives once Pollfish starts already sees this
        // callback.
        this.onSuccess = onSuccess;
        init(activity);
    }

    @Override
    public boolean hasSurvey() {
        return surveyReceived;
    }

    @Override
    public void showSurvey(Runnable onSuccess) {
        this.onSuccess = onSuccess;
        Utils.log("--- Pollfish showSurvey");
        PollFish.show();
    }
}
