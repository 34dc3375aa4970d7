/*
 * Binds fragment_resurvey_answer: a ScrollView root holding three Buttons, eight EditTexts, three
 * ImageButtons, one RecyclerView and six TextViews. inflate creates the tree and delegates to
 * bind. bind runs 21 lookups inside a labelled block that return the finished binding when all
 * succeed. A failed lookup breaks out of the block to a single throw, and id still holds the
 * failed id there. The private constructor makes bind the only way to obtain an instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of fragment_resurvey_answer: the answers of the person questioned and the page buttons.
 */
public final class ResurveyAnswerBinding {
    /**
     * This is the inflated root itself. bind casts it to ScrollView, so any other top element
     * gives a ClassCastException.
     */
    public final ScrollView root;
    public final Button btnNextPage;
    public final Button btnPreviousPage;
    public final Button btnSave;
    public final EditText etAddress;
    public final EditText etAge;
    public final EditText etDuty;
    public final EditText etNoValue;
    public final EditText etObjectNameValue;
    public final EditText etPhone;
    public final EditText etRelationValue;
    public final EditText etWorkUnit;
    public final ImageButton ibDuty;
    public final ImageButton ibRelation;
    public final ImageButton ibSex;
    /**
     * Only the reference is held. No adapter or layout manager is set on it anywhere in this
     * class.
     */
    public final RecyclerView rvQuestion;
    public final TextView tvBaseInfo;
    public final TextView tvReason;
    public final TextView tvRelation;
    public final TextView tvSex;
    public final TextView tvSexValue;
    public final TextView tvShowPdf;

    /**
     * The constructor is private, so every instance comes from bind and every field is non-null.
     */
    private ResurveyAnswerBinding(ScrollView root, Button btnNextPage, Button btnPreviousPage, Button btnSave, EditText etAddress, EditText etAge, EditText etDuty, EditText etNoValue, EditText etObjectNameValue, EditText etPhone, EditText etRelationValue, EditText etWorkUnit, ImageButton ibDuty, ImageButton ibRelation, ImageButton ibSex, RecyclerView rvQuestion, TextView tvBaseInfo, TextView tvReason, TextView tvRelation, TextView tvSex, TextView tvSexValue, TextView tvShowPdf) {
        this.root = root;
        this.btnNextPage = btnNextPage;
        this.btnPreviousPage = btnPreviousPage;
        this.btnSave = btnSave;
        this.etAddress = etAddress;
        this.etAge = etAge;
        this.etDuty = etDuty;
        this.etNoValue = etNoValue;
        this.etObjectNameValue = etObjectNameValue;
        this.etPhone = etPhone;
        this.etRelationValue = etRelationValue;
        this.etWorkUnit = etWorkUnit;
        this.ibDuty = ibDuty;
        this.ibRelation = ibRelation;
        this.ibSex = ibSex;
        this.rvQuestion = rvQuestion;
        this.tvBaseInfo = tvBaseInfo;
        this.tvReason = tvReason;
        this.tvRelation = tvRelation;
        this.tvSex = tvSex;
        this.tvSexValue = tvSexValue;
        this.tvShowPdf = tvShowPdf;
    }

