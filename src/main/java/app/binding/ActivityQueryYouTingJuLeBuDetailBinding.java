/*
 * Wraps the inflated activity_query_you_ting_ju_le_bu_detail layout in one object that holds its
 * root LinearLayout and five TextViews, so callers read the views through fields instead of
 * looking each one up. Both inflate overloads end in bind. bind resolves every child by id and
 * throws if any is absent, so a binding it returns never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of activity_query_you_ting_ju_le_bu_detail: the club's name, person, place and dates.
 */
public final class ActivityQueryYouTingJuLeBuDetailBinding {
    public final LinearLayout root;
    public final TextView clubNameTxt;
    public final TextView clubPersonTxt;
    public final TextView clubPlaceTxt;
    public final TextView clubDate1Txt;
    public final TextView clubDate2Txt;

    /**
     * Stores the given views without checks; only bind guarantees they are non-null and come from
     * one inflated tree.
     */
    public ActivityQueryYouTingJuLeBuDetailBinding(LinearLayout root, TextView clubNameTxt, TextView clubPersonTxt, TextView clubPlaceTxt, TextView clubDate1Txt, TextView clubDate2Txt) {
        this.root = root;
        this.clubNameTxt = clubNameTxt;
        this.clubPersonTxt = clubPersonTxt;
        this.clubPlaceTxt = clubPlaceTxt;
        this.clubDate1Txt = clubDate1Txt;
        this.clubDate2Txt = clubDate2Txt;
    }

    public static ActivityQueryYouTingJuLeBuDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityQueryYouTingJuLeBuDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from parent without adding it; the optional addView below does the attaching, and
        // attachToParent true with a null parent fails there with a NullPointerException.
        View rootView = inflater.inflate(R.layout.activity_query_you_ting_ju_le_bu_detail, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static ActivityQueryYouTingJuLeBuDetailBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still set to the view just
        // tried, so the first missing view in this order is the one reported.
        missingId: {
            id = R.id.club_name_txt;
            TextView clubNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (clubNameTxt == null) {
                break missingId;
            }
            id = R.id.club_person_txt;
            TextView clubPersonTxt = ViewBindings.findChildViewById(rootView, id);
            if (clubPersonTxt == null) {
                break missingId;
            }
            id = R.id.club_place_txt;
            TextView clubPlaceTxt = ViewBindings.findChildViewById(rootView, id);
            if (clubPlaceTxt == null) {
                break missingId;
            }
            id = R.id.club_date1_txt;
            TextView clubDate1Txt = ViewBindings.findChildViewById(rootView, id);
            if (clubDate1Txt == null) {
                break missingId;
            }
            id = R.id.club_date2_txt;
            TextView clubDate2Txt = ViewBindings.findChildViewById(rootView, id);
            if (clubDate2Txt == null) {
                break missingId;
            }
            // The cast requires the layout's top element to be a LinearLayout; any other type
            // raises ClassCastException here even when all five lookups succeeded.
            return new ActivityQueryYouTingJuLeBuDetailBinding((LinearLayout) rootView, clubNameTxt, clubPersonTxt, clubPlaceTxt, clubDate1Txt, clubDate2Txt);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
