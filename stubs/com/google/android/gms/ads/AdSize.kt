// Stand-in for Google Mobile Ads' AdSize: play-services-ads is served by no reachable registry, and
// an ad service is not rebuilt here. It holds a banner's size in dp.
package com.google.android.gms.ads

class AdSize(val width: Int, val height: Int) {
    companion object {
        @JvmField
        val BANNER = AdSize(320, 50)
    }
}
