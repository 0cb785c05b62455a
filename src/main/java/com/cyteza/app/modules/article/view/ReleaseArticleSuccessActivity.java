/*
 * Shows a confirmation screen with a title bar and a go-home text, started through the static
 * action helper. viewInit inflates the layout, styles the status bar and binds the annotated
 * fields and click handler, in that order; tapping the go-home text opens the home screen.
 */
package com.cyteza.app.modules.article.view;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.entity.response.WorkHomeSearchResponse;
import com.cyteza.app.modules.home.view.HomeActivity;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.main.R2;
import com.cyteza.app.modules.workhome.contract.JoinWorkHomeContract;
import com.cyteza.app.modules.workhome.presenter.JoinWorkHomePresenter;

import java.util.ArrayList;

public class ReleaseArticleSuccessActivity extends MVPBaseActivity<JoinWorkHomeContract.View, JoinWorkHomeContract.Presenter, JoinWorkHomePresenter>implements JoinWorkHomeContract.View  {
    @BindView(R2.id.titleBar)
    TitleBarLayout titleBar;
    @BindView(R2.id.tv_go_home)
    TextView tvGoHome;

    /**
     * Starts this screen from any Context through Common.toActivity; only the context and the
     * class are passed.
     */
    public static void action(Context context){
        Common.toActivity(context,ReleaseArticleSuccessActivity.class);
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.activity_release_article_success);
        ImmersionBarUtils.titleWhiteNew(this);
        // Binding must come after setContentView because it looks up the annotated ids in the
        // inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
    @Override
    public void refreshComplete(boolean hasMore, boolean isRefresh) {

    }
    @Override
    public void getWorkHomeSearchSuccess(ArrayList<WorkHomeSearchResponse> list, boolean isRefresh, boolean hasMore) {

    }
    /**
     * Runs on taps of tv_go_home and opens HomeActivity; this method does not call finish() on the
     * current activity.
     */
    @OnClick(R2.id.tv_go_home)
    public void onViewClicked() {
        HomeActivity.action(this,false);
    }
}
