package com.renvevan.lovetowatch.ltw.startup

import android.app.Application
import com.kwad.sdk.api.KsAdSDK

/**
 * Third-party startup; App runs it only once the user has agreed to the privacy policy.
 */
object StartupInitializer {
    fun init(application: Application) {
        KsAdSDK.init(application)
    }
}
