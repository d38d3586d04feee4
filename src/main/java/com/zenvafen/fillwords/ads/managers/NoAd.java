package com.zenvafen.fillwords.ads.managers;

/**
 * A network that shows nothing: every slot of AdsManager starts as one.
 */
public class NoAd extends IAd {

}
