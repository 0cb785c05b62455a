/*
 * Shows a full-screen pager of guide images once per version code, unless the caller forces it.
 * action compares the stored VERSION_CODE preference with the current version code, starts the
 * activity with the resource ids in the "resIdArray" extra, and records the current code.
 * intentHandle must set imageList before viewInit builds one ImageView per id and the pager
 * adapter over them. listenInit then shows the next button only on the last page, and pressing
 * that button finishes the activity.
 */
package com.cyteza.app.common.launcher.module.guide.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.launcher.R;
import com.cyteza.app.common.launcher.R2;
import com.cyteza.app.common.launcher.module.guide.contract.GuideContract;
import com.cyteza.app.common.launcher.module.guide.presenter.GuidePresenter;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.common.util.Preferences;

import java.util.ArrayList;

public class GuideActivity extends MVPBaseActivity<GuideContract.View, GuideContract.Presenter, GuidePresenter> implements GuideContract.View {

    @BindView(R2.id.viewPager)
    ViewPager viewPager;

    @BindView(R2.id.nextBtn)
    Button nextBtn;

    ArrayList<View> pageView;

    int[] imageList;


    public static void action(Context context, int[] imageArray) {

        action(context, imageArray, false);
    }

    public static void action(Context context, int[] imageArray, boolean enforce) {

        // Showing is skipped when the saved code equals the current one, so the guide appears only
        // after the version code changes or when enforce is true.
        int versionId = Preferences.getInt("VERSION_CODE");

        int versionCode = Common.getVersionCode(context);

        if (enforce || versionId != versionCode) {

            Bundle bundle = new Bundle();

            bundle.putIntArray("resIdArray", imageArray);

            Common.toActivity(context, GuideActivity.class, bundle);

            // The code is saved right after starting the activity, so the guide is not shown again
            // for this version even if the user leaves it early.
            Preferences.saveInt("VERSION_CODE", versionCode);
        }
    }

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);

        imageList = intent.getIntArrayExtra("resIdArray");
    }

    @Override
    protected void viewInit() {
        super.viewInit();

        setContentView(R.layout.cml_activity_guide);

        ButterKnife.bind(this);

        initViewPaper();

        // With a single image no later page selection can reveal the button, so it is shown at
        // once; with several images it starts hidden.
        nextBtn.setVisibility(imageList.length > 1 ? View.GONE : View.VISIBLE);
    }

    private void initViewPaper() {

        pageView = new ArrayList<>();

        for (int i = 0; i < imageList.length; i++) {

            ImageView imageView = new ImageView(this);

            imageView.setImageResource(imageList[i]);

            imageView.setScaleType(ImageView.ScaleType.FIT_XY);

            pageView.add(imageView);
        }

        // The adapter returns the prebuilt views themselves as page keys, so isViewFromObject is a
        // reference check; pages are added to and removed from the pager by position.
        PagerAdapter mPagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return pageView.size();
            }

            @Override
            public void destroyItem(View container, int position, Object object) {
                ((ViewPager) container).removeView(pageView.get(position));
            }

            @Override
            public Object instantiateItem(View container, int position) {
                ((ViewPager) container).addView(pageView.get(position));
                return pageView.get(position);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {

                return view == object;
            }
        };

        viewPager.setAdapter(mPagerAdapter);

    }

    @Override
    protected void listenInit() {
        super.listenInit();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // For three images the button appears on position 2 and hides again if the user
                // swipes back.
                if (position == imageList.length - 1) {

                    nextBtn.setVisibility(View.VISIBLE);

                } else {

                    nextBtn.setVisibility(View.GONE);
                }
            }
        });
    }


    @OnClick(R2.id.nextBtn)
    public void ToMain() {

        finishActivity();
    }

    /**
     * Swipe-back is turned off for this screen.
     */
    @Override
    public boolean swipeBackEnable() {
        return false;
    }
}
