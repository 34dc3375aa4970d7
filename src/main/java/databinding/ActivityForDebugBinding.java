/*
 * Inflates the debug screen's layout and resolves its five required buttons into final fields, so
 * a caller gets either every button or an exception, never a partly filled holder. The static
 * inflate looks each id up in a fixed order and builds the instance, and missing builds the error
 * for the first id that fails.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the buttons of activity_for_debug (ForDebugActivity).
 */
public final class ActivityForDebugBinding {
    public final LinearLayout root;
    public final Button clearCache;
    public final Button clearToken;
    public final Button push;
    public final Button crash;
    public final Button miniProgram;

    public ActivityForDebugBinding(LinearLayout root, Button clearCache, Button clearToken, Button push, Button crash, Button miniProgram) {
        this.root = root;
        this.clearCache = clearCache;
        this.clearToken = clearToken;
        this.push = push;
        this.crash = crash;
        this.miniProgram = miniProgram;
    }

    /**
     * Inflates with a null parent, so the root's own layout attributes are not resolved against
     * any container until the caller attaches the root somewhere.
     */
    public static ActivityForDebugBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_for_debug, null, false);
        Button clearCache = ViewBindings.findChildViewById(rootView, R.id.clear_cache);
        if (clearCache == null) {
            throw missing(rootView, R.id.clear_cache);
        }
        Button clearToken = ViewBindings.findChildViewById(rootView, R.id.clear_token);
        if (clearToken == null) {
            throw missing(rootView, R.id.clear_token);
        }
        Button push = ViewBindings.findChildViewById(rootView, R.id.push);
        if (push == null) {
            throw missing(rootView, R.id.push);
        }
        Button crash = ViewBindings.findChildViewById(rootView, R.id.crash);
        if (crash == null) {
            throw missing(rootView, R.id.crash);
        }
        Button miniProgram = ViewBindings.findChildViewById(rootView, R.id.mini_program);
        if (miniProgram == null) {
            throw missing(rootView, R.id.mini_program);
        }
        // The cast requires the layout's top element to be a LinearLayout; any other root type
        // throws ClassCastException here.
        return new ActivityForDebugBinding((LinearLayout) rootView, clearCache, clearToken, push, crash, miniProgram);
    }

    /**
     * Returns rather than throws, so each call site can write throw missing(...) and the compiler
     * sees that path end; getResourceName itself throws if the id is unknown to the resources.
     */
    private static NullPointerException missing(View rootView, int id) {
        String resName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
