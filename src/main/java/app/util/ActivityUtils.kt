/*
 * Keeps a list of activities, treats the last entry as the top one, and starts new activities from
 * it. The list is filled elsewhere. With an empty list both start methods do nothing.
 */
package app.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle

object ActivityUtils {

    /**
     * Activity 栈
     */
    val activityStack: MutableList<Activity> = ArrayList()

    /**
     * 获取Activity 栈顶 Activity
     */
    fun getTopActivity(): Activity? {
        // The top is the last element, so activities must be appended when created and removed
        // when destroyed.
        return if (activityStack.size > 0) {
            activityStack[activityStack.size - 1]
        } else null
    }

    /**
     * 通过用 class 打开指定的 Activity
     */
    fun <T : Activity?> startActivity(cla: Class<T>) {
        val topActivity = getTopActivity()
        if (topActivity != null) {
            // Starting from the top activity gives the Intent an Activity context, so no new-task
            // flag is needed.
            val intent = Intent(topActivity, cla)
            topActivity.startActivity(intent)
        }
    }

    /**
     * 携带数据
     */
    fun <T : Activity?> startActivityWithBundle(cla: Class<T>, bundle: Bundle) {
        val topActivity = getTopActivity()
        if (topActivity != null) {
            val intent = Intent(topActivity, cla)
            intent.putExtras(bundle)
            topActivity.startActivity(intent)
        }
    }

}
