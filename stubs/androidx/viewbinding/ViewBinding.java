// Stand-in for androidx.viewbinding.ViewBinding (the databinding artifact is not served by Maven Central):
// the one-method interface that generated and hand-written view bindings implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
