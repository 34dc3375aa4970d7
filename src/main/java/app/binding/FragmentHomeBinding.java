/*
 * Wraps the inflated fragment_home layout and exposes thirteen views under a NestedScrollView root
 * through final fields. inflate creates the tree and passes it to bind. bind looks up each view in
 * declaration order inside a labeled block. The first missing view breaks out of the block with
 * its ID still held in id, and the code after the block turns that ID into the exception message.
 * getRoot hands back the same root object that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of fragment_home: the search bar, the scan, ship, certificate and to-do
 * entries with their marks, the frequently used apps, the two banners and the news list.
 */
public final class FragmentHomeBinding {
    /**
     * Set from the view passed to bind, cast to NestedScrollView; getRoot returns this reference
     * unchanged.
     */
    public final NestedScrollView rootView;
    public final ConstraintLayout clCert;
    public final ConstraintLayout clSearch;
    public final ConstraintLayout clTodo;
    public final ImageView imgAnnualReport2023;
    public final ImageView imgEnteringShanghai;
    public final LinearLayout llScan;
    public final LinearLayout llShip;
    public final LinearLayout llTodo;
    /**
     * Both RecyclerViews are only looked up here; this class sets no adapter or layout manager on
     * either of them.
     */
    public final RecyclerView rvFrequently;
    public final RecyclerView rvInfo;
    public final TextView tvCertMark;
    public final TextView tvInfoMore;
    public final TextView tvTodoCount;

    /**
     * Stores already-found views without checking them, so only the path through bind guarantees
     * that every field is non-null.
     */
    public FragmentHomeBinding(
            NestedScrollView rootView,
            ConstraintLayout clCert,
            ConstraintLayout clSearch,
            ConstraintLayout clTodo,
            ImageView imgAnnualReport2023,
            ImageView imgEnteringShanghai,
            LinearLayout llScan,
            LinearLayout llShip,
            LinearLayout llTodo,
            RecyclerView rvFrequently,
            RecyclerView rvInfo,
            TextView tvCertMark,
            TextView tvInfoMore,
            TextView tvTodoCount
    ) {
        this.rootView = rootView;
        this.clCert = clCert;
        this.clSearch = clSearch;
        this.clTodo = clTodo;
        this.imgAnnualReport2023 = imgAnnualReport2023;
        this.imgEnteringShanghai = imgEnteringShanghai;
        this.llScan = llScan;
        this.llShip = llShip;
        this.llTodo = llTodo;
        this.rvFrequently = rvFrequently;
        this.rvInfo = rvInfo;
        this.tvCertMark = tvCertMark;
        this.tvInfoMore = tvInfoMore;
        this.tvTodoCount = tvTodoCount;
    }

    /**
     * Inflates fragment_home; parent must be non-null when attaching.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attaching, so the inflater uses parent only for
        // layout parameters, and the addView below does the attaching.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when parent is null. Because attaching comes before
            // bind, a later binding failure leaves the view inside parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every view below is required: the first one missing is named in the NullPointerException.
     */
    public static FragmentHomeBinding bind(View rootView) {
        int id;
        // Leaving this block by break means a lookup returned null; the only normal exit is the
        // return at its end. Example: if cl_cert and cl_search are found but cl_todo is not, id
        // holds R.id.cl_todo at the break, and the exception names cl_todo.
        missingId: {
            id = R.id.cl_cert;
            // The assignment casts implicitly, so a view of another type under this ID throws
            // ClassCastException instead of reaching the null check.
            ConstraintLayout clCert = ViewBindings.findChildViewById(rootView, id);
            if (clCert == null) {
                break missingId;
            }
            id = R.id.cl_search;
            ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
            if (clSearch == null) {
                break missingId;
            }
            id = R.id.cl_todo;
            ConstraintLayout clTodo = ViewBindings.findChildViewById(rootView, id);
            if (clTodo == null) {
                break missingId;
            }
            id = R.id.img_annual_report_2023;
            ImageView imgAnnualReport2023 = ViewBindings.findChildViewById(rootView, id);
            if (imgAnnualReport2023 == null) {
                break missingId;
            }
            id = R.id.img_entering_shanghai;
            ImageView imgEnteringShanghai = ViewBindings.findChildViewById(rootView, id);
            if (imgEnteringShanghai == null) {
                break missingId;
            }
            id = R.id.ll_scan;
            LinearLayout llScan = ViewBindings.findChildViewById(rootView, id);
            if (llScan == null) {
                break missingId;
            }
            id = R.id.ll_ship;
            LinearLayout llShip = ViewBindings.findChildViewById(rootView, id);
            if (llShip == null) {
                break missingId;
            }
            id = R.id.ll_todo;
            LinearLayout llTodo = ViewBindings.findChildViewById(rootView, id);
            if (llTodo == null) {
                break missingId;
            }
            id = R.id.rv_frequently;
            RecyclerView rvFrequently = ViewBindings.findChildViewById(rootView, id);
            if (rvFrequently == null) {
                break missingId;
            }
            id = R.id.rv_info;
            RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
            if (rvInfo == null) {
                break missingId;
            }
            id = R.id.tv_cert_mark;
            TextView tvCertMark = ViewBindings.findChildViewById(rootView, id);
            if (tvCertMark == null) {
                break missingId;
            }
            id = R.id.tv_info_more;
            TextView tvInfoMore = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoMore == null) {
                break missingId;
            }
            id = R.id.tv_todo_count;
            TextView tvTodoCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTodoCount == null) {
                break missingId;
            }
            // The root cast comes last, after all thirteen child lookups have succeeded. A root
            // that is not a NestedScrollView throws ClassCastException at this point.
            return new FragmentHomeBinding((NestedScrollView) rootView, clCert, clSearch, clTodo, imgAnnualReport2023, imgEnteringShanghai, llScan, llShip, llTodo, rvFrequently, rvInfo, tvCertMark, tvInfoMore, tvTodoCount);
        }
        // Reached only through a break, so id still holds the ID whose lookup returned null.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    public NestedScrollView getRoot() {
        return rootView;
    }
}
