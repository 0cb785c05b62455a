/*
 * Composes and publishes a moment of one of four kinds: text only, pictures, a video or a live
 * broadcast, chosen by the int "type" extra. dataInit reads the type and, for kinds with
 * attachments, sets up a three-column grid backed by pathList, which ends with a null add tile
 * until it is full. Tapping that tile opens the media selector or the live manager page, whose
 * results fill pathList (and mLiveId for live), and the delete button restores the add tile. The
 * title bar's right action validates the input and calls the matching presenter release method,
 * and onReleaseSuccess returns RESULT_OK so the calling screen reloads.
 */
package com.cyteza.app.modules.circle.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.router.RouterUtil;
import com.cyteza.app.common.router.provider.common.IMLVBProvider;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.modules.circle.adapter.MomentsAttachmentAdapter;
import com.cyteza.app.modules.circle.contract.ReleaseMomentsContract;
import com.cyteza.app.modules.circle.presenter.ReleaseMomentsPresenter;
import com.cyteza.app.modules.main.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class ReleaseMomentsActivity
        extends MVPBaseActivity<ReleaseMomentsContract.View, ReleaseMomentsContract.Presenter, ReleaseMomentsPresenter>
        implements ReleaseMomentsContract.View, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.tv_input_count)
    TextView tvInputCount;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rc_attachment)
    RecyclerView rcAttachment;
    @BindView(R.id.titleBar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_title)
    TextView tvAttachmentCount;
    @BindView(R.id.ll_attachment)
    LinearLayout llAttachment;
    private MomentsAttachmentAdapter mAdapter;
    /**
     * Attachment entries shown by mAdapter, which is handed this same list; a null entry is the
     * add tile. It holds up to six picture paths, or one entry for video (a path) or live (a cover
     * URL).
     */
    private List<String> pathList = new ArrayList<>();

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.activity_release_moments);
        ButterKnife.bind(this);
        ImmersionBarUtils.titleWhiteNew(this);
        titleBar.setTitle("发布动态");
        titleBar.setOnTitleRightTextClickListener(new TitleBarLayout.OnTitleRightTextClickListener() {
            @Override
            public void onRightTextClick() {
                release();
            }
        });
    }

    /**
     * Text is required for every type. Types 2 and 3 also need a first entry that is not the add
     * tile, and type 4 needs a live id picked through addLive; any other type value does nothing.
     */
    private void release() {
        if (TextUtils.isEmpty(etContent.getText())) {
            ToastUtils.showShort("请输入文字内容");
            return;
        }
        if (type == 1) {
            mPresenter.releaseWords(etContent.getText().toString());
        } else if (type == 2) {
            // The "add" placeholder (null) is always kept last, so a null first entry means none.
            if (pathList.isEmpty() || pathList.get(0) == null) {
                ToastUtils.showShort("请添加图片");
            } else {
                mPresenter.releasePic(etContent.getText().toString(), pathList);
            }
        } else if (type == 3) {
            if (pathList.isEmpty() || pathList.get(0) == null) {
                ToastUtils.showShort("请添加视频");
            } else {
                mPresenter.releaseVideo(etContent.getText().toString(), pathList);
            }
        }else if (type == 4){
            if (TextUtils.isEmpty(mLiveId)){
                ToastUtils.showShort("请添加直播");
            }else {
                mPresenter.releaseLive(etContent.getText().toString(),mLiveId);
            }
        }
    }

    /**
     * The moment kind from the launching intent: 1 text, 2 pictures, 3 video, 4 live, matching
     * SelectMomentsTypeDialog.MomentsType.
     */
    int type;
    private static final int REQUEST_ADDPIC = 0x65;
    private static final int REQUEST_ADDVEDID = 0x66;
    private static final int REQUEST_CODE_ADD = 11;

    @Override
    protected void dataInit() {
        super.dataInit();
        // An intent with extras but no "type" key gives 1, while an intent with no extras at all
        // gives 2.
        if (getIntent().getExtras() != null) {
            type = getIntent().getIntExtra("type", 1);
        } else {
            type = 2;
        }
        if (type == 1) {
            // For text-only moments the grid and mAdapter are never set up, so mAdapter stays null
            // for type 1.
            llAttachment.setVisibility(View.GONE);
        } else {
            if (type == 2) {
                // Only the picture and video kinds start the presenter here; the live kind does
                // not.
                mPresenter.start();
                tvAttachmentCount.setText("最多6张图片");
            } else if (type == 3) {
                mPresenter.start();
                tvAttachmentCount.setText("最多1个视频");
            }else if (type ==4){
                tvAttachmentCount.setText("最多1个直播");
            }
            llAttachment.setVisibility(View.VISIBLE);
            GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
            rcAttachment.setLayoutManager(layoutManager);
            // Seeds the list with the single add tile before the adapter receives it.
            pathList.add(null);
            mAdapter = new MomentsAttachmentAdapter(type);
            mAdapter.setOnItemChildClickListener(this);
            rcAttachment.setAdapter(mAdapter);
            mAdapter.setNewData(pathList);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK, such as backing out of the selector, leaves pathList
        // unchanged.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (requestCode == REQUEST_ADDVEDID) {
                // The video replaces index 0, which is the add tile, so the list becomes one path
                // with no add tile left.
                pathList.set(0, selectList.get(0).getPath());
                mAdapter.notifyDataSetChanged();
            } else if (requestCode == REQUEST_ADDPIC) {
                // Each picture is inserted just before the last entry, which keeps the add tile at
                // the end.
                for (int i = 0; i < selectList.size(); i++) {
                    pathList.add(pathList.size() - 1, selectList.get(i).getPath());
                }
                // Example: four pictures plus the tile (5 entries) and two more picked gives 7
                // entries. Index 6 is then the tile, and removing it leaves exactly six pictures
                // and no add tile.
                if (pathList.size() > 6) {
                    pathList.remove(6);
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onReleaseSuccess() {
        // RESULT_OK makes MyMomentsListActivity reload its list.
        setResult(RESULT_OK);
        finishActivity();

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is null for the add tile; the cast relies on the adapter's data being pathList.
        String item = (String) adapter.getItem(position);
        int viewId = view.getId();
        if (viewId == R.id.iv_pic) {
            // Only a tap on the empty add tile does anything; taps on a filled entry are ignored.
            if (TextUtils.isEmpty(item)) {
                //点击即添加
                if (type == 2) {
                    addPic();
                } else if (type == 3) {
                    addVideo();
                }else if (type == 4){
                    addLive();
                }
            }
        } else if (viewId == R.id.iv_del) {
            // Clearing the live id on every delete means a removed live cover can no longer be
            // published.
            mLiveId =null;
            pathList.remove(position);
            // Restores the add tile when the list is now empty or its last entry is a real path.
            // Example: six pictures with no tile, delete one, and five paths remain, so the tile
            // is appended. If the tile is already last, nothing is added.
            if (pathList.isEmpty() || !TextUtils.isEmpty(pathList.get(pathList.size() - 1))) {
                pathList.add(null);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    private void addPic() {
        // The adapter count includes the add tile, so the room left is 6 minus (count minus 1).
        // Example: two pictures plus the tile give a count of 3, which allows 6 - 3 + 1 = 4 more.
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)//主题样式
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(6 - mAdapter.getItemCount() + 1)
                .previewImage(false)// 是否可预览图片
                .previewVideo(true)
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)
                .compress(false)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .hideBottomControls(true)
                .isGif(false)// 是否显示gif图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .enableCrop(false)// 是否裁剪
                .withAspectRatio(1, 1)// 裁剪比例
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(true)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .forResult(REQUEST_ADDPIC);
    }

    private void addVideo() {
        // Allows one video to be picked; the result reaches onActivityResult under
        // REQUEST_ADDVEDID.
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofVideo())
                .theme(R.style.picture_white_style)//主题样式
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(1)
                .previewImage(false)// 是否可预览图片
                .previewVideo(true)
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)
                .compress(false)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .hideBottomControls(true)
                .isGif(false)// 是否显示gif图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .enableCrop(false)// 是否裁剪
                .withAspectRatio(1, 1)// 裁剪比例
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(true)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .forResult(REQUEST_ADDVEDID);
    }

    /**
     * Id of the live picked in addLive, kept as a string. Releasing type 4 requires it, and any
     * delete clears it.
     */
    private String mLiveId;
    private void addLive(){
        RouterUtil.COMMON.getMLVBProvider().openLiveManagerPage(this, new IMLVBProvider.ClickManagerCallback() {
            @Override
            public boolean clickManagerSuccess(int id, String checkingTitle, String coverUrl) {
                // The chosen live's cover URL replaces index 0, the add tile, so the grid shows
                // the cover where the add tile was.
                mLiveId = String.valueOf(id);
                pathList.set(0,coverUrl);
                mAdapter.notifyDataSetChanged();
                return true;
            }
        });
    }
}
