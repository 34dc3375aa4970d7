/*
 * Binds the views of the inflated activity_query_chaoxichaxun tree: name and date selectors with
 * their icons, search, the no-data view, a LineChart and two grids of TextView cells. inflate
 * produces the tree, and bind performs sixty-eight id lookups in a fixed order before calling the
 * constructor with all of them. The order is the header views first, then table1's cells row by
 * row, then table2's date and height rows in turn. If any lookup returns null, no binding is built
 * and a NullPointerException names the first absent id. The fields are final and only hold
 * references; nothing here reads or writes their contents.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Holds the views of activity_query_chaoxichaxun: port and date pickers, search, the tide chart and the two tide tables.
 */
public final class ActivityQueryChaoxichaxunBinding {
    /**
     * The inflated root itself, cast to LinearLayout in bind; table1, table2 and image are further
     * LinearLayouts found inside it.
     */
    public final LinearLayout root;
    /**
     * The name and date selectors are plain TextViews, each paired with an ImageView found under
     * its own id.
     */
    public final TextView selectName;
    public final ImageView ivSelectName;
    /**
     * Field order here matches both the constructor's argument order and bind's lookup order,
     * header views first.
     */
    public final TextView selectDate;
    public final ImageView ivSelectDate;
    /**
     * A TextView under R.id.search; the binding registers no listeners on it or on any other view.
     */
    public final TextView search;
    /**
     * A RelativeLayout found like any other view; the binding keeps it but never changes its
     * visibility.
     */
    public final RelativeLayout rlNoData;
    /**
     * The chart title and table title are separate TextViews, found just before image and table1
     * respectively.
     */
    public final TextView tvTideChartTitle;
    /**
     * Typed LinearLayout and bound from R.id.image; bind finds it right before chart01.
     */
    public final LinearLayout image;
    /**
     * A LineChart from the charting library imported above; the binding sets no data or axes on it
     * and only hands it over.
     */
    public final LineChart chart01;
    public final TextView tvTideTableTitle;
    /**
     * table1 is found before its cells, but the cells are searched from rootView, so their ids
     * need not sit inside table1 for bind to succeed.
     */
    public final LinearLayout table1;
    /**
     * table1 has two rows with cells in columns 2 to 5, eight TextViews in all; the field names
     * carry row and column as in the ids, for example table1Row2Col5 from table1_row2_col5.
     */
    public final TextView table1Row1Col2;
    public final TextView table1Row1Col3;
    public final TextView table1Row1Col4;
    public final TextView table1Row1Col5;
    /**
     * Row 2 of table1 repeats row 1's columns 2 to 5.
     */
    public final TextView table1Row2Col2;
    public final TextView table1Row2Col3;
    public final TextView table1Row2Col4;
    public final TextView table1Row2Col5;
    /**
     * table2's cells come in four blocks, each a date row followed by a height row, with columns 2
     * to 7: 4 × 2 × 6 = 48 TextViews.
     */
    public final LinearLayout table2;
    /**
     * Block 1 date row, columns 2 to 7; the field names follow the lower-case ids, as
     * table2_daterow1_col2 gives table2Daterow1Col2.
     */
    public final TextView table2Daterow1Col2;
    public final TextView table2Daterow1Col3;
    public final TextView table2Daterow1Col4;
    public final TextView table2Daterow1Col5;
    public final TextView table2Daterow1Col6;
    public final TextView table2Daterow1Col7;
    /**
     * Column N of a height row pairs by name with column N of the date row in the same block, as
     * table2Heightrow1Col3 with table2Daterow1Col3; nothing in the binding checks that they match.
     */
    public final TextView table2Heightrow1Col2;
    public final TextView table2Heightrow1Col3;
    public final TextView table2Heightrow1Col4;
    public final TextView table2Heightrow1Col5;
    public final TextView table2Heightrow1Col6;
    public final TextView table2Heightrow1Col7;
    /**
     * Block 2 is laid out like block 1: six date cells, then six height cells.
     */
    public final TextView table2Daterow2Col2;
    public final TextView table2Daterow2Col3;
    public final TextView table2Daterow2Col4;
    public final TextView table2Daterow2Col5;
    public final TextView table2Daterow2Col6;
    public final TextView table2Daterow2Col7;
    public final TextView table2Heightrow2Col2;
    public final TextView table2Heightrow2Col3;
    public final TextView table2Heightrow2Col4;
    public final TextView table2Heightrow2Col5;
    public final TextView table2Heightrow2Col6;
    public final TextView table2Heightrow2Col7;
    /**
     * Block 3 follows the same six-plus-six pattern.
     */
    public final TextView table2Daterow3Col2;
    public final TextView table2Daterow3Col3;
    public final TextView table2Daterow3Col4;
    public final TextView table2Daterow3Col5;
    public final TextView table2Daterow3Col6;
    public final TextView table2Daterow3Col7;
    public final TextView table2Heightrow3Col2;
    public final TextView table2Heightrow3Col3;
    public final TextView table2Heightrow3Col4;
    public final TextView table2Heightrow3Col5;
    public final TextView table2Heightrow3Col6;
    public final TextView table2Heightrow3Col7;
    /**
     * The fourth block is the last one bound; its height row ends both the field list and the
     * lookup order.
     */
    public final TextView table2Daterow4Col2;
    public final TextView table2Daterow4Col3;
    public final TextView table2Daterow4Col4;
    public final TextView table2Daterow4Col5;
    public final TextView table2Daterow4Col6;
    public final TextView table2Daterow4Col7;
    public final TextView table2Heightrow4Col2;
    public final TextView table2Heightrow4Col3;
    public final TextView table2Heightrow4Col4;
    public final TextView table2Heightrow4Col5;
    public final TextView table2Heightrow4Col6;
    /**
     * Last field: cell 48 of table2 and view 68 after root.
     */
    public final TextView table2Heightrow4Col7;

