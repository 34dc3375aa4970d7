// Stand-in for NewbieGuide (com.github.huburt-Hu:NewbieGuide), not served here: shows a guide once per label: each page's layout is laid
// over the activity's content until one of its dismiss ids (or, when allowed, anywhere) is tapped.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

/**
 * Lays each page's layout on a plain dimmed layer over the activity's content. NewbieGuide cuts
 * the highlighted areas out of its overlay, but this stub draws no highlight at all.
 */
public class Controller {
    private static final String PREFS = "NewbieGuide";
    private final Builder builder;
    private FrameLayout guideLayout;
    private int current;

    Controller(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        Activity activity = builder.fragment.getActivity();
        if (activity == null || builder.guidePages.isEmpty()) return;
        SharedPreferences sp = activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE);
        if (sp.getInt(builder.label, 0) > 0) return;
        sp.edit().putInt(builder.label, 1).apply();
        guideLayout = new FrameLayout(activity);
        guideLayout.setBackgroundColor(Color.argb(0xb2, 0, 0, 0));
        guideLayout.setClickable(true);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(guideLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        current = 0;
        showPage();
    }

    private void showPage() {
        GuidePage page = builder.guidePages.get(current);
        guideLayout.removeAllViews();
        if (page.layoutResId != 0) {
            LayoutInflater.from(guideLayout.getContext()).inflate(page.layoutResId, guideLayout, true);
        }
        for (int id : page.clickToDismissIds) {
            View v = guideLayout.findViewById(id);
            if (v != null) v.setOnClickListener(view -> nextPage());
        }
        guideLayout.setOnClickListener(page.everywhereCancelable ? view -> nextPage() : null);
        if (page.enterAnimation != null) guideLayout.startAnimation(page.enterAnimation);
    }

    private void nextPage() {
        GuidePage page = builder.guidePages.get(current);
        if (page.exitAnimation != null) guideLayout.startAnimation(page.exitAnimation);
        if (++current < builder.guidePages.size()) {
            showPage();
        } else {
            ((ViewGroup) guideLayout.getParent()).removeView(guideLayout);
        }
    }
}
