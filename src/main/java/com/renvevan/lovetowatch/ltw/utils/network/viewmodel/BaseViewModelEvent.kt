package com.renvevan.lovetowatch.ltw.utils.network.viewmodel

/**
 * A page action for the host: 1 update, 2 retry, 3 toast, 4 clear.
 */
class BaseViewModelEvent(val action: Int) {
    /**
     * Text for action 3; other actions may leave it null.
     */
    var message: String? = null
}
