/*
 * Inflates a drawer layout and pairs it with a nested BottomBarBinding for the included content
 * view and with a MyNavigationView. inflate first finds R.id.content_binding and passes that
 * subtree to BottomBarBinding.bind, which runs its own four checks before the navigation view is
 * looked up. rootView and drawerLayout end up holding the same DrawerLayout object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.renvevan.lovetowatch.ltw.widget.MyNavigationView;
import com.renvevan.lovetowatch.ltw.R;

/**
 * 抽屉主界面
 */
public final class DrawerMainBinding implements ViewBinding {
    public final DrawerLayout rootView;
    public final BottomBarBinding contentBinding;
    public final DrawerLayout drawerLayout;
    public final MyNavigationView navigationView;

    public DrawerMainBinding(DrawerLayout rootView, BottomBarBinding contentBinding,
                             DrawerLayout drawerLayout,
                             MyNavigationView navigationView) {
        this.rootView = rootView;
        this.contentBinding = contentBinding;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
    }

    /**
     * Inflates R.layout.drawer_main and looks up each view by its id; the first one missing is named in
     * the exception.
     */
    @NonNull
    public static DrawerMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the drawer root comes back detached, and the
        // caller must attach it.
        View rootView = inflater.inflate(R.layout.drawer_main, null, false);
        int id;
        missingId:
        {
            id = R.id.content_binding;
            // This view is fetched as a plain View because BottomBarBinding.bind checks its type
            // by casting it to ConstraintLayout.
            View contentBindingView = rootView.findViewById(id);
            if (contentBindingView == null) {
                break missingId;
            }
            // A missing inner view makes bind throw from inside, naming that inner id (for example
            // R.id.bottom_bar). In that case the throw at the end of this method is never reached.
            BottomBarBinding contentBinding = BottomBarBinding.bind(contentBindingView);
            id = R.id.navigation_view;
            MyNavigationView navigationView = rootView.findViewById(id);
            if (navigationView == null) {
                break missingId;
            }
            // The root is passed twice, once as rootView and once as drawerLayout.
            return new DrawerMainBinding((DrawerLayout) rootView, contentBinding, (DrawerLayout) rootView, navigationView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
