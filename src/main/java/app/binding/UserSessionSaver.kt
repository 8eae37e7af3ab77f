/*
 * Stores a logged-in user's profile and both tokens in the user_sp preferences, and only after the
 * synchronous commit succeeds announces the login on the default EventBus and shows a toast.
 */
package app.binding

import android.content.Context
import app.event.IndexedValue
import app.network.callback.ResultCallback
import com.renvevan.lovetowatch.ltw.App
import com.renvevan.lovetowatch.ltw.model.bean.UserBean
import com.hjq.toast.ToastUtils
import org.greenrobot.eventbus.EventBus

class UserSessionSaver : ResultCallback<UserBean> {
    public override fun onResult(data: UserBean) {
        val sp = App.context.getSharedPreferences("user_sp", Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putLong("id", data.id)
        editor.putString("username", data.username)
        editor.putString("mobile", data.mobile)
        editor.putString("avatar", data.avatar)
        editor.putInt("sex", data.sex)
        editor.putString("refresh_token", data.refreshToken)
        editor.putString("access_token", data.accessToken)
        // commit writes synchronously and returns false on failure; then no events or toast
        // follow, and nothing else reports it.
        val success = editor.commit()
        if (success) {
            EventBus.getDefault().post(IndexedValue(1000004, true))
            EventBus.getDefault().post(IndexedValue(1000005, null))
            ToastUtils.show("登录成功")
        }
    }
}
