/*
 * Wraps the inflated activity_search layout: a LinearLayout root plus twelve children, including
 * the search EditText, a FlowLayout2, two RecyclerViews and four LinearLayout sections. inflate
 * hands the new tree to bind. bind is public here, so a tree inflated elsewhere can be wrapped
 * too. bind resolves each child by id and either returns a binding with every field set or throws.
 * getRoot returns the root to set as content.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

import flowlayout.FlowLayout2;

/**
 * Holds the views of activity_search: the search field with its clear and cancel buttons, the
 * history with its delete button, the app and news results and the empty-result picture.
 */
public final class ActivitySearchBinding {
    public final LinearLayout rootView;
    public final EditText etSearch;
    /**
     * bind only requires that the view with id fl_history is an instance of FlowLayout2; a view of
     * another class fails the lookup's cast with ClassCastException.
     */
    public final FlowLayout2 flHistory;
    public final ImageButton ibDelete;
    public final ImageView ivClear;
    public final ImageView ivEmptyData;
    /**
     * llApp, llEveryoneSearch, llHistory and llNews are whole LinearLayout sections, so showing or
     * hiding one of them shows or hides everything inside it.
     */
    public final LinearLayout llApp;
    public final LinearLayout llEveryoneSearch;
    public final LinearLayout llHistory;
    public final LinearLayout llNews;
    /**
     * rvApp and rvNews come out of bind with no adapter or layout manager set by this class; the
     * screen has to attach both before either RecyclerView shows any rows.
     */
    public final RecyclerView rvApp;
    public final RecyclerView rvNews;
    public final TextView tvCancel;

    public ActivitySearchBinding(
            LinearLayout rootView,
            EditText etSearch,
            FlowLayout2 flHistory,
            ImageButton ibDelete,
            ImageView ivClear,
            ImageView ivEmptyData,
            LinearLayout llApp,
            LinearLayout llEveryoneSearch,
            LinearLayout llHistory,
            LinearLayout llNews,
            RecyclerView rvApp,
            RecyclerView rvNews,
            TextView tvCancel
    ) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.flHistory = flHistory;
        this.ibDelete = ibDelete;
        this.ivClear = ivClear;
        this.ivEmptyData = ivEmptyData;
        this.llApp = llApp;
        this.llEveryoneSearch = llEveryoneSearch;
        this.llHistory = llHistory;
        this.llNews = llNews;
        this.rvApp = rvApp;
        this.rvNews = rvNews;
        this.tvCancel = tvCancel;
    }

    /**
     * Inflates activity_search without a parent, so the caller sets the root as content.
     */
    public static ActivitySearchBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_search, null, false));
    }

    /**
     * Every view below is required: the first one missing is named in the NullPointerException.
     */
    public static ActivitySearchBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out with id still holding that view's id, so the exception names
        // the first missing view in this order: et_search is checked first and tv_cancel last.
        missingId: {
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }
            id = R.id.fl_history;
            FlowLayout2 flHistory = ViewBindings.findChildViewById(rootView, id);
            if (flHistory == null) {
                break missingId;
            }
            id = R.id.ib_delete;
            ImageButton ibDelete = ViewBindings.findChildViewById(rootView, id);
            if (ibDelete == null) {
                break missingId;
            }
            id = R.id.iv_clear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }
            id = R.id.iv_empty_data;
            ImageView ivEmptyData = ViewBindings.findChildViewById(rootView, id);
            if (ivEmptyData == null) {
                break missingId;
            }
            id = R.id.ll_app;
            LinearLayout llApp = ViewBindings.findChildViewById(rootView, id);
            if (llApp == null) {
                break missingId;
            }
            id = R.id.ll_everyone_search;
            LinearLayout llEveryoneSearch = ViewBindings.findChildViewById(rootView, id);
            if (llEveryoneSearch == null) {
                break missingId;
            }
            id = R.id.ll_history;
            LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
            if (llHistory == null) {
                break missingId;
            }
            id = R.id.ll_news;
            LinearLayout llNews = ViewBindings.findChildViewById(rootView, id);
            if (llNews == null) {
                break missingId;
            }
            id = R.id.rv_app;
            RecyclerView rvApp = ViewBindings.findChildViewById(rootView, id);
            if (rvApp == null) {
                break missingId;
            }
            id = R.id.rv_news;
            RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
            if (rvNews == null) {
                break missingId;
            }
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
            // The cast demands a LinearLayout root; a tree topped by another type passes every
            // lookup and then fails here with ClassCastException.
            return new ActivitySearchBinding((LinearLayout) rootView, etSearch, flHistory, ibDelete, ivClear, ivEmptyData, llApp, llEveryoneSearch, llHistory, llNews, rvApp, rvNews, tvCancel);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    /**
     * Returns the LinearLayout stored at construction, the same object on every call.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
