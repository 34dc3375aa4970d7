package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

import binding.AuthBinding;

/**
 * Holds the scroll root, a button and a nested binding for the scroll content (the auth form).
 */
public final class ScrollButtonBinding {
    public final ScrollView scrollView;
    public final Button button;
    public final AuthBinding incAuth;

    /**
     * The incAuth argument is a binding, not a view, so its own views are reached through it.
     */
    public ScrollButtonBinding(
            ScrollView scrollView,
            Button button,
            AuthBinding incAuth
    ) {
        this.scrollView = scrollView;
        this.button = button;
        this.incAuth = incAuth;
    }

    /**
     * Inflates activity_real_name_auth without a parent, so the caller sets the root as content or
     * adds it.
     */
    public static ScrollButtonBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_real_name_auth, null, false));
    }

    /**
     * Every view below is required: the first one missing is named in the NullPointerException.
     */
    private static ScrollButtonBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btn_auth;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.inc_auth;
            View incAuthView = ViewBindings.findChildViewById(rootView, id);
            if (incAuthView == null) {
                break missingId;
            }
            AuthBinding incAuth = AuthBinding.bind(incAuthView);
            return new ScrollButtonBinding((ScrollView) rootView, button, incAuth);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    public ScrollView getRoot() {
        return scrollView;
    }
}
