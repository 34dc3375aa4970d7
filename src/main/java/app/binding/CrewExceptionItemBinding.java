/*
 * Binds crew_exception_item, exposing its LinearLayout root plus two child LinearLayouts and
 * thirty-two TextViews as final fields. inflate inflates the layout without attaching, adds the
 * root to parent when asked, and passes it to bind. bind walks all thirty-four ids inside one
 * labeled block. The first lookup that returns null breaks out with id still holding that id, and
 * the code after the block throws a NullPointerException naming it. Every id is required, so a
 * layout that drops any one of these views cannot be bound by this class.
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
 * Holds the views of crew_exception_item.
 */
public final class CrewExceptionItemBinding {
    /**
     * The view handed to bind, cast to LinearLayout only after all thirty-four children are found.
     * It is not looked up by id.
     */
    public final LinearLayout root;
    /**
     * itemContent and clickArea are looked up before any TextView, so a layout missing one of them
     * fails on it first.
     */
    public final LinearLayout itemContent;
    public final LinearLayout clickArea;
    public final TextView tvTitle;
    public final TextView tvStatus;
    public final TextView tvIdentityId;
    /**
     * tvNameLabel through tvOtherStatusValue come in label and value pairs. Each half has its own
     * id, so the label and the value of a pair can be set independently.
     */
    public final TextView tvNameLabel;
    public final TextView tvNameValue;
    public final TextView tvNationalityLabel;
    public final TextView tvNationalityValue;
    public final TextView tvTimeLabel;
    public final TextView tvTimeValue;
    public final TextView tvOtherStatusLabel;
    public final TextView tvOtherStatusValue;
    /**
     * tvTime has its own id, tv_time, and is a separate view from tvTimeValue; the two are not
     * aliases.
     */
    public final TextView tvTime;
    /**
     * tvFirstLabel to tvFourthValue form four numbered label and value pairs, which bind checks in
     * first-to-fourth order.
     */
    public final TextView tvFirstLabel;
    public final TextView tvFirstValue;
    public final TextView tvSecondLabel;
    public final TextView tvSecondValue;
    public final TextView tvThirdLabel;
    public final TextView tvThirdValue;
    public final TextView tvFourthLabel;
    public final TextView tvFourthValue;
    /**
     * statusText, nameLabel and nameText are bound in addition to tvStatus, tvNameLabel and
     * tvNameValue. All six ids are required, so both sets must exist in the layout at once.
     */
    public final TextView statusText;
    public final TextView nameLabel;
    public final TextView nameText;
    /**
     * nationalityLabel, birthDateLabel, igmLabel and iggLabel have no value field paired with them
     * in this binding.
     */
    public final TextView nationalityLabel;
    public final TextView birthDateLabel;
    public final TextView igmLabel;
    public final TextView iggLabel;
    /**
     * Only column0, column3, column4, column7 and column8 are looked up; the numbers in between
     * are not bound by this class.
     */
    public final TextView column0Text;
    public final TextView column3Text;
    public final TextView column4Text;
    public final TextView column7Text;
    public final TextView column8Text;

