// Stand-in for Google Mobile Ads' AdView: play-services-ads is served by no reachable registry, and
// an ad service is not rebuilt here. A plain view that takes the banner's size, keeps its unit id,
// and shows a grey placeholder from loadAd until it is destroyed; it reaches no network and shows
// no ad.
package com.google.android.gms.ads

import android.content.Context
import android.graphics.Color
import android.widget.FrameLayout

class AdView(context: Context) : FrameLayout(context) {
    var adUnitId: String = ""

    fun setAdSize(size: AdSize) {
        val density = resources.displayMetrics.density
        layoutParams = LayoutParams((size.width * density).toInt(), (size.height * density).toInt())
    }

    fun loadAd(request: AdRequest) {
        setBackgroundColor(Color.LTGRAY)
    }

    fun destroy() {
        background = null
    }
}
