/*
 * Requests a fresh ad into an existing AdView using a default request.
 */
package com.soldavia.eztictactoe.screen

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

object BannerAdViewLoader : (AdView) -> Unit {
    override fun invoke(adView: AdView) {
        adView.loadAd(AdRequest.Builder().build())
    }
}