    /**
     * Takes root plus sixty-eight views. Most are TextViews, so any two swapped here compile
     * cleanly and bind the wrong cell; the order must stay in step with the call in bind and with
     * the field list.
     */
    public ActivityQueryChaoxichaxunBinding(LinearLayout root, TextView selectName, ImageView ivSelectName, TextView selectDate, ImageView ivSelectDate, TextView search, RelativeLayout rlNoData, TextView tvTideChartTitle, LinearLayout image, LineChart chart01, TextView tvTideTableTitle, LinearLayout table1, TextView table1Row1Col2, TextView table1Row1Col3, TextView table1Row1Col4, TextView table1Row1Col5, TextView table1Row2Col2, TextView table1Row2Col3, TextView table1Row2Col4, TextView table1Row2Col5, LinearLayout table2, TextView table2Daterow1Col2, TextView table2Daterow1Col3, TextView table2Daterow1Col4, TextView table2Daterow1Col5, TextView table2Daterow1Col6, TextView table2Daterow1Col7, TextView table2Heightrow1Col2, TextView table2Heightrow1Col3, TextView table2Heightrow1Col4, TextView table2Heightrow1Col5, TextView table2Heightrow1Col6, TextView table2Heightrow1Col7, TextView table2Daterow2Col2, TextView table2Daterow2Col3, TextView table2Daterow2Col4, TextView table2Daterow2Col5, TextView table2Daterow2Col6, TextView table2Daterow2Col7, TextView table2Heightrow2Col2, TextView table2Heightrow2Col3, TextView table2Heightrow2Col4, TextView table2Heightrow2Col5, TextView table2Heightrow2Col6, TextView table2Heightrow2Col7, TextView table2Daterow3Col2, TextView table2Daterow3Col3, TextView table2Daterow3Col4, TextView table2Daterow3Col5, TextView table2Daterow3Col6, TextView table2Daterow3Col7, TextView table2Heightrow3Col2, TextView table2Heightrow3Col3, TextView table2Heightrow3Col4, TextView table2Heightrow3Col5, TextView table2Heightrow3Col6, TextView table2Heightrow3Col7, TextView table2Daterow4Col2, TextView table2Daterow4Col3, TextView table2Daterow4Col4, TextView table2Daterow4Col5, TextView table2Daterow4Col6, TextView table2Daterow4Col7, TextView table2Heightrow4Col2, TextView table2Heightrow4Col3, TextView table2Heightrow4Col4, TextView table2Heightrow4Col5, TextView table2Heightrow4Col6, TextView table2Heightrow4Col7) {
        // Plain assignments with no checks; whatever bind passes, including the result of its
        // casts, is what the fields keep.
        this.root = root;
        this.selectName = selectName;
        this.ivSelectName = ivSelectName;
        this.selectDate = selectDate;
        this.ivSelectDate = ivSelectDate;
        this.search = search;
        this.rlNoData = rlNoData;
        this.tvTideChartTitle = tvTideChartTitle;
        this.image = image;
        this.chart01 = chart01;
        this.tvTideTableTitle = tvTideTableTitle;
        this.table1 = table1;
        this.table1Row1Col2 = table1Row1Col2;
        this.table1Row1Col3 = table1Row1Col3;
        this.table1Row1Col4 = table1Row1Col4;
        this.table1Row1Col5 = table1Row1Col5;
        this.table1Row2Col2 = table1Row2Col2;
        this.table1Row2Col3 = table1Row2Col3;
        this.table1Row2Col4 = table1Row2Col4;
        this.table1Row2Col5 = table1Row2Col5;
        this.table2 = table2;
        this.table2Daterow1Col2 = table2Daterow1Col2;
        this.table2Daterow1Col3 = table2Daterow1Col3;
        this.table2Daterow1Col4 = table2Daterow1Col4;
        this.table2Daterow1Col5 = table2Daterow1Col5;
        this.table2Daterow1Col6 = table2Daterow1Col6;
        this.table2Daterow1Col7 = table2Daterow1Col7;
        this.table2Heightrow1Col2 = table2Heightrow1Col2;
        this.table2Heightrow1Col3 = table2Heightrow1Col3;
        this.table2Heightrow1Col4 = table2Heightrow1Col4;
        this.table2Heightrow1Col5 = table2Heightrow1Col5;
        this.table2Heightrow1Col6 = table2Heightrow1Col6;
        this.table2Heightrow1Col7 = table2Heightrow1Col7;
        this.table2Daterow2Col2 = table2Daterow2Col2;
        this.table2Daterow2Col3 = table2Daterow2Col3;
        this.table2Daterow2Col4 = table2Daterow2Col4;
        this.table2Daterow2Col5 = table2Daterow2Col5;
        this.table2Daterow2Col6 = table2Daterow2Col6;
        this.table2Daterow2Col7 = table2Daterow2Col7;
        this.table2Heightrow2Col2 = table2Heightrow2Col2;
        this.table2Heightrow2Col3 = table2Heightrow2Col3;
        this.table2Heightrow2Col4 = table2Heightrow2Col4;
        this.table2Heightrow2Col5 = table2Heightrow2Col5;
        this.table2Heightrow2Col6 = table2Heightrow2Col6;
        this.table2Heightrow2Col7 = table2Heightrow2Col7;
        this.table2Daterow3Col2 = table2Daterow3Col2;
        this.table2Daterow3Col3 = table2Daterow3Col3;
        this.table2Daterow3Col4 = table2Daterow3Col4;
        this.table2Daterow3Col5 = table2Daterow3Col5;
        this.table2Daterow3Col6 = table2Daterow3Col6;
        this.table2Daterow3Col7 = table2Daterow3Col7;
        this.table2Heightrow3Col2 = table2Heightrow3Col2;
        this.table2Heightrow3Col3 = table2Heightrow3Col3;
        this.table2Heightrow3Col4 = table2Heightrow3Col4;
        this.table2Heightrow3Col5 = table2Heightrow3Col5;
        this.table2Heightrow3Col6 = table2Heightrow3Col6;
        this.table2Heightrow3Col7 = table2Heightrow3Col7;
        this.table2Daterow4Col2 = table2Daterow4Col2;
        this.table2Daterow4Col3 = table2Daterow4Col3;
        this.table2Daterow4Col4 = table2Daterow4Col4;
        this.table2Daterow4Col5 = table2Daterow4Col5;
        this.table2Daterow4Col6 = table2Daterow4Col6;
        this.table2Daterow4Col7 = table2Daterow4Col7;
        this.table2Heightrow4Col2 = table2Heightrow4Col2;
        this.table2Heightrow4Col3 = table2Heightrow4Col3;
        this.table2Heightrow4Col4 = table2Heightrow4Col4;
        this.table2Heightrow4Col5 = table2Heightrow4Col5;
        this.table2Heightrow4Col6 = table2Heightrow4Col6;
        this.table2Heightrow4Col7 = table2Heightrow4Col7;
    }

