/*
 * Screen where a user builds a video post: a title typed into a text field, a cover image and a
 * single video chosen through PictureSelector, and optional goods picked from the mall screen.
 * Picker results come back through onActivityResult, keyed by the two request codes, and are
 * stored in cover and videoPathList; goods arrive through a callback and are appended to the goods
 * adapter. Each list section is shown only while it has items, and tapping a child view inside an
 * item removes that item. release, triggered by the title bar's right text, validates the inputs
 * and hands them to the presenter, whose success callback opens the success screen and closes this
 * one.
 */
package com.cyteza.app.modules.video.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.mall.entity.response.GoodsListGetResponse;
import com.cyteza.app.common.router.RouterUtil;
import com.cyteza.app.common.router.provider.common.IMallProvider;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.ui.ToastUtil;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.article.view.ReleaseArticleSuccessActivity;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.video.adapter.VideoAddListAdapter;
import com.cyteza.app.modules.video.adapter.VideoReleaseGoodsListAdapter;
import com.cyteza.app.modules.video.contract.VideoReleaseContract;
import com.cyteza.app.modules.video.presenter.VideoReleasePresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布视频
 */
public class VideoReleaseActivity extends MVPBaseActivity<VideoReleaseContract.View, VideoReleaseContract.Presenter, VideoReleasePresenter> implements VideoReleaseContract.View {
    /**
     * Opens this screen from any context; no extras are passed, so nothing is prefilled.
     */
    public static void action(Context context) {
        Common.toActivity(context, VideoReleaseActivity.class);
    }

