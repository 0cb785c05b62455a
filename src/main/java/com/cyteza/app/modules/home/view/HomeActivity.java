/*
 * Hosts the three bottom-tab screens (home, message, mine) as fragments in R.id.fl_data and
 * switches between them from the rg_tab radio group. Fragments are added with tags "0", "1" and
 * "2", matching their list index. On recreation, initFragment finds the existing ones by tag and
 * reuses them instead of adding duplicates. The intent's isNewlyCreated flag is read in
 * intentHandle.
 */
package com.cyteza.app.modules.home.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.home.view.HomeFragment;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.message.view.MessageFragment;
import com.cyteza.app.modules.mine.view.MineFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends MVPBaseActivity implements RadioGroup.OnCheckedChangeListener {
    public static final String IS_NEWLY_CREATED = "isNewlyCreated";
    /**
     * Index order (home, message, mine) must match both the fragment tags and the radio-button
     * mapping in onCheckedChanged.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private int currentIndex = 0;
    private FragmentManager fragmentManager;
    /** True when the account was just registered (from the login result). */
    private boolean isNewlyCreated;

    /**
     * Puts the flag in a Bundle under IS_NEWLY_CREATED and passes it to Common.toActivity.
     */
    public static void action(Context context, boolean isNewlyCreated) {
        Bundle data = new Bundle();
        data.putBoolean(IS_NEWLY_CREATED, isNewlyCreated);
        Common.toActivity(context, HomeActivity.class, data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        // Defaults to false when the extra is absent.
        isNewlyCreated = intent.getBooleanExtra(IS_NEWLY_CREATED, false);
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.activity_home);
        ((RadioGroup) findViewById(R.id.rg_tab)).setOnCheckedChangeListener(this);
        // Must be set before initFragment, which looks fragments up through it.
        fragmentManager = getSupportFragmentManager();
        currentIndex = 0;
        initFragment();
        showFragment(currentIndex);
    }

    /**
     * Fragments are only appended to the list, so this should run once per activity instance; a
     * second call would leave six entries.
     */
    private void initFragment() {
        currentIndex = 0;
        Fragment home = fragmentManager.findFragmentByTag("0");
        Fragment message = fragmentManager.findFragmentByTag("1");
        Fragment mine = fragmentManager.findFragmentByTag("2");
        fragments.add(home != null ? home : HomeFragment.newInstance());
        fragments.add(message != null ? message : MessageFragment.newInstance());
        fragments.add(mine != null ? mine : MineFragment.newInstance());
        FragmentTransaction ft = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            // Fragments not yet attached are added hidden with their index as tag.
            // Already-attached ones, restored by the FragmentManager, are only hidden, since
            // adding them again would fail.
            if (!fragments.get(i).isAdded()) {
                ft.hide(fragments.get(i)).add(R.id.fl_data, fragments.get(i), i + "");
            } else {
                ft.hide(fragments.get(i));
            }
        }
        ft.commit();
    }

    /**
     * Commits one transaction per fragment: the selected one is shown and the rest are hidden.
     * commitAllowingStateLoss avoids the IllegalStateException that commit throws after state has
     * been saved.
     */
    private void showFragment(int curIndex) {
        for (int i = 0; i < fragments.size(); i++) {
            if (i == curIndex) {
                fragmentManager.beginTransaction()
                        .show(fragments.get(curIndex))
                        .commitAllowingStateLoss();
            } else {
                fragmentManager.beginTransaction()
                        .hide(fragments.get(i))
                        .commitAllowingStateLoss();
            }
        }
    }

    @SuppressLint("InvalidR2Usage")
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        // Maps each tab button to its fragment index; an unknown id leaves currentIndex unchanged,
        // so the current tab is simply shown again.
        if (checkId == R.id.rb_home) {
            currentIndex = 0;
        } else if (checkId == R.id.rb_msg) {
           currentIndex = 1;
        } else if (checkId == R.id.rb_mine) {
            currentIndex = 2;
        }
        showFragment(currentIndex);
    }

}
