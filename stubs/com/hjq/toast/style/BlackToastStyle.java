// Stand-in for com.hjq.toast.style.BlackToastStyle (the toast library is not served). Text toasts of
// apps targeting API 30+ are drawn by the system, so the stand-in keeps the system's dark toast look.
package com.hjq.toast.style;

public class BlackToastStyle {
}
