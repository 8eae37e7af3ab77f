/*
 * Displays the ut_common_step layout as the activity's content inside the onCreate overload that
 * also receives a PersistableBundle.
 */
package com.renvevan.lovetowatch.ltw.ui.temp

import android.os.Bundle
import android.os.PersistableBundle

import androidx.fragment.app.FragmentActivity

import com.renvevan.lovetowatch.ltw.R

class TempActivity: FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        setContentView(R.layout.ut_common_step)
    }
}
