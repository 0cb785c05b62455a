/*
 * Runs a doctor-facing home screen. It builds one root layout and keeps it across view
 * recreations. It fills a banner carousel, a studio list, a live list and a paged hot-article list
 * from presenter callbacks, and sends taps to other screens. Each onResume asks the presenter for
 * config, home data and doctor info. onGetHomeData then asks for the first hot-list page, so a
 * pull-to-refresh runs that same chain, while load-more asks only for the next page. Banner and
 * hot-list taps open a web page whose URL is a base URL from Preferences with an id appended, and
 * the assistant dialog passes a picked mall product to a second dialog that shares it to a group
 * or a user.
 */
package com.cyteza.app.modules.home.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyteza.app.common.base.BaseApplication;
import com.cyteza.app.common.basemvp.MVPBaseFragment;
import com.cyteza.app.common.router.RouterUtil;
import com.cyteza.app.common.router.provider.common.IMallProvider;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.ui.dialog.SelectDialog;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.common.util.Preferences;
import com.cyteza.app.common.widget.MyWebViewActivity;
import com.cyteza.app.modules.article.view.ArticleReleaseActivity;
import com.cyteza.app.modules.assistant.view.AssistantListActivity;
import com.cyteza.app.modules.circle.view.MyMomentsListActivity;
import com.cyteza.app.modules.entity.HomeBannerEntity;
import com.cyteza.app.modules.entity.ShareContent;
import com.cyteza.app.modules.entity.response.DoctorInfoGetResponse;
import com.cyteza.app.modules.entity.response.article.ArticleResponse;
import com.cyteza.app.modules.entity.response.home.HomeGetResponse;
import com.cyteza.app.modules.entity.response.studio.DoctorStudioInfoGetResponse;
import com.cyteza.app.modules.group.view.GroupManageActivity;
import com.cyteza.app.modules.health.view.HalfMoonReportListActivity;
import com.cyteza.app.modules.home.adapter.AttentionListAdapter;
import com.cyteza.app.modules.home.adapter.BannerViewHolder;
import com.cyteza.app.modules.home.adapter.HotListAdapter;
import com.cyteza.app.modules.home.adapter.LiveListAdapter;
import com.cyteza.app.modules.home.adapter.StudioListAdapter;
import com.cyteza.app.modules.home.contract.HomeContract;
import com.cyteza.app.modules.home.data.ConfigData;
import com.cyteza.app.modules.home.presenter.HomePresenter;
import com.cyteza.app.modules.live.view.LiveSearchActivity;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.main.R2;
import com.cyteza.app.modules.patient.view.PatientManageActivity;
import com.cyteza.app.modules.qrcodeinfo.view.QrCodeInfoActivity;
import com.cyteza.app.modules.register.view.RegisterManagerActivity;
import com.cyteza.app.modules.utils.ShareUtil;
import com.cyteza.app.modules.video.view.VideoActivity;
import com.cyteza.app.modules.video.view.VideoReleaseActivity;
import com.cyteza.app.modules.workhome.view.CreateStudioActivity;
import com.cyteza.app.modules.workhome.view.JoinWorkHomeActivity;
import com.cyteza.app.modules.workhome.view.StudioManageActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as the View of the home MVP contract; mPresenter comes from MVPBaseFragment and answers
 * through onGetHomeData, onGetRecommondList, setDoctorInfo and refreshComplete.
 */
