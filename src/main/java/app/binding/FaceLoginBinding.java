/*
 * The caller inflates activity_face_login itself and passes the root to bind, since no inflate
 * method is defined here. bind checks the four ids in order and throws at the first missing one,
 * so a binding from it holds no null view. The public constructor stores its arguments without
 * that check.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;
import cn.gov.cynera.sh.maritimemanager.ui.login.face.widget.BorderView;
import cn.gov.cynera.sh.maritimemanager.ui.login.face.widget.RoundTextureView;

/**
 * Holds the views of activity_face_login, the face recognition screen: the round camera preview,
 * the scanning border drawn over it and the two tip rows.
 */
public final class FaceLoginBinding {
    public final LinearLayout rootView;
    public final RoundTextureView roundTextureView;
    public final BorderView borderView;
    public final LinearLayout llRecognition;
    public final LinearLayout llCrewTip;

    public FaceLoginBinding(
            LinearLayout rootView,
            RoundTextureView roundTextureView,
            BorderView borderView,
            LinearLayout llRecognition,
            LinearLayout llCrewTip
    ) {
        this.rootView = rootView;
        this.roundTextureView = roundTextureView;
        this.borderView = borderView;
        this.llRecognition = llRecognition;
        this.llCrewTip = llCrewTip;
    }

    /**
     * Binds a view inflated from activity_face_login. Every view below is required: the first one
     * missing is named in the NullPointerException.
     */
    public static FaceLoginBinding bind(View rootView) {
        int id;
        // A break skips the return, leaving id on the lookup that failed.
        missingId: {
            id = R.id.round_texture_view;
            // findChildViewById casts to the variable's type. An id on a view of a class other
            // than RoundTextureView throws ClassCastException here instead of reaching the null
            // check.
            RoundTextureView roundTextureView = ViewBindings.findChildViewById(rootView, id);
            if (roundTextureView == null) {
                break missingId;
            }
            id = R.id.border_view;
            BorderView borderView = ViewBindings.findChildViewById(rootView, id);
            if (borderView == null) {
                break missingId;
            }
            id = R.id.ll_recognition;
            LinearLayout llRecognition = ViewBindings.findChildViewById(rootView, id);
            if (llRecognition == null) {
                break missingId;
            }
            id = R.id.ll_crew_tip;
            LinearLayout llCrewTip = ViewBindings.findChildViewById(rootView, id);
            if (llCrewTip == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if the layout's root element is not a
            // LinearLayout.
            return new FaceLoginBinding((LinearLayout) rootView, roundTextureView, borderView,
                    llRecognition, llCrewTip);
        }
        // For example, with round_texture_view and border_view found but ll_recognition absent,
        // the message names package:id/ll_recognition.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
