package app.binding

import android.content.Context
import app.event.IndexedValue
import app.network.callback.ResultCallback
import com.renvevan.lovetowatch.ltw.App
import com.renvevan.lovetowatch.ltw.model.bean.UserBean

class UserSessionSaver : ResultCallback<UserBean> {
    /**
     * All fields are written in one commit; login events and the toast fire only if that commit
     * succeeds.
     */
    public override fun saveUser(data: UserBean) {
        val sp = App.getAppContext().getSharedPreferences("user_sp", Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putLong("id", data.id)
        editor.putString("username", data.username)
        editor.putString("mobile", data.mobile)
        editor.putString("avatar", data.avatar)
        editor.putInt("sex", data.sex)
        editor.putString("refresh_token", data.refreshToken)
        editor.putString("access_token", data.accessToken)
        val success = editor.commit()
        if (success) {
            // Event 1000004 with true marks the logged-in state, mirroring the false sent on
            // session expiry.
            n.a.a.c.b().f(IndexedValue(1000004, true))
            n.a.a.c.b().f(IndexedValue(1000005, null))
            d.e.a.d_2.l("登录成功")
        }
    }
}