public class HomeFragment extends MVPBaseFragment<HomeContract.View, HomeContract.Presenter, HomePresenter>
        implements HomeContract.View, View.OnClickListener {
    @BindView(R2.id.titleBar)
    TitleBarLayout titleBar;
    @BindView(R2.id.tv_upload)
    TextView tvUpload;
    @BindView(R2.id.tv_assistant)
    TextView tvAssistant;
    @BindView(R2.id.banner)
    MZBannerView banner;
    @BindView(R2.id.tv_manage_reg)
    TextView tvManageReg;
    @BindView(R2.id.tv_manage_live)
    TextView tvManageLive;
    @BindView(R2.id.tv_manage_video)
    TextView tvManageVideo;
    @BindView(R2.id.tv_manage_article)
    TextView tvManageArticle;
    @BindView(R2.id.tv_manage_studio)
    TextView tvManageStudio;
    @BindView(R2.id.tv_manage_group)
    TextView tvManageGroup;
    @BindView(R2.id.tv_manage_patient)
    TextView tvManagePatient;

    @BindView(R2.id.tv_other_studio_title)
    TextView tvOtherStudioTitle;

    @BindView(R2.id.rc_studio)
    RecyclerView rcStudio;

    @BindView(R2.id.tv_my_live_title)
    TextView tvMyLiveTitle;
    @BindView(R2.id.tv_other_live_title)
    TextView tvOtherLiveTitle;
    @BindView(R2.id.tv_live)
    TextView tvLive;
    @BindView(R2.id.rc_live)
    RecyclerView rcLive;

    @BindView(R2.id.rc_hot)
    RecyclerView rcHot;

    @BindView(R2.id.rc_attention)
    RecyclerView rcAttention;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R2.id.tv_report)
    TextView tvReport;

    /**
     * The four adapters are created once in initView and kept, and later responses only replace or
     * append their data.
     */
    StudioListAdapter studioListAdapter;
    LiveListAdapter liveAdapter;
    HotListAdapter hotListAdapter;
    AttentionListAdapter attentionListAdapter;
    /**
     * Holds the id of the doctor's own studio from the latest home response, or null when there is
     * none. It is also null before the first response arrives, and it is passed as is when the
     * studio management entry is tapped.
     */
    String myStudioId;
    private DoctorInfoGetResponse docInfo;

    /**
     * Caches the inflated layout so that onCreateView returns the same view, with its bindings and
     * adapters, each time the fragment's view is recreated.
     */
    private View rootView;

    /**
     * Attaches an empty argument Bundle; the fragment reads nothing from it.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A cached view may still be attached to the container of an earlier view creation. An
        // Android view can have only one parent, so it is detached here before it is returned for
        // attaching again.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // This runs only on the first call, so binding, adapter setup and listener
            // registration happen once per fragment instance.
            rootView = initView(inflater, container);
        }

        return rootView;

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again through show/hide, the white title-bar status style is
        // applied again, because another fragment may have changed it while this one was hidden.
        if (!hidden) {
            //加载后的业务操作
            ImmersionBarUtils.titleWhiteNew(getActivity());
        }
    }

    private View initView(LayoutInflater inflater, ViewGroup container) {


        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding must come before the init methods, because they use rcLive, rcStudio, rcHot,
        // titleBar and refreshLayout.
        unbinder = ButterKnife.bind(this, view);

        initLiveView();
        initStudioView();
        initHotView();

        titleBar.setOnTitleRightClickListener(new TitleBarLayout.OnTitleRightClickListener() {
            @Override
            public void onRightClick() {
                Common.toActivity(getContext(), QrCodeInfoActivity.class);
            }
        });

        // Refresh reloads the whole home response, and onGetHomeData then reloads the first hot
        // page. Load-more asks only for the next hot page, which onGetRecommondList appends.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //上拉加载更多
                mPresenter.getHotRcommondList(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新
                mPresenter.getHomeData();

            }
        });

        return view;

    }


    /**
     * 工作室的缺省页
     */
    private void initStudioView() {

        // This layout is inflated with no parent and becomes the adapter's empty view, so it shows
        // only while the studio list has no item. Its two buttons open the create-studio and
        // join-studio screens.
        View stuidoView = LayoutInflater.from(getContext()).inflate(R.layout.empty_studio_home, null);
        studioListAdapter = new StudioListAdapter();
        studioListAdapter.setEmptyView(stuidoView);

        TextView tvCreate = stuidoView.findViewById(R.id.tv_create_studio);
        tvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CreateStudioActivity.action(getContext());
            }
        });

        TextView tvJoinStuido = stuidoView.findViewById(R.id.tv_join_studio);
        tvJoinStuido.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JoinWorkHomeActivity.action(getContext());
            }
        });

        rcStudio.setAdapter(studioListAdapter);
        studioListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The list holds at most the single studio that onGetHomeData puts in it, so this
                // opens management for the doctor's own studio by its id.
                DoctorStudioInfoGetResponse item = (DoctorStudioInfoGetResponse) adapter.getItem(position);
                StudioManageActivity.action(getContext(), item.id);
            }
        });

    }

    private void initLiveView() {
        // The empty view for the live list offers a button that starts the prepare-to-go-live
        // page.
        View live = LayoutInflater.from(getContext()).inflate(R.layout.empty_home_live, null);
        liveAdapter = new LiveListAdapter();
        liveAdapter.setEmptyView(live);
        rcLive.setAdapter(liveAdapter);
        live.findViewById(R.id.tv_to_live).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouterUtil.COMMON.getMLVBProvider().openLivePreparePlayPage(getContext());
            }
        });
        liveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeGetResponse.LiveTopBean item = (HomeGetResponse.LiveTopBean) adapter.getItem(position);
                // Type 1 opens the live preview page by id, and type 4 opens the player with the
                // title and path. Any other type ignores the tap.
                if (item.type == 1) {
                    RouterUtil.COMMON.getMLVBProvider().openLivePreviewPage(getContext(), String.valueOf(item.id));
                } else if (item.type == 4) {
                    RouterUtil.COMMON.getMLVBProvider().openLivePlayerPage(getContext(), item.title, item.path);
                }
            }
        });
    }

    private void initHotView() {
        hotListAdapter = new HotListAdapter();
        rcHot.setAdapter(hotListAdapter);
        hotListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ArticleResponse item = (ArticleResponse) adapter.getItem(position);
                // Hot items always use the "article" label, so an item with id 42 opens
                // ARTICLE_URL followed by "42".
                jumpWebView("article", item.id);
            }
        });
    }


    /**
     * This is called on every home-data response, so pages, the click listener and start() are
     * applied again on each refresh. banner is null only after unbind, which runs once the
     * presenter is detached.
     */
    private void initBanner(final List<HomeBannerEntity> bannerList) {
        if (banner != null) {
            // Sets a 500 ms page transition and a 3000 ms delay between automatic page changes,
            // and looping lets the last page wrap back to the first.
            banner.setDuration(500);
            banner.setDelayedTime(3000);
            banner.setCanLoop(true);
            banner.setPages(bannerList, new MZHolderCreator() {
                @Override
                public MZViewHolder createViewHolder() {
                    return new BannerViewHolder();
                }
            });
            banner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
                @Override
                public void onPageClick(View view, int position) {
                    //点击事件

                    HomeBannerEntity entity = bannerList.get(position);
                    jumpWebView(entity.type, entity.id);

                }
            });
            banner.start();

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // All three requests run on every resume, so coming back from any screen that this
        // fragment opened reloads the config, the home sections and the profile.
        mPresenter.getConfig();
        mPresenter.getHomeData();
        mPresenter.getDoctorInfo(BaseApplication.getUserId_2());
        // This restarts the autoplay that onPause stopped. Before the first home response the
        // banner has no pages yet, and initBanner starts it again once they arrive.
        if (banner != null) {
            banner.start();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (banner != null) {
            banner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The bindings last as long as the cached rootView, which a recreated view reuses.
        // super.onDestroy has detached the presenter, so no response reaches the fields that unbind
        // clears.
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void toLoginView() {

    }


    @Override
    public void setDoctorInfo(DoctorInfoGetResponse docInfo) {
        // docInfo keeps the last profile that was delivered.
        this.docInfo = docInfo;

        // The title bar's right image, which opens QrCodeInfoActivity when tapped, is shown only
        // after the doctor profile has loaded.
        titleBar.isShowRightImg(true);
        // Stores the avatar, name and QR path under fixed keys so that other screens can read them
        // from Preferences without another request.
        Preferences.saveValue("USER_ICON", docInfo.avatar);
        Preferences.saveValue("USER_NAME", docInfo.name);
        Preferences.saveValue("USER_QRPATH", docInfo.qrCodePath);
    }

    @Override
    public void onGetHomeData(HomeGetResponse response) {

        // A null response leaves every section as it was, but the hot list is still requested
        // below.
        if (response != null) {
            initBanner(response.banner);

            //数据展示
            if (response.doctorStudio != null) {
                // STUDIO_ID is saved only when a studio exists. In the else branch myStudioId
                // becomes null, but the stored preference keeps its old value.
                myStudioId = response.doctorStudio.id;
                Preferences.saveValue("STUDIO_ID", myStudioId);
                // The single studio is wrapped in a one-element list, because the adapter takes a
                // list.
                studioListAdapter.setNewData(Arrays.asList(response.doctorStudio));
            } else {
                myStudioId = null;
                // Passing null empties the list, so the create/join empty view appears.
                studioListAdapter.setNewData(null);
            }

            // The report entry is shown only when the services object exists and its company value
            // is 2; otherwise it is hidden.
            if (response.getServices() != null && response.getServices().getCompany() == 2) {
                tvReport.setVisibility(View.VISIBLE);
            } else {
                tvReport.setVisibility(View.GONE);
            }

            if (response.liveTop != null) {
                // liveTop is one object, and it is shown as a one-row list; with null the empty
                // view with the go-live button appears.
                liveAdapter.setNewData(Arrays.asList(response.liveTop));
            } else {
                liveAdapter.setNewData(null);
            }
        }

        // This runs after every home response, even a null one, so the refresh spinner is stopped
        // by onGetRecommondList or refreshComplete.
        mPresenter.getHotRcommondList(true);

    }


    @Override
    public void onGetRecommondList(List<ArticleResponse> list, boolean isRefresh, boolean isHasNext) {
        // A refresh page replaces the list and ends the pull-down spinner. A load-more page is
        // appended and ends the load-more footer.
        if (isRefresh) {
            hotListAdapter.setNewData(list);
            refreshLayout.finishRefresh();
        } else {
            hotListAdapter.addData(list);
            refreshLayout.finishLoadMore();
        }

    }

    @Override
    public void refreshComplete() {
        // Both indicators are finished together, because the caller does not say which one is
        // active.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @OnClick({R2.id.tv_upload, R2.id.tv_assistant, R2.id.tv_manage_reg, R2.id.tv_manage_live, R2.id.tv_manage_video, R2.id.tv_manage_article, R2.id.tv_manage_studio, R2.id.tv_manage_group, R2.id.tv_manage_patient, R2.id.tv_other_studio_title, R2.id.tv_other_live_title, R2.id.tv_live, R2.id.tv_report})
    public void onViewClicked(View view) {
        // The annotation takes R2 constants, while the comparison uses R.id. In a library module
        // R.id values are not compile-time constants, so an if chain is used instead of a switch.
        int i = view.getId();
        if (i == R.id.tv_upload) {
            // Positions 0 and 1 match the order of the icon and label lists, 0 for video and 1 for
            // article.
            SelectDialog dialog = SelectDialog.newInstance("上传内容", new ArrayList(Arrays.asList(R.drawable.icon_upload_video, R.drawable.icon_upload_article)), new ArrayList(Arrays.asList("上传视频", "上传文章")));
            dialog.show(getChildFragmentManager());
            dialog.setOnItemClickListener(new SelectDialog.OnDialogItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (position == 0) {
                        Common.toActivity(getActivity(), VideoReleaseActivity.class);
                    } else if (position == 1) {
                        Common.toActivity(getActivity(), ArticleReleaseActivity.class);
                    }
                }
            });
        } else if (i == R.id.tv_assistant) {
            // Position 0 opens the mall picker, whose choice goes on to the share dialog, and
            // position 1 opens the assistant list.
            SelectDialog dialog = SelectDialog.newInstance("小助手", new ArrayList(Arrays.asList(R.drawable.icon_assistant_recommand, R.drawable.icon_assistant_img)), new ArrayList(Arrays.asList("推荐商品", "我的助手")));
            dialog.show(getChildFragmentManager());
            dialog.setOnItemClickListener(new SelectDialog.OnDialogItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (position == 0) {
                        jumpToMall();
                    } else if (position == 1) {
                        Common.toActivity(getActivity(), AssistantListActivity.class);
                    }
                }
            });
        } else if (i == R.id.tv_manage_reg) {
            Common.toActivity(getContext(), RegisterManagerActivity.class);
        } else if (i == R.id.tv_manage_live) {
            RouterUtil.COMMON.getMLVBProvider().openLiveManagerPage(getContext(), "");
        } else if (i == R.id.tv_other_live_title) {
            Common.toActivity(getContext(), LiveSearchActivity.class);
        } else if (i == R.id.tv_manage_video) {
            Common.toActivity(getContext(), VideoActivity.class);
        } else if (i == R.id.tv_manage_article) {
            // The config is read from the disk cache under "config_key". When nothing is cached
            // the entry is allowed, and when the circle flag is false the tap does nothing.
            ConfigData configData = (ConfigData) CacheDiskUtils.getInstance().getSerializable("config_key");
            if (configData == null || configData.getCircle()) {
                Common.toActivity(getContext(), MyMomentsListActivity.class);
            }
        } else if (i == R.id.tv_manage_studio) {
            ConfigData configData = (ConfigData) CacheDiskUtils.getInstance().getSerializable("config_key");
            if (configData == null || configData.getStudio()) {
                // myStudioId may be null here if no home response has arrived or the doctor has no
                // studio.
                StudioManageActivity.action(getContext(), myStudioId);
            }
        } else if (i == R.id.tv_manage_group) {
            Common.toActivity(getContext(), GroupManageActivity.class);
        } else if (i == R.id.tv_manage_patient) {
            Common.toActivity(getContext(), PatientManageActivity.class);
        } else if (i == R.id.tv_other_studio_title) {
            JoinWorkHomeActivity.action(getContext());
        } else if (i == R.id.tv_live) {
            RouterUtil.COMMON.getMLVBProvider().openLivePreparePlayPage(getContext());
        } else if (i == R.id.tv_report) {
            Common.toActivity(getContext(), HalfMoonReportListActivity.class);
        }
    }

    private void jumpWebView(String label, int targetId) {
        // The label picks one of three base URLs from Preferences, and any other label returns
        // without opening a page. For example, "video" with id 7 opens VIDEO_URL followed by "7".
        String url = "";
        if ("video".equals(label)) {
            url = Preferences.getValue("VIDEO_URL");
        } else if ("live".equals(label)) {
            url = Preferences.getValue("LIVE_URL");
        } else if ("article".equals(label)) {
            url = Preferences.getValue("ARTICLE_URL");
        } else {
            return;
        }
        url = url + targetId;
        // The web page is opened with an empty title.
        MyWebViewActivity.action(getContext(), "", url);
    }


    private void jumpToMall() {
        // When a product is picked in the mall, its details go to the share-target dialog; the
        // callback returns true once the dialog has been requested.
        RouterUtil.COMMON.getMallProvider().enterGoodsList(this.getContext(), new IMallProvider.RecommendedGoodsCallback() {
            @Override
            public boolean recommendedSuccess(String goodsId, String goodsName, String specItemName, String specItemId, int goodsNum, String thumbnail, String money, int selectNumber) {
                showRecommandSelDialog(goodsId, goodsName, specItemName, specItemId, goodsNum, thumbnail, money, selectNumber);
                return true;
            }
        });
    }

    private void showRecommandSelDialog(final String goodsId, final String goodsName, final String specItemName, final String specItemId, final int goodsNum, final String thumbnail, final String money, final int selectNumber) {
        SelectDialog dialog = SelectDialog.newInstance("推荐到", new ArrayList(Arrays.asList(R.drawable.icon_share_group, R.drawable.icon_share_patient)), new ArrayList(Arrays.asList("我的群", "用户")));
        // The dialog is added through a transaction with commitAllowingStateLoss, so the add does
        // not throw if the mall callback comes after this fragment's state has been saved. In that
        // case the dialog is not restored after recreation.
        getChildFragmentManager().beginTransaction().add(dialog, "tag").commitAllowingStateLoss();
        dialog.setOnItemClickListener(new SelectDialog.OnDialogItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The JSON payload carries the product, its spec, the quantity as buyNum and the
                // current doctor's id, and it goes into ShareContent.data as a string.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("goodsId", goodsId);
                jsonObject.put("goodsName", goodsName);
                jsonObject.put("spec_item_name", specItemName);
                jsonObject.put("spec_item_id", specItemId);
                jsonObject.put("goodsNum", goodsNum);
                jsonObject.put("thumbnail", thumbnail);
                jsonObject.put("money", money);
                jsonObject.put("buyNum", selectNumber);
                jsonObject.put("doctorId", BaseApplication.getUserId_2());
                ShareContent shareContent = new ShareContent();
                shareContent.type = "goods";
                shareContent.title = goodsName;
                shareContent.id = goodsId;
                shareContent.desc = goodsName + "12333";
                shareContent.img = thumbnail;
                shareContent.data = jsonObject.toString();
                // Position 0 shares to a group, and any other position shares to a user.
                ShareUtil.share(getActivity(), shareContent, position == 0 ? ShareUtil.ShareType.GROUP : ShareUtil.ShareType.USER);
            }
        });

    }

}
