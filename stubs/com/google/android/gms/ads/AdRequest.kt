// Stand-in for Google Mobile Ads' AdRequest: play-services-ads is served by no reachable registry,
// and an ad service is not rebuilt here. A request carries nothing; it is only handed to AdView.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}