    public static ActivityQueryChaoxichaxunBinding inflate(LayoutInflater inflater) {
        // A null parent means no layout parameters come from a container and nothing is attached.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false.
     */
    public static ActivityQueryChaoxichaxunBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach even when asked; parent only supplies layout
        // parameters for the root.
        View rootView = inflater.inflate(R.layout.activity_query_chaoxichaxun, parent, false);
        // Attaching happens before bind, so a NullPointerException from a missing view leaves the
        // root already in parent.
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Every path to a binding, from either inflate overload, goes through bind.
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static ActivityQueryChaoxichaxunBinding bind(View rootView) {
        // Set before each search and left unchanged on break, so the throw below always reports
        // the id whose search failed.
        int id;
        // Sixty-eight searches run inside this block; each null result breaks out at once, and
        // only a full run reaches the constructor call.
        missingId: {
            id = R.id.select_name;
            // A found view of the wrong class fails at this typed assignment with
            // ClassCastException, not with the missing-view message.
            TextView selectName = ViewBindings.findChildViewById(rootView, id);
            if (selectName == null) {
                break missingId;
            }
            id = R.id.iv_select_name;
            ImageView ivSelectName = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectName == null) {
                break missingId;
            }
            id = R.id.select_date;
            // Each selector's TextView is searched before its ImageView.
            TextView selectDate = ViewBindings.findChildViewById(rootView, id);
            if (selectDate == null) {
                break missingId;
            }
            id = R.id.iv_select_date;
            ImageView ivSelectDate = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectDate == null) {
                break missingId;
            }
            // Example: if search and rl_no_data are both absent, the break happens here and
            // rl_no_data is never searched, so only search is named.
            id = R.id.search;
            TextView search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }
            // Sixth lookup; a layout without rl_no_data stops bind here even if the chart and
            // tables are complete.
            id = R.id.rl_no_data;
            RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
            if (rlNoData == null) {
                break missingId;
            }
            id = R.id.tv_tide_chart_title;
            TextView tvTideChartTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTideChartTitle == null) {
                break missingId;
            }
            id = R.id.image;
            // image must be a LinearLayout in the layout; any other ViewGroup under this id throws
            // ClassCastException here.
            LinearLayout image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.chart01;
            // The declared type is LineChart, so a plain View under chart01 fails with
            // ClassCastException on this assignment.
            LineChart chart01 = ViewBindings.findChildViewById(rootView, id);
            if (chart01 == null) {
                break missingId;
            }
            id = R.id.tv_tide_table_title;
            // Tenth lookup, the last header view before the tables.
            TextView tvTideTableTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTideTableTitle == null) {
                break missingId;
            }
            id = R.id.table1;
            // Container lookups such as table1 and table2 only check that the id exists; the cell
            // lookups after them search from rootView again, not from the container.
            LinearLayout table1 = ViewBindings.findChildViewById(rootView, id);
            if (table1 == null) {
                break missingId;
            }
            id = R.id.table1_row1_col2;
            // table1's cells are checked row 1 before row 2, and column 2 up to column 5 within
            // each row.
            TextView table1Row1Col2 = ViewBindings.findChildViewById(rootView, id);
            if (table1Row1Col2 == null) {
                break missingId;
            }
            id = R.id.table1_row1_col3;
            TextView table1Row1Col3 = ViewBindings.findChildViewById(rootView, id);
            if (table1Row1Col3 == null) {
                break missingId;
            }
            id = R.id.table1_row1_col4;
            TextView table1Row1Col4 = ViewBindings.findChildViewById(rootView, id);
            if (table1Row1Col4 == null) {
                break missingId;
            }
            id = R.id.table1_row1_col5;
            TextView table1Row1Col5 = ViewBindings.findChildViewById(rootView, id);
            if (table1Row1Col5 == null) {
                break missingId;
            }
            // Row 2 of table1 starts here, after all four row 1 cells passed.
            id = R.id.table1_row2_col2;
            TextView table1Row2Col2 = ViewBindings.findChildViewById(rootView, id);
            if (table1Row2Col2 == null) {
                break missingId;
            }
            id = R.id.table1_row2_col3;
            TextView table1Row2Col3 = ViewBindings.findChildViewById(rootView, id);
            if (table1Row2Col3 == null) {
                break missingId;
            }
            id = R.id.table1_row2_col4;
            TextView table1Row2Col4 = ViewBindings.findChildViewById(rootView, id);
            if (table1Row2Col4 == null) {
                break missingId;
            }
            // Last table1 cell, lookup 19; column 5 of row 2 closes the eight-cell grid.
            id = R.id.table1_row2_col5;
            TextView table1Row2Col5 = ViewBindings.findChildViewById(rootView, id);
            if (table1Row2Col5 == null) {
                break missingId;
            }
            // Reached only after nineteen successful lookups: ten header views, table1 and its
            // eight cells.
            id = R.id.table2;
            LinearLayout table2 = ViewBindings.findChildViewById(rootView, id);
            if (table2 == null) {
                break missingId;
            }
            // Each table2 block is searched date row first, columns 2 to 7, then its height row
            // the same way: twelve lookups per block.
            id = R.id.table2_daterow1_col2;
            TextView table2Daterow1Col2 = ViewBindings.findChildViewById(rootView, id);
            if (table2Daterow1Col2 == null) {
                break missingId;
            }
            id = R.id.table2_daterow1_col3;
            TextView table2Daterow1Col3 = ViewBindings.findChildViewById(rootView, id);
            if (table2Daterow1Col3 == null) {
                break missingId;
            }
            id = R.id.table2_daterow1_col4;
            TextView table2Daterow1Col4 = ViewBindings.findChildViewById(rootView, id);
            if (table2Daterow1Col4 == null) {
                break missingId;
            }
            id = R.id.table2_daterow1_col5;
            TextView table2Daterow1Col5 = ViewBindings.findChildViewById(rootView, id);
            if (table2Daterow1Col5 == null) {
                break missingId;
            }
            id = R.id.table2_daterow1_col6;
            TextView table2Daterow1Col6 = ViewBindings.findChildViewById(rootView, id);
            if (table2Daterow1Col6 == null) {
                break missingId;
            }
            // Column 7 is the last one searched in every table2 row.
            id = R.id.table2_daterow1_col7;
            TextView table2Daterow1Col7 = ViewBindings.findChildViewById(rootView, id);
            if (table2Daterow1Col7 == null) {
                break missingId;
            }
            // First height row; a gap here is reported only if the whole first date row was
            // present.
            id = R.id.table2_heightrow1_col2;
            TextView table2Heightrow1Col2 = ViewBindings.findChildViewById(rootView, id);
            if (table2Heightrow1Col2 == null) {
                break missingId;
            }
            id = R.id.table2_heightrow1_col3;
            TextView table2Heightrow1Col3 = ViewBindings.findChildViewById(rootView, id);
            if (table2Heightrow1Col3 == null) {
                break missingId;
            }
            id = R.id.table2_heightrow1_col4;
            TextView table2Heightrow1Col4 = ViewBindings.findChildViewById(rootView, id);
            if (table2Heightrow1Col4 == null) {
                break missingId;
            }
            id = R.id.table2_heightrow1_col5;
            TextView table2Heightrow1Col5 = ViewBindings.findChildViewById(rootView, id);
            if (table2Heightrow1Col5 == null) {
                break missingId;
            }
            id = R.id.table2_heightrow1_col6;
            TextView table2Heightrow1Col6 = ViewBindings.findChildViewById(rootView, id);
            if (table2Heightrow1Col6 == null) {
                break missingId;
            }
            // Lookup 32 ends block one.
            id = R.id.table2_heightrow1_col7;
            TextView table2Heightrow1Col7 = ViewBindings.findChildViewById(rootView, id);
            if (table2Heightrow1Col7 == null) {
                break missingId;
            }
            // Second block, the 33rd lookup: table2 is the 20th and block one takes the next
            // twelve.
            id = R.id.table2_daterow2_col2;
            TextView table2Daterow2Col2 = ViewBindings.findChildViewById(rootView, id);
            if (table2Daterow2Col2 == null) {
                break missingId;
            }
            id = R.id.table2_daterow2_col3;
            TextView table2Daterow2Col3 = ViewBindings.findChildViewById(rootView, id);
            if (table2Daterow2Col3 == null) {
                break missingId;
            }
            id = R.id.table2_daterow2_col4;
            TextView table2Daterow2Col4 = ViewBindings.findChildViewById(rootView, id);
            if (table2Daterow2Col4 == null) {
                break missingId;
            }
            id = R.id.table2_daterow2_col5;
            TextView table2Daterow2Col5 = ViewBindings.findChildViewById(rootView, id);
            if (table2Daterow2Col5 == null) {
                break missingId;
            }
            id = R.id.table2_daterow2_col6;
            TextView table2Daterow2Col6 = ViewBindings.findChildViewById(rootView, id);
            if (table2Daterow2Col6 == null) {
                break missingId;
            }
            // Ends the date row of block two, lookup 38.
            id = R.id.table2_daterow2_col7;
            TextView table2Daterow2Col7 = ViewBindings.findChildViewById(rootView, id);
            if (table2Daterow2Col7 == null) {
                break missingId;
            }
            id = R.id.table2_heightrow2_col2;
            TextView table2Heightrow2Col2 = ViewBindings.findChildViewById(rootView, id);
            if (table2Heightrow2Col2 == null) {
                break missingId;
            }
            id = R.id.table2_heightrow2_col3;
            TextView table2Heightrow2Col3 = ViewBindings.findChildViewById(rootView, id);
            if (table2Heightrow2Col3 == null) {
                break missingId;
            }
            id = R.id.table2_heightrow2_col4;
            TextView table2Heightrow2Col4 = ViewBindings.findChildViewById(rootView, id);
            if (table2Heightrow2Col4 == null) {
                break missingId;
            }
            id = R.id.table2_heightrow2_col5;
            TextView table2Heightrow2Col5 = ViewBindings.findChildViewById(rootView, id);
            if (table2Heightrow2Col5 == null) {
                break missingId;
            }
            id = R.id.table2_heightrow2_col6;
            TextView table2Heightrow2Col6 = ViewBindings.findChildViewById(rootView, id);
            if (table2Heightrow2Col6 == null) {
                break missingId;
            }
            id = R.id.table2_heightrow2_col7;
            TextView table2Heightrow2Col7 = ViewBindings.findChildViewById(rootView, id);
            if (table2Heightrow2Col7 == null) {
                break missingId;
            }
            // Third block, lookups 45 to 56; any failure in it means blocks one and two were
            // complete.
            id = R.id.table2_daterow3_col2;
            TextView table2Daterow3Col2 = ViewBindings.findChildViewById(rootView, id);
            if (table2Daterow3Col2 == null) {
                break missingId;
            }
            id = R.id.table2_daterow3_col3;
            TextView table2Daterow3Col3 = ViewBindings.findChildViewById(rootView, id);
            if (table2Daterow3Col3 == null) {
                break missingId;
            }
            id = R.id.table2_daterow3_col4;
            TextView table2Daterow3Col4 = ViewBindings.findChildViewById(rootView, id);
            if (table2Daterow3Col4 == null) {
                break missingId;
            }
            id = R.id.table2_daterow3_col5;
            TextView table2Daterow3Col5 = ViewBindings.findChildViewById(rootView, id);
            if (table2Daterow3Col5 == null) {
                break missingId;
            }
            id = R.id.table2_daterow3_col6;
            TextView table2Daterow3Col6 = ViewBindings.findChildViewById(rootView, id);
            if (table2Daterow3Col6 == null) {
                break missingId;
            }
            // Lookup 50 closes block three's date row.
            id = R.id.table2_daterow3_col7;
            TextView table2Daterow3Col7 = ViewBindings.findChildViewById(rootView, id);
            if (table2Daterow3Col7 == null) {
                break missingId;
            }
            id = R.id.table2_heightrow3_col2;
            TextView table2Heightrow3Col2 = ViewBindings.findChildViewById(rootView, id);
            if (table2Heightrow3Col2 == null) {
                break missingId;
            }
            id = R.id.table2_heightrow3_col3;
            TextView table2Heightrow3Col3 = ViewBindings.findChildViewById(rootView, id);
            if (table2Heightrow3Col3 == null) {
                break missingId;
            }
            id = R.id.table2_heightrow3_col4;
            TextView table2Heightrow3Col4 = ViewBindings.findChildViewById(rootView, id);
            if (table2Heightrow3Col4 == null) {
                break missingId;
            }
            id = R.id.table2_heightrow3_col5;
            TextView table2Heightrow3Col5 = ViewBindings.findChildViewById(rootView, id);
            if (table2Heightrow3Col5 == null) {
                break missingId;
            }
            id = R.id.table2_heightrow3_col6;
            TextView table2Heightrow3Col6 = ViewBindings.findChildViewById(rootView, id);
            if (table2Heightrow3Col6 == null) {
                break missingId;
            }
            id = R.id.table2_heightrow3_col7;
            TextView table2Heightrow3Col7 = ViewBindings.findChildViewById(rootView, id);
            if (table2Heightrow3Col7 == null) {
                break missingId;
            }
            // Fourth and last block, lookups 57 to 68.
            id = R.id.table2_daterow4_col2;
            TextView table2Daterow4Col2 = ViewBindings.findChildViewById(rootView, id);
            if (table2Daterow4Col2 == null) {
                break missingId;
            }
            id = R.id.table2_daterow4_col3;
            TextView table2Daterow4Col3 = ViewBindings.findChildViewById(rootView, id);
            if (table2Daterow4Col3 == null) {
                break missingId;
            }
            id = R.id.table2_daterow4_col4;
            TextView table2Daterow4Col4 = ViewBindings.findChildViewById(rootView, id);
            if (table2Daterow4Col4 == null) {
                break missingId;
            }
            id = R.id.table2_daterow4_col5;
            TextView table2Daterow4Col5 = ViewBindings.findChildViewById(rootView, id);
            if (table2Daterow4Col5 == null) {
                break missingId;
            }
            id = R.id.table2_daterow4_col6;
            TextView table2Daterow4Col6 = ViewBindings.findChildViewById(rootView, id);
            if (table2Daterow4Col6 == null) {
                break missingId;
            }
            // Lookup 62 closes block four's date row; six height cells remain.
            id = R.id.table2_daterow4_col7;
            TextView table2Daterow4Col7 = ViewBindings.findChildViewById(rootView, id);
            if (table2Daterow4Col7 == null) {
                break missingId;
            }
            // Final height row, lookups 63 to 68.
            id = R.id.table2_heightrow4_col2;
            TextView table2Heightrow4Col2 = ViewBindings.findChildViewById(rootView, id);
            if (table2Heightrow4Col2 == null) {
                break missingId;
            }
            id = R.id.table2_heightrow4_col3;
            TextView table2Heightrow4Col3 = ViewBindings.findChildViewById(rootView, id);
            if (table2Heightrow4Col3 == null) {
                break missingId;
            }
            id = R.id.table2_heightrow4_col4;
            TextView table2Heightrow4Col4 = ViewBindings.findChildViewById(rootView, id);
            if (table2Heightrow4Col4 == null) {
                break missingId;
            }
            id = R.id.table2_heightrow4_col5;
            TextView table2Heightrow4Col5 = ViewBindings.findChildViewById(rootView, id);
            if (table2Heightrow4Col5 == null) {
                break missingId;
            }
            id = R.id.table2_heightrow4_col6;
            TextView table2Heightrow4Col6 = ViewBindings.findChildViewById(rootView, id);
            if (table2Heightrow4Col6 == null) {
                break missingId;
            }
            // The sixty-eighth and final lookup; passing it is the only way to reach the
            // constructor call.
            id = R.id.table2_heightrow4_col7;
            TextView table2Heightrow4Col7 = ViewBindings.findChildViewById(rootView, id);
            if (table2Heightrow4Col7 == null) {
                break missingId;
            }
            // Arguments are listed in the constructor's order: header views, table1 and its cells,
            // then table2 and its four blocks. The root cast throws ClassCastException if the
            // layout's top element is not a LinearLayout.
            return new ActivityQueryChaoxichaxunBinding((LinearLayout) rootView, selectName, ivSelectName, selectDate, ivSelectDate, search, rlNoData, tvTideChartTitle, image, chart01, tvTideTableTitle, table1, table1Row1Col2, table1Row1Col3, table1Row1Col4, table1Row1Col5, table1Row2Col2, table1Row2Col3, table1Row2Col4, table1Row2Col5, table2, table2Daterow1Col2, table2Daterow1Col3, table2Daterow1Col4, table2Daterow1Col5, table2Daterow1Col6, table2Daterow1Col7, table2Heightrow1Col2, table2Heightrow1Col3, table2Heightrow1Col4, table2Heightrow1Col5, table2Heightrow1Col6, table2Heightrow1Col7, table2Daterow2Col2, table2Daterow2Col3, table2Daterow2Col4, table2Daterow2Col5, table2Daterow2Col6, table2Daterow2Col7, table2Heightrow2Col2, table2Heightrow2Col3, table2Heightrow2Col4, table2Heightrow2Col5, table2Heightrow2Col6, table2Heightrow2Col7, table2Daterow3Col2, table2Daterow3Col3, table2Daterow3Col4, table2Daterow3Col5, table2Daterow3Col6, table2Daterow3Col7, table2Heightrow3Col2, table2Heightrow3Col3, table2Heightrow3Col4, table2Heightrow3Col5, table2Heightrow3Col6, table2Heightrow3Col7, table2Daterow4Col2, table2Daterow4Col3, table2Daterow4Col4, table2Daterow4Col5, table2Daterow4Col6, table2Daterow4Col7, table2Heightrow4Col2, table2Heightrow4Col3, table2Heightrow4Col4, table2Heightrow4Col5, table2Heightrow4Col6, table2Heightrow4Col7);
        }
        // getResourceName expands the failing id into its package:type/entry form; an id with no
        // resource name makes this call throw instead of the line below.
        String resName = rootView.getResources().getResourceName(id);
        // Example: if every view is present except table2_heightrow4_col7, id holds
        // R.id.table2_heightrow4_col7 and the message ends with that name.
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
