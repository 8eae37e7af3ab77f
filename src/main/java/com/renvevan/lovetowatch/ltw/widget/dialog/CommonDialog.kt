package com.renvevan.lovetowatch.ltw.widget.dialog

import android.content.Context
import androidx.appcompat.app.AppCompatDialog

/**
 * The dialog PopupDialog places its view in, themed dialog1 (bottom) or dialog2 (centre).
 */
class CommonDialog(context: Context, themeResId: Int) : AppCompatDialog(context, themeResId)
