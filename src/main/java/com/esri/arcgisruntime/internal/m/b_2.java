/*
 * Shared base for the authentication dialogs. A caller first stores the challenge details as
 * arguments with a(int, AuthenticationChallenge). onCreateDialog then reads them, themes the
 * dialog, inflates the layout and fills in the hostname. It then calls the subclass hook
 * a(Builder, View), shows the dialog and calls a(AlertDialog). Subclasses store the user's answer
 * in c and finish by sending a completion intent through a(Activity, Intent).
 */
package com.esri.arcgisruntime.internal.m;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import com.esri.arcgisruntime.R;
import com.esri.arcgisruntime.security.AuthenticationChallenge;

public abstract class b_2 extends com.esri.arcgisruntime.internal.p.c_2 {
    // Primary text color of the dialog theme.
    public int a;
    // Secondary text color of the dialog theme.
    public int b;
    // Result chosen by the user in the dialog.
    public Object c;
    private int mLayoutId;
    
    public Object a() {
        return c;
    }

    /**
     * Must run before the dialog is created, because onCreateDialog reads these arguments back and
     * reads the layout id unconditionally.
     */
    public void a(final int resId, final AuthenticationChallenge challenge) {
        final Bundle args = new Bundle();
        args.putInt("layout_id", resId);
        args.putString("challenge_type", challenge.getType().toString());
        args.putString("challenge_uri", challenge.getRemoteResource().getUri());
        // True when the resource already carries a credential; the password dialog uses this flag
        // to show its error view.
        args.putBoolean("invalid_challenge_creds", challenge.getRemoteResource().getCredential() != null);
        args.putSerializable("exception", challenge.getException());
        setArguments(args);
    }

    public abstract void a(AlertDialog.Builder builder, View view);

    public void a(final Activity activity, final Intent response) {
        // A null response falls back to a bare completion intent with no extras, which is what
        // cancel and the plain button handlers send.
        Intent intent = response != null ? response : new Intent("arcgis_auth_challenge_complete");
        j1.a_2.a(activity).c(intent);
    }

    /**
     * No-op hook, called once the dialog has been shown, so overrides can reach its buttons.
     */
    public void a(final AlertDialog dialog) {
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        a(getActivity(), null);
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final ContextThemeWrapper wrapper = new ContextThemeWrapper(getActivity(), R.style.arcgisruntime_theme_auth_dialog);
        final TypedArray ta = wrapper.getTheme().obtainStyledAttributes(new int[] {
                android.R.attr.textColorPrimary,
                android.R.attr.textColorSecondary});

        // White is the fallback when the theme does not define the attribute; a and b must be set
        // here before the subclass hook colors its views.
        a = ta.getColor(0, Color.WHITE);
        b = ta.getColor(1, Color.WHITE);
        // TypedArray instances must be recycled once the values have been read.
        ta.recycle();

        final Bundle args = getArguments();
        mLayoutId = args.getInt("layout_id");

        final String hostname = args.getString("challenge_uri");
        final AlertDialog.Builder builder = new AlertDialog.Builder(wrapper);
        final Activity activity = getActivity();

        final View view = activity.getLayoutInflater().inflate(mLayoutId, null);
        TextView hostnameView = view.findViewById(R.id.auth_hostname);
        hostnameView.setText(hostname);
        hostnameView.setTextColor(a);
        view.findViewById(R.id.auth_separator).setBackgroundColor(b);

        // Subclass hook runs after the shared views are set up and before show, so its buttons and
        // view are part of the built dialog.
        a(builder, view);

        // show() both creates and displays the dialog, so the returned instance is also what
        // onCreateDialog hands back to the fragment.
        final AlertDialog dialog = builder.show();
        a(dialog);

        return dialog;
    }
}
