/*
 * Attaches the views of CertificationUploadImgActivity's layout to its fields and sends clicks on
 * the two certificate images and the commit button to its clickButton method. The constructor
 * finds each view by id under a root view and stores the clickable views so their listeners can be
 * removed later. unbind nulls the fields, detaches the listeners, and throws if it is called a
 * second time.
 */
package com.cyteza.app.modules.account.certification.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.modules.main.R;

public class CertificationUploadImgActivity_ViewBinding implements Unbinder {
  private CertificationUploadImgActivity target;

  private View practiceCertificateView;

  private View titleCertificateView;

  private View btnCommitView;

  @UiThread
  public CertificationUploadImgActivity_ViewBinding(CertificationUploadImgActivity target) {
    // The decor view makes the whole window the search root, so the content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationUploadImgActivity_ViewBinding(final CertificationUploadImgActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field if the id is missing or the view
    // has another type.
    target.tvCertTitle = Utils.findRequiredViewAsType(source, R.id.tv_cert_title, "field 'tvCertTitle'", TextView.class);
    target.tvCertIntro = Utils.findRequiredViewAsType(source, R.id.tv_cert_intro, "field 'tvCertIntro'", TextView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    // These image views are both fields and click sources. clickButton separates them by id and
    // opens the picker for the matching slot.
    view = Utils.findRequiredView(source, R.id.practice_certificate, "field 'mIvPracticeCertificate' and method 'clickButton'");
    target.mIvPracticeCertificate = Utils.castView(view, R.id.practice_certificate, "field 'mIvPracticeCertificate'", ImageView.class);
    practiceCertificateView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one fast double tap
    // opens a single action sheet.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_certificate, "field 'mIvTitleCertificate' and method 'clickButton'");
    target.mIvTitleCertificate = Utils.castView(view, R.id.title_certificate, "field 'mIvTitleCertificate'", ImageView.class);
    titleCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButton(p0);
      }
    });
    // The commit button has no field; this local reference exists only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'clickButton'");
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButton(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is nulled before clearing, so a second call fails on the check instead of
    // touching a cleared activity.
    CertificationUploadImgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCertTitle = null;
    target.tvCertIntro = null;
    target.llOne = null;
    target.llTwo = null;
    target.mIvPracticeCertificate = null;
    target.mIvTitleCertificate = null;

    // The listeners capture the target, so removing them stops the views from holding the
    // activity.
    practiceCertificateView.setOnClickListener(null);
    practiceCertificateView = null;
    titleCertificateView.setOnClickListener(null);
    titleCertificateView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