    /**
     * Request codes given to forResult so onActivityResult can tell a cover pick (101) from a
     * video pick (102); they must stay distinct.
     */
    public static final int REQUEST_COVER = 101;
    public static final int REQUEST_VIDEO = 102;
    @BindView(R.id.titleBar)
    TitleBarLayout titleBar;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_cover_title)
    TextView tvCoverTitle;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.rl_goods)
    RelativeLayout rlGoods;
    @BindView(R.id.rc_goods)
    RecyclerView rcGoods;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.rc_video)
    RecyclerView rcVideo;
    @BindView(R.id.iv_add_goods)
    ImageView ivAddGoods;
    @BindView(R.id.iv_add_video)
    ImageView ivAddVideo;

    VideoReleaseGoodsListAdapter goodsAdapter;
    private VideoAddListAdapter addAdapter;
    /**
     * Handed to the goods adapter in viewInit and read by release to build the goods id string.
     */
    private List<GoodsListGetResponse> goodsList;
    /**
     * Paths from the last video pick; null until a video has been chosen, which release treats as
     * no video.
     */
    private List<String> videoPathList;
    /**
     * Path of the chosen cover image, preferring the cropped file; while it is null or empty,
     * release refuses to proceed.
     */
    private String cover;

    @Override
    protected void viewInit() {
        super.viewInit();
        // The layout must be set before ButterKnife.bind, since binding looks the views up in the
        // inflated content.
        setContentView(R.layout.activity_video_release);
        ImmersionBarUtils.titleWhiteNew(this);
        ButterKnife.bind(this);
        // The title bar's right-hand text acts as the publish button.
        titleBar.setOnTitleRightTextClickListener(new TitleBarLayout.OnTitleRightTextClickListener() {
            @Override
            public void onRightTextClick() {
                release();
            }
        });
        goodsAdapter = new VideoReleaseGoodsListAdapter();
        // Both grids show three items per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        rcGoods.setLayoutManager(gridLayoutManager);
        rcGoods.setAdapter(goodsAdapter);

        // The goods adapter starts from this empty list.
        goodsList = new ArrayList<>();
        goodsAdapter.setNewData(goodsList);

        addAdapter = new VideoAddListAdapter();
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getContext(), 3);
        rcVideo.setLayoutManager(gridLayoutManager2);
        rcVideo.setAdapter(addAdapter);

        goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child click inside a goods item removes that item, and the section hides
                // once the last one is gone: removing the only item at position 0 leaves an empty
                // list and sets rlGoods to GONE.
                goodsAdapter.getData().remove(position);
                goodsAdapter.notifyDataSetChanged();
                if (adapter.getData().isEmpty()) {
                    rlGoods.setVisibility(View.GONE);
                }
            }
        });

        addAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Same removal rule for the video grid, hiding rlVideo once it is empty.
                addAdapter.getData().remove(position);
                addAdapter.notifyDataSetChanged();
                if (adapter.getData().isEmpty()) {
                    rlVideo.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void dataInit() {
        super.dataInit();
        // Sets section visibility from the current lists: while no video has been picked,
        // videoPathList is null, so the video section is hidden; goods visibility follows
        // goodsList the same way.
        if (videoPathList != null && !videoPathList.isEmpty()) {
            rlVideo.setVisibility(View.VISIBLE);
        } else {
            rlVideo.setVisibility(View.GONE);
        }

        if (goodsList != null && !goodsList.isEmpty()) {
            //有数据
            rlGoods.setVisibility(View.VISIBLE);

        } else {
            rlGoods.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_cover, R.id.iv_add_goods, R.id.iv_add_video})
    public void onViewClicked(View view) {
        // Dispatches by view id among the three targets bound in the annotation.
        int id = view.getId();
        if (id == R.id.iv_add_goods) {
            // Opens the mall's goods list; each chosen item comes back through this callback, and
            // its id, name and image are copied into a new entry appended to the grid.
            RouterUtil.COMMON.getMallProvider().enterGoodsList(VideoReleaseActivity.this, new IMallProvider.RecommendedGoodsCallback() {
                @Override
                public boolean recommendedSuccess(String id, String name, String categoryName, String price, int type, String head_img, String return_bean, int return_amount) {
                    GoodsListGetResponse response = new GoodsListGetResponse();
                    response.goods_id = id;
                    response.goods_name = name;
                    response.original_img = head_img;
                    goodsAdapter.addData(response);
                    if (goodsAdapter.getData() != null && !goodsAdapter.getData().isEmpty()) {
                        rlGoods.setVisibility(View.VISIBLE);
                    } else {
                        rlGoods.setVisibility(View.GONE);
                    }
                    return true;
                }
            });
        } else if (id == R.id.iv_add_video) {
            // Video picker in single mode with at most one item, preview and camera allowed and no
            // compression; the result arrives in onActivityResult under REQUEST_VIDEO.
            PictureSelector.create(getActivity())
                    .openGallery(PictureMimeType.ofVideo())
                    .theme(R.style.picture_white_style)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.SINGLE)
                    .maxSelectNum(1)
                    .previewImage(false)
                    .previewVideo(true)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .compress(false)
                    .synOrAsy(true)
                    .hideBottomControls(true)
                    .isGif(false)
                    .minimumCompressSize(100)
                    .enableCrop(true)
                    .withAspectRatio(1, 1)
                    .freeStyleCropEnabled(false)//裁剪框是否可拖拽
                    .circleDimmedLayer(true)
                    .showCropFrame(true)
                    .showCropGrid(false)
                    .forResult(REQUEST_VIDEO);
        } else if (id == R.id.iv_cover) {
            // Cover picker over images in single mode with 1:1 cropping enabled; the result
            // arrives under REQUEST_COVER.
            PictureSelector.create(getActivity())
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_white_style)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.SINGLE)
                    .previewImage(true)
                    .previewVideo(true)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .compress(false)
                    .synOrAsy(true)
                    .hideBottomControls(true)
                    .isGif(false)
                    .minimumCompressSize(100)
                    .enableCrop(true)
                    .withAspectRatio(1, 1)
                    .freeStyleCropEnabled(false)//裁剪框是否可拖拽
                    .circleDimmedLayer(true)
                    .showCropFrame(true)
                    .showCropGrid(false)
                    .forResult(REQUEST_COVER);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker returns another result code and leaves cover and videoPathList
        // untouched.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (requestCode == REQUEST_VIDEO) {
                // A new list replaces the old one on each pick, so choosing a video again replaces
                // the previous one rather than adding to it.
                videoPathList = new ArrayList<>();
                for (int i = 0; i < selectList.size(); i++) {
                    videoPathList.add(selectList.get(i).getPath());
                }
                // An empty selection hides the video section instead of showing an empty grid.
                if (videoPathList != null && !videoPathList.isEmpty()) {
                    rlVideo.setVisibility(View.VISIBLE);
                    addAdapter.setNewData(videoPathList);
                } else {
                    rlVideo.setVisibility(View.GONE);
                }
            } else if (requestCode == REQUEST_COVER) {
                // Guards against an empty selection before reading index 0.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(0);
                    // Uses the cropped file when cropping happened and produced a path, else the
                    // original; for example, isCut true with an empty cut path falls back to
                    // getPath.
                    cover = media.isCut() && !TextUtils.isEmpty(media.getCutPath()) ? media.getCutPath() : media.getPath();
                    Glide.with(this).load(cover).into(ivCover);
                }
            }
        }
    }

    @Override
    public void onReleaseVideoSuccess() {
        Common.toActivity(this, ReleaseArticleSuccessActivity.class);
        finish();
    }

    /**
     * Checks run in order and stop at the first failure, each showing a toast: empty title, title
     * shorter than five characters (a four-character title is rejected, five passes), no cover, no
     * video.
     */
    private void release() {
        if (TextUtils.isEmpty(etTitle.getText())) {
            ToastUtil.show(this, "请输入标题");
        } else if (etTitle.getText().length() < 5) {
            ToastUtil.show(this, "标题不少于5个字");
        } else if (TextUtils.isEmpty(cover)) {
            ToastUtil.show(this, "请选择封面");
        } else if (videoPathList == null || videoPathList.isEmpty()) {
            ToastUtil.show(this, "请添加视频文件");
        } else {
            // comma-separated ids of the attached goods
            String goodsId = "";
            // Puts a comma between ids and none at the end: ids 12 and 34 give "12,34", a single
            // id 12 gives "12", and no goods leaves the empty string.
            if (goodsList != null && !goodsList.isEmpty()) {
                for (int i = 0; i < goodsList.size(); i++) {
                    if (i == goodsList.size() - 1) {
                        goodsId = goodsId + goodsList.get(i).goods_id;
                    } else {
                        goodsId = goodsId + goodsList.get(i).goods_id + ",";
                    }
                }
            }
            // The presenter receives the cover path, title text, video paths and goods id string,
            // in that order.
            mPresenter.releaseVideo(cover, etTitle.getText().toString(), videoPathList, goodsId);
        }
    }

}
