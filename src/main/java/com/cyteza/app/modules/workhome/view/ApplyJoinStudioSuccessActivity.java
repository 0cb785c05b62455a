/*
 * Success screen shown after a request to join a studio. Once the views are bound it starts the
 * presenter's countdown. Each tick shows the remaining seconds in tvCountdown, and a tick of zero
 * opens HomeActivity. Tapping tv_go_home opens HomeActivity at once.
 */
package com.cyteza.app.modules.workhome.view;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.home.view.HomeActivity;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.workhome.contract.ApplyJoinStudioSuccessContract;
import com.cyteza.app.modules.workhome.presenter.ApplyJoinStudioSuccessPresenter;

public class ApplyJoinStudioSuccessActivity extends MVPBaseActivity<ApplyJoinStudioSuccessContract.View, ApplyJoinStudioSuccessContract.Presenter, ApplyJoinStudioSuccessPresenter>
    implements ApplyJoinStudioSuccessContract.View {

  @BindView(R.id.titleBar)
  TitleBarLayout titleBar;
  @BindView(R.id.tv_countdown)
  TextView tvCountdown;

  /**
   * Starts this screen through Common.toActivity with no extras.
   */
  public static void action(Context context) {
    Common.toActivity(context, ApplyJoinStudioSuccessActivity.class);
  }

  @Override
  protected void viewInit() {
    super.viewInit();
    setContentView(R.layout.activity_apply_join_studio_success);
    ImmersionBarUtils.titleWhiteNew(this);
    ButterKnife.bind(this);
    // The countdown starts only after ButterKnife.bind, so tvCountdown is assigned before
    // onCountDown can use it.
    mPresenter.countDown();
  }

  @OnClick({R.id.tv_go_home})
  public void onViewClicked() {
    Common.toActivity(this, HomeActivity.class);
  }

  @Override
  public void onCountDown(long num) {
    // Zero navigates instead of updating the text; for example 3 shows the seconds-remaining
    // message with 3 in it.
    if (num == 0) {
      Common.toActivity(this, HomeActivity.class);
    } else {
      tvCountdown.setText("(" + num + "秒后自动跳转到首页)");
    }
  }
}
