/*
 * Builds a banner-sized AdView for the given Context and starts loading an ad right away.
 */
package com.soldavia.eztictactoe.screen

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

object BannerAdViewFactory : (Context) -> AdView {
    override fun invoke(ctx: Context): AdView {
        return AdView(ctx).apply {
            // Set the Ad size and ID
            setAdSize(AdSize.BANNER)
            adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
            // The view is returned already requesting an ad.
            loadAd(AdRequest.Builder().build())
        }
    }
}