    /**
     * Stores all thirty-five references in parameter order, without checks. Thirty-two parameters
     * are TextViews, so swapping two arguments still compiles and silently points fields at the
     * wrong views; bind's call is the one that keeps the order right.
     */
    public CrewExceptionItemBinding(LinearLayout root, LinearLayout itemContent, LinearLayout clickArea, TextView tvTitle, TextView tvStatus, TextView tvIdentityId, TextView tvNameLabel, TextView tvNameValue, TextView tvNationalityLabel, TextView tvNationalityValue, TextView tvTimeLabel, TextView tvTimeValue, TextView tvOtherStatusLabel, TextView tvOtherStatusValue, TextView tvTime, TextView tvFirstLabel, TextView tvFirstValue, TextView tvSecondLabel, TextView tvSecondValue, TextView tvThirdLabel, TextView tvThirdValue, TextView tvFourthLabel, TextView tvFourthValue, TextView statusText, TextView nameLabel, TextView nameText, TextView nationalityLabel, TextView birthDateLabel, TextView igmLabel, TextView iggLabel, TextView column0Text, TextView column3Text, TextView column4Text, TextView column7Text, TextView column8Text) {
        this.root = root;
        this.itemContent = itemContent;
        this.clickArea = clickArea;
        this.tvTitle = tvTitle;
        this.tvStatus = tvStatus;
        this.tvIdentityId = tvIdentityId;
        this.tvNameLabel = tvNameLabel;
        this.tvNameValue = tvNameValue;
        this.tvNationalityLabel = tvNationalityLabel;
        this.tvNationalityValue = tvNationalityValue;
        this.tvTimeLabel = tvTimeLabel;
        this.tvTimeValue = tvTimeValue;
        this.tvOtherStatusLabel = tvOtherStatusLabel;
        this.tvOtherStatusValue = tvOtherStatusValue;
        this.tvTime = tvTime;
        this.tvFirstLabel = tvFirstLabel;
        this.tvFirstValue = tvFirstValue;
        this.tvSecondLabel = tvSecondLabel;
        this.tvSecondValue = tvSecondValue;
        this.tvThirdLabel = tvThirdLabel;
        this.tvThirdValue = tvThirdValue;
        this.tvFourthLabel = tvFourthLabel;
        this.tvFourthValue = tvFourthValue;
        this.statusText = statusText;
        this.nameLabel = nameLabel;
        this.nameText = nameText;
        this.nationalityLabel = nationalityLabel;
        this.birthDateLabel = birthDateLabel;
        this.igmLabel = igmLabel;
        this.iggLabel = iggLabel;
        this.column0Text = column0Text;
        this.column3Text = column3Text;
        this.column4Text = column4Text;
        this.column7Text = column7Text;
        this.column8Text = column8Text;
    }

