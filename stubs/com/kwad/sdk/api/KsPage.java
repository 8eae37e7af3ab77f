// Stand-in for what the content SDK's pages share (closed SDK, not served): the listeners the app
// attaches and a plain fragment that shows which page and placement it stands for, reporting its
// resume and pause to the page listener. A page fragment the system restores from saved state keeps
// its label and has no listener.
package com.kwad.sdk.api;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public abstract class KsPage {
    private final PageFragment fragment = new PageFragment();
    KsContentPage.PageListener pageListener;
    KsContentPage.VideoListener videoListener;

    KsPage(KsScene scene, String kind) {
        Bundle arguments = new Bundle();
        arguments.putString("label", kind + " · posId " + scene.getPosId());
        fragment.setArguments(arguments);
        fragment.page = this;
    }

    /**
     * Stored only: nothing here plays video, so this listener is never called.
     */
    public void setVideoListener(KsContentPage.VideoListener listener) {
        this.videoListener = listener;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public static final class PageFragment extends Fragment {
        KsPage page;
        private final KsContentPage.ContentItem item = new KsContentPage.ContentItem();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            TextView label = new TextView(inflater.getContext());
            label.setGravity(Gravity.CENTER);
            label.setText(requireArguments().getString("label"));
            return label;
        }

        @Override
        public void onResume() {
            super.onResume();
            if (page != null && page.pageListener != null) {
                page.pageListener.onPageResume(item);
            }
        }

        @Override
        public void onPause() {
            if (page != null && page.pageListener != null) {
                page.pageListener.onPagePause(item);
            }
            super.onPause();
        }
    }
}
