/*
 * Wires SetPasswordActivity to its layout: looks up each required view, stores it in the
 * activity's fields, and attaches listeners that forward edits and clicks to the activity's
 * handlers. The view and listener references are also kept here, so unbind can detach exactly what
 * was attached and clear the activity's fields. A binding is single-use: after unbind, a second
 * unbind throws.
 */
package com.cyteza.app.common.login.modules.setting.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.common.login.R;

public class SetPasswordActivity_ViewBinding implements Unbinder {
    private SetPasswordActivity target;

    /**
     * view7f0b0112 and the fields below keep each listened-to view, and for the two edit fields
     * its watcher, so unbind can remove that exact listener.
     */
    private View view7f0b0112;
    private TextWatcher view7f0b0112TextWatcher;
    private View view7f0b006a;
    private TextWatcher view7f0b006aTextWatcher;
    private View view7f0b0101;
    private View view7f0b0113;
    private View view7f0b006b;

    @UiThread
    public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
        // Without an explicit root, views are searched from the activity window's decor view,
        // which contains the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is missing, so a layout
        // lacking any of these views breaks at bind time rather than later on a null field.
        view = Utils.findRequiredView(source, R.id.passwordEdit, "field 'passwordEdit' and method 'onTextChanged'");
        target.passwordEdit = Utils.castView(view, R.id.passwordEdit, "field 'passwordEdit'", EditText.class);
        view7f0b0112 = view;
        // Only the during-change callback forwards, matching the TEXT_CHANGED callback chosen on
        // the activity; the before and after callbacks stay empty.
        view7f0b0112TextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTextChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f0b0112TextWatcher);
        target.passwordHideText = Utils.findRequiredViewAsType(source, R.id.passwordHideText, "field 'passwordHideText'", TextView.class);
        // The confirm field gets its own watcher instance calling the same activity method, so
        // both fields drive one shared length check.
        view = Utils.findRequiredView(source, R.id.confirmPasswordEdit, "field 'confirmPasswordEdit' and method 'onTextChanged'");
        target.confirmPasswordEdit = Utils.castView(view, R.id.confirmPasswordEdit, "field 'confirmPasswordEdit'", EditText.class);
        view7f0b006a = view;
        view7f0b006aTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTextChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f0b006aTextWatcher);
        target.confirmPasswordHideText = Utils.findRequiredViewAsType(source, R.id.confirmPasswordHideText, "field 'confirmPasswordHideText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.okBtn, "field 'okBtn' and method 'clickOkBtn'");
        target.okBtn = Utils.castView(view, R.id.okBtn, "field 'okBtn'", Button.class);
        view7f0b0101 = view;
        // A debounced click drops a repeat tap that arrives before its pending reset runs on the
        // main thread, so a quick double tap on OK calls clickOkBtn once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickOkBtn();
            }
        });
        // The hide layouts are looked up only for their click handlers; no activity field holds
        // them.
        view = Utils.findRequiredView(source, R.id.passwordHideLayout, "method 'passwordHideChanged'");
        this.view7f0b0113 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.passwordHideChanged();
            }
        });
        view = Utils.findRequiredView(source, R.id.confirmPasswordHideLayout, "method 'confirmPasswordHideChanged'");
        this.view7f0b006b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirmPasswordHideChanged();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SetPasswordActivity target = this.target;
        // target is nulled first, so a second unbind hits this check instead of touching cleared
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.passwordEdit = null;
        target.passwordHideText = null;
        target.confirmPasswordEdit = null;
        target.confirmPasswordHideText = null;
        target.okBtn = null;

        ((TextView) view7f0b0112).removeTextChangedListener(view7f0b0112TextWatcher);
        view7f0b0112TextWatcher = null;
        view7f0b0112 = null;
        ((TextView) view7f0b006a).removeTextChangedListener(view7f0b006aTextWatcher);
        view7f0b006aTextWatcher = null;
        view7f0b006a = null;
        // Clearing click listeners stops the retained views from calling into an activity that may
        // already be gone.
        view7f0b0101.setOnClickListener(null);
        view7f0b0101 = null;
        view7f0b0113.setOnClickListener(null);
        view7f0b0113 = null;
        view7f0b006b.setOnClickListener(null);
        view7f0b006b = null;
    }
}
