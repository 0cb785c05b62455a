/*
 * Binds ArticleReleaseActivity's view fields to the views of its inflated layout and wires up
 * click handling, then undoes both in unbind. The constructor looks up each id under the given
 * root and stores it in the activity's field with a type check. Clickable views are also kept in a
 * private field and get a debouncing listener that forwards to the activity's onViewClicked. The
 * article cover calls the no-argument handler, while every other clickable view (the editor
 * toolbar buttons, the preview text, the color picker and its layout) calls the overload that
 * takes the clicked view. unbind may run only once: it nulls the activity's fields, then detaches
 * and drops every stored listener view.
 */
package com.cyteza.app.modules.article.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.ui.richedit.ColorPickerView;
import com.cyteza.app.common.ui.richedit.RichEditor;
import com.cyteza.app.modules.main.R;

public class ArticleReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings; it is non-null from construction until unbind, and its null
   * value is how a repeated unbind is detected.
   */
  private ArticleReleaseActivity target;

  /**
   * Each clickable view is kept here, apart from the activity's own field, so unbind can still
   * remove its listener after the activity field has been nulled. The listeners capture the final
   * target parameter, so leaving them attached would keep the activity reachable from its views.
   */
  private View coverClickView;
  private View imageClickView;
  private View boldClickView;
  private View textColorClickView;
  private View listOlClickView;
  private View listUlClickView;
  private View underlineClickView;
  private View italicClickView;
  private View alignLeftClickView;
  private View alignCenterClickView;
  private View alignRightClickView;
  private View indentClickView;
  private View outdentClickView;
  private View blockquoteClickView;
  private View strikethroughClickView;
  private View superscriptClickView;
  private View subscriptClickView;
  private View previewClickView;
  private View colorPickerClickView;
  private View colorLayoutClickView;

  /**
   * Uses the window's decor view as the lookup root, so it only succeeds after the activity has
   * called setContentView; before that the required ids are not found and the lookup throws.
   */
  @UiThread
  public ArticleReleaseActivity_ViewBinding(ArticleReleaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * For each view the plain lookup comes first, so the same instance can be cast into the activity
   * field, saved for unbind and given its listener. Any id missing from source, or a view of the
   * wrong class, aborts binding with an exception whose message names the field from the
   * description string.
   */
  @UiThread
  public ArticleReleaseActivity_ViewBinding(final ArticleReleaseActivity target, View source) {
    this.target = target;

    View view;
    // Fields with no click handling use findRequiredViewAsType, which does the lookup and the
    // class check in one call.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_article_cover, "field 'ivArticleCover' and method 'onViewClicked'");
    target.ivArticleCover = Utils.castView(view, R.id.iv_article_cover, "field 'ivArticleCover'", ImageView.class);
    coverClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread after an accepted click; doClick runs only for accepted clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The cover image uses the no-argument handler, so the activity is not told which view was
        // pressed.
        target.onViewClicked();
      }
    });
    target.tvArticleCoverTitle = Utils.findRequiredViewAsType(source, R.id.tv_article_cover_title, "field 'tvArticleCoverTitle'", TextView.class);
    target.etArticleTitle = Utils.findRequiredViewAsType(source, R.id.et_article_title, "field 'etArticleTitle'", EditText.class);
    target.rlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    target.mEditor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'mEditor'", RichEditor.class);
    // From here on every clickable view follows the same find, cast, store and listen sequence;
    // the local view variable is reused, so each block must finish before the next lookup
    // overwrites it.
    view = Utils.findRequiredView(source, R.id.button_image, "field 'mImage' and method 'onViewClicked'");
    target.mImage = Utils.castView(view, R.id.button_image, "field 'mImage'", TextView.class);
    imageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the pressed view to onViewClicked(View), which is the single entry point shared
        // by all the toolbar buttons below.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_bold, "field 'mBold' and method 'onViewClicked'");
    target.mBold = Utils.castView(view, R.id.button_bold, "field 'mBold'", ImageView.class);
    boldClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The text color button is bound as a TextView, unlike most formatting buttons, which are
    // ImageViews; changing the widget type in the layout requires changing the class here, or
    // castView throws.
    view = Utils.findRequiredView(source, R.id.button_text_color, "field 'mTextColor' and method 'onViewClicked'");
    target.mTextColor = Utils.castView(view, R.id.button_text_color, "field 'mTextColor'", TextView.class);
    textColorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_list_ol, "field 'mListOL' and method 'onViewClicked'");
    target.mListOL = Utils.castView(view, R.id.button_list_ol, "field 'mListOL'", ImageView.class);
    listOlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_list_ul, "field 'mListUL' and method 'onViewClicked'");
    target.mListUL = Utils.castView(view, R.id.button_list_ul, "field 'mListUL'", ImageView.class);
    listUlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_underline, "field 'mUnderline' and method 'onViewClicked'");
    target.mUnderline = Utils.castView(view, R.id.button_underline, "field 'mUnderline'", ImageView.class);
    underlineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_italic, "field 'mItalic' and method 'onViewClicked'");
    target.mItalic = Utils.castView(view, R.id.button_italic, "field 'mItalic'", ImageView.class);
    italicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_align_left, "field 'mAlignLeft' and method 'onViewClicked'");
    target.mAlignLeft = Utils.castView(view, R.id.button_align_left, "field 'mAlignLeft'", ImageView.class);
    alignLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_align_center, "field 'mAlignCenter' and method 'onViewClicked'");
    target.mAlignCenter = Utils.castView(view, R.id.button_align_center, "field 'mAlignCenter'", ImageView.class);
    alignCenterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_align_right, "field 'mAlignRight' and method 'onViewClicked'");
    target.mAlignRight = Utils.castView(view, R.id.button_align_right, "field 'mAlignRight'", ImageView.class);
    alignRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_indent, "field 'mIndent' and method 'onViewClicked'");
    target.mIndent = Utils.castView(view, R.id.button_indent, "field 'mIndent'", ImageView.class);
    indentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_outdent, "field 'mOutdent' and method 'onViewClicked'");
    target.mOutdent = Utils.castView(view, R.id.button_outdent, "field 'mOutdent'", ImageView.class);
    outdentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_blockquote, "field 'mBlockquote' and method 'onViewClicked'");
    target.mBlockquote = Utils.castView(view, R.id.action_blockquote, "field 'mBlockquote'", ImageView.class);
    blockquoteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_strikethrough, "field 'mStrikethrough' and method 'onViewClicked'");
    target.mStrikethrough = Utils.castView(view, R.id.action_strikethrough, "field 'mStrikethrough'", ImageView.class);
    strikethroughClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_superscript, "field 'mSuperscript' and method 'onViewClicked'");
    target.mSuperscript = Utils.castView(view, R.id.action_superscript, "field 'mSuperscript'", ImageView.class);
    superscriptClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_subscript, "field 'mSubscript' and method 'onViewClicked'");
    target.mSubscript = Utils.castView(view, R.id.action_subscript, "field 'mSubscript'", ImageView.class);
    subscriptClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The preview text goes through the same shared handler as the formatting buttons.
    view = Utils.findRequiredView(source, R.id.tv_main_preview, "field 'mPreView' and method 'onViewClicked'");
    target.mPreView = Utils.castView(view, R.id.tv_main_preview, "field 'mPreView'", TextView.class);
    previewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // rlToolbar is bound only as a field; its clicks are not routed to the activity.
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    // The color picker and its containing layout each get their own listener, and each forwards
    // its clicks to the shared handler with itself as the argument.
    view = Utils.findRequiredView(source, R.id.cpv_main_color, "field 'cpvMainColor' and method 'onViewClicked'");
    target.cpvMainColor = Utils.castView(view, R.id.cpv_main_color, "field 'cpvMainColor'", ColorPickerView.class);
    colorPickerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_color, "field 'llColorView' and method 'onViewClicked'");
    target.llColorView = Utils.castView(view, R.id.ll_main_color, "field 'llColorView'", LinearLayout.class);
    colorLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears everything the constructor set up; a second call throws IllegalStateException because
   * target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ArticleReleaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before any other cleanup, so even if a later step fails, a repeat call
    // still reports the bindings as cleared.
    this.target = null;

    // After unbind, code that touches these activity fields gets a NullPointerException rather
    // than a detached view.
    target.titleBar = null;
    target.ivArticleCover = null;
    target.tvArticleCoverTitle = null;
    target.etArticleTitle = null;
    target.rlCover = null;
    target.mEditor = null;
    target.mImage = null;
    target.mBold = null;
    target.mTextColor = null;
    target.mListOL = null;
    target.mListUL = null;
    target.mUnderline = null;
    target.mItalic = null;
    target.mAlignLeft = null;
    target.mAlignCenter = null;
    target.mAlignRight = null;
    target.mIndent = null;
    target.mOutdent = null;
    target.mBlockquote = null;
    target.mStrikethrough = null;
    target.mSuperscript = null;
    target.mSubscript = null;
    target.mPreView = null;
    target.rlToolbar = null;
    target.cpvMainColor = null;
    target.llColorView = null;

    // Listeners are removed through the stored views rather than through the activity fields
    // nulled just above; each removal drops the anonymous listener's reference to the activity.
    coverClickView.setOnClickListener(null);
    coverClickView = null;
    imageClickView.setOnClickListener(null);
    imageClickView = null;
    boldClickView.setOnClickListener(null);
    boldClickView = null;
    textColorClickView.setOnClickListener(null);
    textColorClickView = null;
    listOlClickView.setOnClickListener(null);
    listOlClickView = null;
    listUlClickView.setOnClickListener(null);
    listUlClickView = null;
    underlineClickView.setOnClickListener(null);
    underlineClickView = null;
    italicClickView.setOnClickListener(null);
    italicClickView = null;
    alignLeftClickView.setOnClickListener(null);
    alignLeftClickView = null;
    alignCenterClickView.setOnClickListener(null);
    alignCenterClickView = null;
    alignRightClickView.setOnClickListener(null);
    alignRightClickView = null;
    indentClickView.setOnClickListener(null);
    indentClickView = null;
    outdentClickView.setOnClickListener(null);
    outdentClickView = null;
    blockquoteClickView.setOnClickListener(null);
    blockquoteClickView = null;
    strikethroughClickView.setOnClickListener(null);
    strikethroughClickView = null;
    superscriptClickView.setOnClickListener(null);
    superscriptClickView = null;
    subscriptClickView.setOnClickListener(null);
    subscriptClickView = null;
    previewClickView.setOnClickListener(null);
    previewClickView = null;
    colorPickerClickView.setOnClickListener(null);
    colorPickerClickView = null;
    // This is the last stored view, so after this line the binding holds no reference to the
    // activity or to any of its views.
    colorLayoutClickView.setOnClickListener(null);
    colorLayoutClickView = null;
  }
}
