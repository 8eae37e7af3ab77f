package com.renvevan.lovetowatch.ltw.model.bean

/**
 * The home screen's tabs, read from the asset homepage_tabs_config.json.
 */
class HomePageTab {
    /**
     * Empty until filled from the asset.
     */
    var tabs: MutableList<Tabs> = ArrayList()

    class Tabs {
        var index: Int = 0
        var title: String = ""
    }
}
