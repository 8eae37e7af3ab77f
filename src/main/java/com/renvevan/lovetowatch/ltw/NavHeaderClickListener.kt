package com.renvevan.lovetowatch.ltw

import android.content.Context
import android.view.View
import app.util.ActivityUtils
import com.renvevan.lovetowatch.ltw.ui.set.EditProfileActivity
import com.renvevan.lovetowatch.ltw.ui.user.LoginActivity

/**
 * The drawer header: the login screen while no user id is stored, else the profile editor.
 */
class NavHeaderClickListener(val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // A missing id reads as 0, so any id of zero or less opens login. The file and key must
        // match where the login is stored.
        val uid = activity.getSharedPreferences("user_sp", Context.MODE_PRIVATE).getLong("id", 0)
        if (uid > 0) {
            ActivityUtils.startActivity(EditProfileActivity::class.java)
        } else {
            ActivityUtils.startActivity(LoginActivity::class.java)
        }
    }
}