    public static CrewExceptionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's root, which bind casts.
        // Letting inflate attach would return parent instead.
        View rootView = inflater.inflate(R.layout.crew_exception_item, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then parent must be non-null or this line
            // throws a NullPointerException.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static CrewExceptionItemBinding bind(View rootView) {
        // Declared before the block so its last assigned value is still readable after a break and
        // names the view that failed.
        int id;
        // The block ends with a return, so control reaches the code after it only through a break
        // from a failed lookup.
        missingId: {
            // Lookups go through ViewBindings.findChildViewById, which searches the descendants of
            // rootView; an id placed on rootView itself would not be found.
            id = R.id.item_content;
            LinearLayout itemContent = ViewBindings.findChildViewById(rootView, id);
            if (itemContent == null) {
                break missingId;
            }
            id = R.id.click_area;
            LinearLayout clickArea = ViewBindings.findChildViewById(rootView, id);
            if (clickArea == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }
            id = R.id.tv_identity_id;
            TextView tvIdentityId = ViewBindings.findChildViewById(rootView, id);
            if (tvIdentityId == null) {
                break missingId;
            }
            id = R.id.tv_name_label;
            TextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvNameLabel == null) {
                break missingId;
            }
            id = R.id.tv_name_value;
            TextView tvNameValue = ViewBindings.findChildViewById(rootView, id);
            if (tvNameValue == null) {
                break missingId;
            }
            id = R.id.tv_nationality_label;
            TextView tvNationalityLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvNationalityLabel == null) {
                break missingId;
            }
            id = R.id.tv_nationality_value;
            TextView tvNationalityValue = ViewBindings.findChildViewById(rootView, id);
            if (tvNationalityValue == null) {
                break missingId;
            }
            id = R.id.tv_time_label;
            TextView tvTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeLabel == null) {
                break missingId;
            }
            id = R.id.tv_time_value;
            TextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeValue == null) {
                break missingId;
            }
            id = R.id.tv_other_status_label;
            TextView tvOtherStatusLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherStatusLabel == null) {
                break missingId;
            }
            id = R.id.tv_other_status_value;
            TextView tvOtherStatusValue = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherStatusValue == null) {
                break missingId;
            }
            // tv_time is checked after the four label and value pairs for name, nationality, time
            // and other status, and before the numbered pairs.
            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }
            id = R.id.tv_first_label;
            TextView tvFirstLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstLabel == null) {
                break missingId;
            }
            id = R.id.tv_first_value;
            TextView tvFirstValue = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstValue == null) {
                break missingId;
            }
            id = R.id.tv_second_label;
            TextView tvSecondLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondLabel == null) {
                break missingId;
            }
            id = R.id.tv_second_value;
            TextView tvSecondValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondValue == null) {
                break missingId;
            }
            id = R.id.tv_third_label;
            TextView tvThirdLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvThirdLabel == null) {
                break missingId;
            }
            id = R.id.tv_third_value;
            TextView tvThirdValue = ViewBindings.findChildViewById(rootView, id);
            if (tvThirdValue == null) {
                break missingId;
            }
            id = R.id.tv_fourth_label;
            TextView tvFourthLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvFourthLabel == null) {
                break missingId;
            }
            id = R.id.tv_fourth_value;
            TextView tvFourthValue = ViewBindings.findChildViewById(rootView, id);
            if (tvFourthValue == null) {
                break missingId;
            }
            // From here on, the ids carry no tv_ prefix. statusText is checked after
            // tv_fourth_value, so a layout missing both reports tv_fourth_value.
            id = R.id.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.name_label;
            TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
            if (nameLabel == null) {
                break missingId;
            }
            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.nationality_label;
            TextView nationalityLabel = ViewBindings.findChildViewById(rootView, id);
            if (nationalityLabel == null) {
                break missingId;
            }
            id = R.id.birth_date_label;
            TextView birthDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (birthDateLabel == null) {
                break missingId;
            }
            id = R.id.igm_label;
            TextView igmLabel = ViewBindings.findChildViewById(rootView, id);
            if (igmLabel == null) {
                break missingId;
            }
            id = R.id.igg_label;
            TextView iggLabel = ViewBindings.findChildViewById(rootView, id);
            if (iggLabel == null) {
                break missingId;
            }
            // The column ids are checked last, in ascending order: 0, 3, 4, 7, 8.
            id = R.id.column0_text;
            TextView column0Text = ViewBindings.findChildViewById(rootView, id);
            if (column0Text == null) {
                break missingId;
            }
            id = R.id.column3_text;
            TextView column3Text = ViewBindings.findChildViewById(rootView, id);
            if (column3Text == null) {
                break missingId;
            }
            id = R.id.column4_text;
            TextView column4Text = ViewBindings.findChildViewById(rootView, id);
            if (column4Text == null) {
                break missingId;
            }
            id = R.id.column7_text;
            TextView column7Text = ViewBindings.findChildViewById(rootView, id);
            if (column7Text == null) {
                break missingId;
            }
            // column8_text is the final lookup. Once it is found, every local is non-null and the
            // return below runs.
            id = R.id.column8_text;
            TextView column8Text = ViewBindings.findChildViewById(rootView, id);
            if (column8Text == null) {
                break missingId;
            }
            // The root cast happens only here, so a root that is not a LinearLayout fails with a
            // ClassCastException after all children were found.
            return new CrewExceptionItemBinding((LinearLayout) rootView, itemContent, clickArea, tvTitle, tvStatus, tvIdentityId, tvNameLabel, tvNameValue, tvNationalityLabel, tvNationalityValue, tvTimeLabel, tvTimeValue, tvOtherStatusLabel, tvOtherStatusValue, tvTime, tvFirstLabel, tvFirstValue, tvSecondLabel, tvSecondValue, tvThirdLabel, tvThirdValue, tvFourthLabel, tvFourthValue, statusText, nameLabel, nameText, nationalityLabel, birthDateLabel, igmLabel, iggLabel, column0Text, column3Text, column4Text, column7Text, column8Text);
        }
        // For example, a layout missing igm_label breaks out with id equal to R.id.igm_label.
        // getResourceName turns it into the full resource name, and igg_label and the column ids
        // are never checked.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
