/*
 * Binds the views of a live-stream setup screen to fields of a LivePreparePlayActivity and sends
 * taps on some of them to that activity's single onViewClicked method. The constructor finds each
 * view by resource id under a source view, checks its type, and stores it in the matching target
 * field. For each clickable view it also keeps the view in a field of its own and attaches a
 * debouncing listener that forwards the click. unbind undoes all of this and may run only once,
 * after the constructor has finished on the UI thread.
 */
package com.cyteza.app.common.mlvb.module.prepare.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.common.mlvb.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds the link between one activity instance and its views: the target fields are filled in the
 * constructor and cleared in unbind, and this object keeps only the clickable views it must detach
 * later.
 */
public class LivePreparePlayActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * gone, and unbind checks this to reject a second call.
   */
  private LivePreparePlayActivity target;

  /**
   * Each ClickView field holds a view whose listener this object set, so unbind can remove exactly
   * those listeners; the activity never reads these fields.
   */
  private View liveSetCloseIvClickView;

  private View liveSetCoverSdvClickView;

  private View liveSetPlayqualityTvClickView;

  private View liveSetPlaydateTvClickView;

  private View liveSetPlaytypeNowLlClickView;

  private View liveSetPlaytypePreviewLlClickView;

  private View liveSetScreentypeVeriLlClickView;

  private View liveSetScreentypeHoriLlClickView;

  private View liveSetShowtypePlubLlClickView;

  private View liveSetShowtypePrivLlClickView;

  private View liveSetShowtypeVipLlClickView;

  private View liveSetShowtypePayLlClickView;

  private View liveSetShowtypeV1LlClickView;

  private View liveSetShowtypeV2LlClickView;

  private View liveSetShowtypeV3LlClickView;

  private View liveSetNomoneyVipLlClickView;

  private View liveSetNomoneyV1LlClickView;

  private View liveSetNomoneyV2LlClickView;

  private View liveSetNomoneyV3LlClickView;

  private View liveSetSofttypeNoLlClickView;

  private View liveSetSofttypeYesLlClickView;

  private View liveSetGoodsTvClickView;

  private View liveSetSubmitClickView;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's content can be
   * found; the content view must be set before this runs, or the first required lookup throws.
   */
  @UiThread
  public LivePreparePlayActivity_ViewBinding(LivePreparePlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener captures it. Views are bound in a fixed order,
   * and a missing or wrongly typed view throws IllegalStateException at that step. The fields set
   * before the failure stay set, and the later ones stay null.
   */
  @UiThread
  public LivePreparePlayActivity_ViewBinding(final LivePreparePlayActivity target, View source) {
    this.target = target;

    // One scratch variable is reused for every clickable view; it only bridges the lookup, the
    // cast and the listener setup within each block.
    View view;
    // The description string is used only in the exception message when the id is absent, naming
    // both the field and the handler that needed it.
    view = Utils.findRequiredView(source, R.id.live_set_close_iv, "field 'liveSetCloseIv' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws IllegalStateException with the
    // field name if the layout uses another type, so a layout change fails here rather than at a
    // later ClassCastException.
    target.liveSetCloseIv = Utils.castView(view, R.id.live_set_close_iv, "field 'liveSetCloseIv'", ImageView.class);
    // Kept so unbind can clear this listener; the target field alone would not be enough, because
    // unbind nulls the target fields first.
    liveSetCloseIvClickView = view;
    // The debouncing listener ignores a click that arrives before its posted reset has run, and
    // that lock is shared by all such listeners, so two quick taps on different views fire only
    // the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view forwards to the same onViewClicked, passing the tapped view, so the
        // activity must tell the sources apart by the view's id.
        target.onViewClicked(clicked);
      }
    });
    // A view bound with findRequiredViewAsType gets a field but no listener; the lookup and the
    // type check happen in one call.
    target.liveSetCoverRl = Utils.findRequiredViewAsType(source, R.id.live_set_cover_rl, "field 'liveSetCoverRl'", RelativeLayout.class);
    // The cover image is a SimpleDraweeView, and its type is checked like any other view; a plain
    // ImageView in the layout would fail the cast.
    view = Utils.findRequiredView(source, R.id.live_set_cover_sdv, "field 'liveSetCoverSdv' and method 'onViewClicked'");
    target.liveSetCoverSdv = Utils.castView(view, R.id.live_set_cover_sdv, "field 'liveSetCoverSdv'", SimpleDraweeView.class);
    liveSetCoverSdvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Cover text, title and notice fields are bound only; the activity reads or changes them
    // through its fields.
    target.liveSetCoverTv = Utils.findRequiredViewAsType(source, R.id.live_set_cover_tv, "field 'liveSetCoverTv'", TextView.class);
    target.liveSetTitleEdit = Utils.findRequiredViewAsType(source, R.id.live_set_title_edit, "field 'liveSetTitleEdit'", EditText.class);
    target.liveSetNoticeEdit = Utils.findRequiredViewAsType(source, R.id.live_set_notice_edit, "field 'liveSetNoticeEdit'", EditText.class);
    target.liveSetPlayqualityRl = Utils.findRequiredViewAsType(source, R.id.live_set_playquality_rl, "field 'liveSetPlayqualityRl'", RelativeLayout.class);
    // The tap target here is the quality TextView, not the RelativeLayout bound above it, so taps
    // on the layout outside the text do not reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.live_set_playquality_tv, "field 'liveSetPlayqualityTv' and method 'onViewClicked'");
    target.liveSetPlayqualityTv = Utils.castView(view, R.id.live_set_playquality_tv, "field 'liveSetPlayqualityTv'", TextView.class);
    liveSetPlayqualityTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The date text is clickable, while its LinearLayout container is bound near the end of the
    // constructor with no listener.
    view = Utils.findRequiredView(source, R.id.live_set_playdate_tv, "field 'liveSetPlaydateTv' and method 'onViewClicked'");
    target.liveSetPlaydateTv = Utils.castView(view, R.id.live_set_playdate_tv, "field 'liveSetPlaydateTv'", TextView.class);
    liveSetPlaydateTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The preview-content EditText is bound only, and its container LinearLayout is bound at the
    // end of the constructor.
    target.liveSetPreviewcontentEdit = Utils.findRequiredViewAsType(source, R.id.live_set_previewcontent_edit, "field 'liveSetPreviewcontentEdit'", EditText.class);
    // From here the play-type, screen-type, show-type, no-money and soft-type options follow one
    // pattern: the LinearLayout row is the click target, and the ImageView with the shorter id is
    // bound as a plain field.
    view = Utils.findRequiredView(source, R.id.live_set_playtype_now_ll, "field 'liveSetPlaytypeNowLl' and method 'onViewClicked'");
    target.liveSetPlaytypeNowLl = Utils.castView(view, R.id.live_set_playtype_now_ll, "field 'liveSetPlaytypeNowLl'", LinearLayout.class);
    liveSetPlaytypeNowLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This ImageView gets no listener, so a tap on it reaches onViewClicked only if the row's
    // click handling receives it.
    target.liveSetPlaytypeNow = Utils.findRequiredViewAsType(source, R.id.live_set_playtype_now, "field 'liveSetPlaytypeNow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.live_set_playtype_preview_ll, "field 'liveSetPlaytypePreviewLl' and method 'onViewClicked'");
    target.liveSetPlaytypePreviewLl = Utils.castView(view, R.id.live_set_playtype_preview_ll, "field 'liveSetPlaytypePreviewLl'", LinearLayout.class);
    liveSetPlaytypePreviewLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.liveSetPlaytypePreview = Utils.findRequiredViewAsType(source, R.id.live_set_playtype_preview, "field 'liveSetPlaytypePreview'", ImageView.class);
    // The id segment veri is used as it stands; the field name repeats it, so renaming one without
    // the other breaks the lookup or the cast message.
    view = Utils.findRequiredView(source, R.id.live_set_screentype_veri_ll, "field 'liveSetScreentypeVeriLl' and method 'onViewClicked'");
    target.liveSetScreentypeVeriLl = Utils.castView(view, R.id.live_set_screentype_veri_ll, "field 'liveSetScreentypeVeriLl'", LinearLayout.class);
    liveSetScreentypeVeriLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.liveSetScreentypeVeri = Utils.findRequiredViewAsType(source, R.id.live_set_screentype_veri, "field 'liveSetScreentypeVeri'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.live_set_screentype_hori_ll, "field 'liveSetScreentypeHoriLl' and method 'onViewClicked'");
    target.liveSetScreentypeHoriLl = Utils.castView(view, R.id.live_set_screentype_hori_ll, "field 'liveSetScreentypeHoriLl'", LinearLayout.class);
    liveSetScreentypeHoriLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.liveSetScreentypeHori = Utils.findRequiredViewAsType(source, R.id.live_set_screentype_hori, "field 'liveSetScreentypeHori'", ImageView.class);
    // The id segment plub is kept as written in the layout; the id, the field and the message
    // string must all keep that spelling.
    view = Utils.findRequiredView(source, R.id.live_set_showtype_plub_ll, "field 'liveSetShowtypePlubLl' and method 'onViewClicked'");
    target.liveSetShowtypePlubLl = Utils.castView(view, R.id.live_set_showtype_plub_ll, "field 'liveSetShowtypePlubLl'", LinearLayout.class);
    liveSetShowtypePlubLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.liveSetShowtypePlub = Utils.findRequiredViewAsType(source, R.id.live_set_showtype_plub, "field 'liveSetShowtypePlub'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.live_set_showtype_priv_ll, "field 'liveSetShowtypePrivLl' and method 'onViewClicked'");
    target.liveSetShowtypePrivLl = Utils.castView(view, R.id.live_set_showtype_priv_ll, "field 'liveSetShowtypePrivLl'", LinearLayout.class);
    liveSetShowtypePrivLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.liveSetShowtypePriv = Utils.findRequiredViewAsType(source, R.id.live_set_showtype_priv, "field 'liveSetShowtypePriv'", ImageView.class);
    // The vip, pay, v1, v2 and v3 show-type rows repeat the same row-plus-image binding; each row
    // gets its own listener instance, and all of them lead to the same handler.
    view = Utils.findRequiredView(source, R.id.live_set_showtype_vip_ll, "field 'liveSetShowtypeVipLl' and method 'onViewClicked'");
    target.liveSetShowtypeVipLl = Utils.castView(view, R.id.live_set_showtype_vip_ll, "field 'liveSetShowtypeVipLl'", LinearLayout.class);
    liveSetShowtypeVipLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.liveSetShowtypeVip = Utils.findRequiredViewAsType(source, R.id.live_set_showtype_vip, "field 'liveSetShowtypeVip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.live_set_showtype_pay_ll, "field 'liveSetShowtypePayLl' and method 'onViewClicked'");
    target.liveSetShowtypePayLl = Utils.castView(view, R.id.live_set_showtype_pay_ll, "field 'liveSetShowtypePayLl'", LinearLayout.class);
    liveSetShowtypePayLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.liveSetShowtypePay = Utils.findRequiredViewAsType(source, R.id.live_set_showtype_pay, "field 'liveSetShowtypePay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.live_set_showtype_v1_ll, "field 'liveSetShowtypeV1Ll' and method 'onViewClicked'");
    target.liveSetShowtypeV1Ll = Utils.castView(view, R.id.live_set_showtype_v1_ll, "field 'liveSetShowtypeV1Ll'", LinearLayout.class);
    liveSetShowtypeV1LlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.liveSetShowtypeV1 = Utils.findRequiredViewAsType(source, R.id.live_set_showtype_v1, "field 'liveSetShowtypeV1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.live_set_showtype_v2_ll, "field 'liveSetShowtypeV2Ll' and method 'onViewClicked'");
    target.liveSetShowtypeV2Ll = Utils.castView(view, R.id.live_set_showtype_v2_ll, "field 'liveSetShowtypeV2Ll'", LinearLayout.class);
    liveSetShowtypeV2LlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.liveSetShowtypeV2 = Utils.findRequiredViewAsType(source, R.id.live_set_showtype_v2, "field 'liveSetShowtypeV2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.live_set_showtype_v3_ll, "field 'liveSetShowtypeV3Ll' and method 'onViewClicked'");
    target.liveSetShowtypeV3Ll = Utils.castView(view, R.id.live_set_showtype_v3_ll, "field 'liveSetShowtypeV3Ll'", LinearLayout.class);
    liveSetShowtypeV3LlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.liveSetShowtypeV3 = Utils.findRequiredViewAsType(source, R.id.live_set_showtype_v3, "field 'liveSetShowtypeV3'", ImageView.class);
    // The price container and price EditText are bound without listeners, so what they show
    // depends on the activity's code, not on this binding.
    target.liveSetPriceLl = Utils.findRequiredViewAsType(source, R.id.live_set_price_ll, "field 'liveSetPriceLl'", LinearLayout.class);
    target.liveSetPriceEdit = Utils.findRequiredViewAsType(source, R.id.live_set_price_edit, "field 'liveSetPriceEdit'", EditText.class);
    // The no-money container is bound only, while each of its four option rows below gets a click
    // listener.
    target.liveSetNomoneyLl = Utils.findRequiredViewAsType(source, R.id.live_set_nomoney_ll, "field 'liveSetNomoneyLl'", LinearLayout.class);
    // The no-money vip row has its own id, separate from the show-type vip row, so the two lead to
    // onViewClicked with different ids.
    view = Utils.findRequiredView(source, R.id.live_set_nomoney_vip_ll, "field 'liveSetNomoneyVipLl' and method 'onViewClicked'");
    target.liveSetNomoneyVipLl = Utils.castView(view, R.id.live_set_nomoney_vip_ll, "field 'liveSetNomoneyVipLl'", LinearLayout.class);
    liveSetNomoneyVipLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.liveSetNomoneyVip = Utils.findRequiredViewAsType(source, R.id.live_set_nomoney_vip, "field 'liveSetNomoneyVip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.live_set_nomoney_v1_ll, "field 'liveSetNomoneyV1Ll' and method 'onViewClicked'");
    target.liveSetNomoneyV1Ll = Utils.castView(view, R.id.live_set_nomoney_v1_ll, "field 'liveSetNomoneyV1Ll'", LinearLayout.class);
    liveSetNomoneyV1LlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.liveSetNomoneyV1 = Utils.findRequiredViewAsType(source, R.id.live_set_nomoney_v1, "field 'liveSetNomoneyV1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.live_set_nomoney_v2_ll, "field 'liveSetNomoneyV2Ll' and method 'onViewClicked'");
    target.liveSetNomoneyV2Ll = Utils.castView(view, R.id.live_set_nomoney_v2_ll, "field 'liveSetNomoneyV2Ll'", LinearLayout.class);
    liveSetNomoneyV2LlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.liveSetNomoneyV2 = Utils.findRequiredViewAsType(source, R.id.live_set_nomoney_v2, "field 'liveSetNomoneyV2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.live_set_nomoney_v3_ll, "field 'liveSetNomoneyV3Ll' and method 'onViewClicked'");
    target.liveSetNomoneyV3Ll = Utils.castView(view, R.id.live_set_nomoney_v3_ll, "field 'liveSetNomoneyV3Ll'", LinearLayout.class);
    liveSetNomoneyV3LlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.liveSetNomoneyV3 = Utils.findRequiredViewAsType(source, R.id.live_set_nomoney_v3, "field 'liveSetNomoneyV3'", ImageView.class);
    // The no and yes soft-type rows are a pair of clickable rows, each with a bound ImageView that
    // the activity can change when one is chosen.
    view = Utils.findRequiredView(source, R.id.live_set_softtype_no_ll, "field 'liveSetSofttypeNoLl' and method 'onViewClicked'");
    target.liveSetSofttypeNoLl = Utils.castView(view, R.id.live_set_softtype_no_ll, "field 'liveSetSofttypeNoLl'", LinearLayout.class);
    liveSetSofttypeNoLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.liveSetSofttypeNo = Utils.findRequiredViewAsType(source, R.id.live_set_softtype_no, "field 'liveSetSofttypeNo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.live_set_softtype_yes_ll, "field 'liveSetSofttypeYesLl' and method 'onViewClicked'");
    target.liveSetSofttypeYesLl = Utils.castView(view, R.id.live_set_softtype_yes_ll, "field 'liveSetSofttypeYesLl'", LinearLayout.class);
    liveSetSofttypeYesLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.liveSetSofttypeYes = Utils.findRequiredViewAsType(source, R.id.live_set_softtype_yes, "field 'liveSetSofttypeYes'", ImageView.class);
    // The password EditText is bound only; its container LinearLayout is bound last in the
    // constructor.
    target.liveSetPassEdit = Utils.findRequiredViewAsType(source, R.id.live_set_pass_edit, "field 'liveSetPassEdit'", EditText.class);
    // The goods RelativeLayout is bound without a listener; only the goods TextView below it is
    // clickable.
    target.liveSetGoodsRl = Utils.findRequiredViewAsType(source, R.id.live_set_goods_rl, "field 'liveSetGoodsRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.live_set_goods_tv, "field 'liveSetGoodsTv' and method 'onViewClicked'");
    target.liveSetGoodsTv = Utils.castView(view, R.id.live_set_goods_tv, "field 'liveSetGoodsTv'", TextView.class);
    liveSetGoodsTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The RecyclerView is only looked up and typed here; no adapter or layout manager is set in
    // this binding.
    target.liveSetGoodsRv = Utils.findRequiredViewAsType(source, R.id.live_set_goods_rv, "field 'liveSetGoodsRv'", RecyclerView.class);
    // The submit view is bound as a TextView and is clickable through the same handler as every
    // other option.
    view = Utils.findRequiredView(source, R.id.live_set_submit, "field 'liveSetSubmit' and method 'onViewClicked'");
    target.liveSetSubmit = Utils.castView(view, R.id.live_set_submit, "field 'liveSetSubmit'", TextView.class);
    liveSetSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These three containers are bound last, after all the clickable views, and have no listeners;
    // if any of their ids is missing, every other field has already been set before the exception.
    target.liveSetPlaydateLl = Utils.findRequiredViewAsType(source, R.id.live_set_playdate_ll, "field 'liveSetPlaydateLl'", LinearLayout.class);
    target.liveSetPreviewcontentLl = Utils.findRequiredViewAsType(source, R.id.live_set_previewcontent_ll, "field 'liveSetPreviewcontentLl'", LinearLayout.class);
    target.liveSetPassLl = Utils.findRequiredViewAsType(source, R.id.live_set_pass_ll, "field 'liveSetPassLl'", LinearLayout.class);
  }

  /**
   * CallSuper means a subclass that overrides unbind must call this one, or the fields and
   * listeners below would stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local so the field can be cleared first while the rest of the method
    // still uses the activity.
    LivePreparePlayActivity target = this.target;
    // A second call, or a call after an earlier unbind, throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing before the field resets means a failure partway through still leaves this object
    // marked as unbound.
    this.target = null;

    // Every view field set by the constructor is nulled, including the ones without listeners, so
    // activity code that touches a view after unbind gets a NullPointerException.
    target.liveSetCloseIv = null;
    target.liveSetCoverRl = null;
    target.liveSetCoverSdv = null;
    target.liveSetCoverTv = null;
    target.liveSetTitleEdit = null;
    target.liveSetNoticeEdit = null;
    target.liveSetPlayqualityRl = null;
    target.liveSetPlayqualityTv = null;
    target.liveSetPlaydateTv = null;
    target.liveSetPreviewcontentEdit = null;
    target.liveSetPlaytypeNowLl = null;
    target.liveSetPlaytypeNow = null;
    target.liveSetPlaytypePreviewLl = null;
    target.liveSetPlaytypePreview = null;
    target.liveSetScreentypeVeriLl = null;
    target.liveSetScreentypeVeri = null;
    target.liveSetScreentypeHoriLl = null;
    target.liveSetScreentypeHori = null;
    target.liveSetShowtypePlubLl = null;
    target.liveSetShowtypePlub = null;
    target.liveSetShowtypePrivLl = null;
    target.liveSetShowtypePriv = null;
    target.liveSetShowtypeVipLl = null;
    target.liveSetShowtypeVip = null;
    target.liveSetShowtypePayLl = null;
    target.liveSetShowtypePay = null;
    target.liveSetShowtypeV1Ll = null;
    target.liveSetShowtypeV1 = null;
    target.liveSetShowtypeV2Ll = null;
    target.liveSetShowtypeV2 = null;
    target.liveSetShowtypeV3Ll = null;
    target.liveSetShowtypeV3 = null;
    target.liveSetPriceLl = null;
    target.liveSetPriceEdit = null;
    target.liveSetNomoneyLl = null;
    target.liveSetNomoneyVipLl = null;
    target.liveSetNomoneyVip = null;
    target.liveSetNomoneyV1Ll = null;
    target.liveSetNomoneyV1 = null;
    target.liveSetNomoneyV2Ll = null;
    target.liveSetNomoneyV2 = null;
    target.liveSetNomoneyV3Ll = null;
    target.liveSetNomoneyV3 = null;
    target.liveSetSofttypeNoLl = null;
    target.liveSetSofttypeNo = null;
    target.liveSetSofttypeYesLl = null;
    target.liveSetSofttypeYes = null;
    target.liveSetPassEdit = null;
    target.liveSetGoodsRl = null;
    target.liveSetGoodsTv = null;
    // The goods list reference is dropped like the others; its adapter and contents are not
    // touched here.
    target.liveSetGoodsRv = null;
    target.liveSetSubmit = null;
    target.liveSetPlaydateLl = null;
    target.liveSetPreviewcontentLl = null;
    target.liveSetPassLl = null;

    // Removing the listener breaks the path from the view to the anonymous listener and, through
    // it, to the captured activity, since the views can outlive the binding.
    liveSetCloseIvClickView.setOnClickListener(null);
    // Nulling the kept view after removing its listener means this object holds no view once
    // unbind returns; each kept view follows the same two steps.
    liveSetCloseIvClickView = null;
    liveSetCoverSdvClickView.setOnClickListener(null);
    liveSetCoverSdvClickView = null;
    liveSetPlayqualityTvClickView.setOnClickListener(null);
    liveSetPlayqualityTvClickView = null;
    liveSetPlaydateTvClickView.setOnClickListener(null);
    liveSetPlaydateTvClickView = null;
    liveSetPlaytypeNowLlClickView.setOnClickListener(null);
    liveSetPlaytypeNowLlClickView = null;
    liveSetPlaytypePreviewLlClickView.setOnClickListener(null);
    liveSetPlaytypePreviewLlClickView = null;
    liveSetScreentypeVeriLlClickView.setOnClickListener(null);
    liveSetScreentypeVeriLlClickView = null;
    liveSetScreentypeHoriLlClickView.setOnClickListener(null);
    liveSetScreentypeHoriLlClickView = null;
    liveSetShowtypePlubLlClickView.setOnClickListener(null);
    liveSetShowtypePlubLlClickView = null;
    liveSetShowtypePrivLlClickView.setOnClickListener(null);
    liveSetShowtypePrivLlClickView = null;
    liveSetShowtypeVipLlClickView.setOnClickListener(null);
    liveSetShowtypeVipLlClickView = null;
    liveSetShowtypePayLlClickView.setOnClickListener(null);
    liveSetShowtypePayLlClickView = null;
    liveSetShowtypeV1LlClickView.setOnClickListener(null);
    liveSetShowtypeV1LlClickView = null;
    liveSetShowtypeV2LlClickView.setOnClickListener(null);
    liveSetShowtypeV2LlClickView = null;
    liveSetShowtypeV3LlClickView.setOnClickListener(null);
    liveSetShowtypeV3LlClickView = null;
    liveSetNomoneyVipLlClickView.setOnClickListener(null);
    liveSetNomoneyVipLlClickView = null;
    liveSetNomoneyV1LlClickView.setOnClickListener(null);
    liveSetNomoneyV1LlClickView = null;
    liveSetNomoneyV2LlClickView.setOnClickListener(null);
    liveSetNomoneyV2LlClickView = null;
    liveSetNomoneyV3LlClickView.setOnClickListener(null);
    liveSetNomoneyV3LlClickView = null;
    liveSetSofttypeNoLlClickView.setOnClickListener(null);
    liveSetSofttypeNoLlClickView = null;
    liveSetSofttypeYesLlClickView.setOnClickListener(null);
    liveSetSofttypeYesLlClickView = null;
    liveSetGoodsTvClickView.setOnClickListener(null);
    liveSetGoodsTvClickView = null;
    // The submit view is the last one detached; the order of removal does not matter because each
    // listener is separate.
    liveSetSubmitClickView.setOnClickListener(null);
    liveSetSubmitClickView = null;
  }
}