    /**
     * With a null parent, no layout params are generated for the ScrollView root and it is not
     * attached.
     */
    public static ResurveyAnswerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ResurveyAnswerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the ScrollView root itself is returned for bind to cast.
        // Attaching, if requested, happens afterwards.
        View rootView = inflater.inflate(R.layout.fragment_resurvey_answer, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /** Every view is required; the first one missing is named in the NullPointerException. */
    public static ResurveyAnswerBinding bind(View rootView) {
        // id is declared outside the label so that its last value survives the break and can be
        // read at the throw.
        int id;
        // Every break leaves this block and skips the return, so the code after the block runs
        // only when some lookup has failed.
        missingId: {
            id = R.id.btn_next_page;
            // findChildViewById searches below rootView, never the root itself. The target type
            // comes from the assignment, so a view of the wrong class throws ClassCastException.
            Button btnNextPage = ViewBindings.findChildViewById(rootView, id);
            if (btnNextPage == null) {
                break missingId;
            }
            id = R.id.btn_previous_page;
            Button btnPreviousPage = ViewBindings.findChildViewById(rootView, id);
            if (btnPreviousPage == null) {
                break missingId;
            }
            id = R.id.btn_save;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }
            // The lookups run in alphabetical order of id. With both et_age and tv_sex missing,
            // et_age is reported and tv_sex is never searched.
            id = R.id.et_address;
            EditText etAddress = ViewBindings.findChildViewById(rootView, id);
            if (etAddress == null) {
                break missingId;
            }
            id = R.id.et_age;
            EditText etAge = ViewBindings.findChildViewById(rootView, id);
            if (etAge == null) {
                break missingId;
            }
            id = R.id.et_duty;
            EditText etDuty = ViewBindings.findChildViewById(rootView, id);
            if (etDuty == null) {
                break missingId;
            }
            id = R.id.et_no_value;
            EditText etNoValue = ViewBindings.findChildViewById(rootView, id);
            if (etNoValue == null) {
                break missingId;
            }
            id = R.id.et_object_name_value;
            EditText etObjectNameValue = ViewBindings.findChildViewById(rootView, id);
            if (etObjectNameValue == null) {
                break missingId;
            }
            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }
            id = R.id.et_relation_value;
            EditText etRelationValue = ViewBindings.findChildViewById(rootView, id);
            if (etRelationValue == null) {
                break missingId;
            }
            id = R.id.et_work_unit;
            EditText etWorkUnit = ViewBindings.findChildViewById(rootView, id);
            if (etWorkUnit == null) {
                break missingId;
            }
            id = R.id.ib_duty;
            ImageButton ibDuty = ViewBindings.findChildViewById(rootView, id);
            if (ibDuty == null) {
                break missingId;
            }
            id = R.id.ib_relation;
            ImageButton ibRelation = ViewBindings.findChildViewById(rootView, id);
            if (ibRelation == null) {
                break missingId;
            }
            // ib_sex, tv_sex and tv_sex_value are three separate ids, and each one must be present
            // on its own.
            id = R.id.ib_sex;
            ImageButton ibSex = ViewBindings.findChildViewById(rootView, id);
            if (ibSex == null) {
                break missingId;
            }
            id = R.id.rv_question;
            RecyclerView rvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (rvQuestion == null) {
                break missingId;
            }
            id = R.id.tv_base_info;
            TextView tvBaseInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvBaseInfo == null) {
                break missingId;
            }
            id = R.id.tv_reason;
            TextView tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
                break missingId;
            }
            id = R.id.tv_relation;
            TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
            if (tvRelation == null) {
                break missingId;
            }
            id = R.id.tv_sex;
            TextView tvSex = ViewBindings.findChildViewById(rootView, id);
            if (tvSex == null) {
                break missingId;
            }
            id = R.id.tv_sex_value;
            TextView tvSexValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSexValue == null) {
                break missingId;
            }
            // This is the last of the 21 lookups. Passing it means every required view was found.
            id = R.id.tv_show_pdf;
            TextView tvShowPdf = ViewBindings.findChildViewById(rootView, id);
            if (tvShowPdf == null) {
                break missingId;
            }
            // The arguments run in the constructor's parameter order. Eight EditTexts and six
            // TextViews sit in unbroken runs of one type, so a swapped pair would compile and bind
            // the wrong field.
            return new ResurveyAnswerBinding((ScrollView) rootView, btnNextPage, btnPreviousPage, btnSave, etAddress, etAge, etDuty, etNoValue, etObjectNameValue, etPhone, etRelationValue, etWorkUnit, ibDuty, ibRelation, ibSex, rvQuestion, tvBaseInfo, tvReason, tvRelation, tvSex, tvSexValue, tvShowPdf);
        }
        // Here id is the first failing id in lookup order, and getResourceName turns it into the
        // "<package>:id/<entry>" form, for example "<package>:id/et_age".
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
