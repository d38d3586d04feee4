// Stand-in for the Pollfish SDK 5: what PollfishAd calls, no surveys served.
package com.pollfish.classes;

public class SurveyInfo {

}
