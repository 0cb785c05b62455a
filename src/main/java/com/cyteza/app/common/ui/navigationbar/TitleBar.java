package com.cyteza.app.common.ui.navigationbar;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyteza.app.common.ui.R;

/**
 * A title bar put into a screen's container view (or the window's custom title): back button,
 * title, and buttons added on the right. The back button goes back like the hardware key.
 */
public class TitleBar {

    private final Activity activity;
    private final View barView;
    private final TextView titleText;
    private final LinearLayout rightLayout;

    private TitleBar(final Activity activity, View barView, String title, boolean showBack) {
        this.activity = activity;
        this.barView = barView;
        titleText = barView.findViewById(R.id.tv_bar_title);
        rightLayout = barView.findViewById(R.id.ll_bar_right);
        View back = barView.findViewById(R.id.iv_bar_back);
        titleText.setText(title);
        back.setVisibility(showBack ? View.VISIBLE : View.INVISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
    }

    /** Puts the bar into the ViewGroup with id containerId of the activity's layout. */
    public static TitleBar create(Activity activity, int containerId, String title, boolean showBack) {
        ViewGroup container = activity.findViewById(containerId);
        View bar = LayoutInflater.from(activity).inflate(R.layout.cmui_navigation_title_bar, container, false);
        container.removeAllViews();
        container.addView(bar);
        return new TitleBar(activity, bar, title, showBack);
    }

    /** Uses the window's custom title (requested with Window.FEATURE_CUSTOM_TITLE). */
    public static TitleBar create(Activity activity, String title, boolean showBack) {
        activity.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.cmui_navigation_title_bar);
        View bar = activity.findViewById(R.id.ll_navigation_title_bar);
        return new TitleBar(activity, bar, title, showBack);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public View getView() {
        return barView;
    }

    public TextView addRightBtn(String text, View.OnClickListener listener) {
        TextView button = (TextView) LayoutInflater.from(activity).inflate(R.layout.cmui_navigation_right_btn, rightLayout, false);
        button.setText(text);
        return addRightBtn(button, listener);
    }

    public TextView addRightBtn(TextView button, View.OnClickListener listener) {
        button.setOnClickListener(listener);
        rightLayout.addView(button);
        return button;
    }
}
