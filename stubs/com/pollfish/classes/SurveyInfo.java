// Stand-in for the Pollfish SDK 5 (a survey service, not rebuilt here): only what PollfishAd calls, plain and synchronous.
package com.pollfish.classes;

public class SurveyInfo {

}
