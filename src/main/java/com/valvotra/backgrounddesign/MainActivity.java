/*
 * Hosts the design tabs, where selecting a tab puts the fragment at the same index of fragments
 * into mainContainer. Apply reads the selected fragment's choices and checks them. It then stores
 * them through PrefManager together with the tab index, restarts ColorService and sets the alarm.
 * Stop sets the stop flag and stops both. If overlay permission is missing, save opens the system
 * settings screen and runs again from onActivityResult once the permission holds. The tab_titles
 * array and fragments must stay in the same order, because tab positions index fragments directly.
 */
package com.valvotra.backgrounddesign;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.valvotra.backgrounddesign.common.PrefManager;
import com.valvotra.backgrounddesign.common.Utils;
import com.valvotra.backgrounddesign.common.statics.Statics;
import com.valvotra.backgrounddesign.controller.ColorService;
import com.valvotra.backgrounddesign.controller.InfosFragment;
import com.valvotra.backgrounddesign.controller.gallery.GalleryFragment;
import com.valvotra.backgrounddesign.controller.gradient.GradientFragment;
import com.valvotra.backgrounddesign.controller.image.ImageFragment;
import com.valvotra.backgrounddesign.controller.multi.MultiFragment;
import com.valvotra.backgrounddesign.controller.notch.NotchFragment;
import com.valvotra.backgrounddesign.controller.single.SingleFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

/**
 * One tab a kind of background, at the position of its Statics constant, then the Info tab.
 * Apply saves the current tab's design and starts ColorService; Stop ends it.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Entry i belongs to tab i, and the same instance is handed back each time its tab is
     * selected. A title array with more entries than this array would throw on selecting the extra
     * tab.
     */
    private final Fragment[] fragments = {new GradientFragment(), new MultiFragment(), new SingleFragment(),
            new GalleryFragment(), new NotchFragment(), new ImageFragment(), new InfosFragment()};
    private TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabLayout = findViewById(R.id.tabLayout);
        // Tabs are added in array order, so title i is paired with fragments[i].
        for (String title : getResources().getStringArray(R.array.tab_titles)) {
            tabLayout.addTab(tabLayout.newTab().setCustomView(Utils.createItem(this, title)));
        }
        // The listener is attached after the tabs are added, so the automatic selection of the
        // first added tab does not reach it.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Utils.addFragment(getSupportFragmentManager(), null, R.id.mainContainer, fragments[tab.getPosition()]);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        findViewById(R.id.btnApply).setOnClickListener(this);
        findViewById(R.id.btnStop).setOnClickListener(this);
        // This shows the first tab's fragment, because the listener missed that first selection.
        Utils.addFragment(getSupportFragmentManager(), null, R.id.mainContainer, fragments[0]);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnApply) {
            save();
        } else if (v.getId() == R.id.btnStop) {
            // The stop flag is stored before the service and alarm are stopped, and save clears it
            // again.
            new PrefManager(this).setStop(true);
            Utils.stopSV(this);
            Utils.cancelAlarm(this);
        }
    }

    /**
     * Checks and saves the current tab's design with the tab index, then starts ColorService and
     * the alarm; without the overlay permission it asks for that first.
     */
    public void save() {
        // The selected position picks the fragment to read and is also the index stored with its
        // design.
        int index = tabLayout.getSelectedTabPosition();
        Fragment fragment = fragments[index];
        PrefManager prefManager = new PrefManager(this);
        if (fragment instanceof GradientFragment) {
            GradientFragment gradientFragment = (GradientFragment) fragment;
            // A gradient needs at least two colours. With fewer, a message is shown and nothing is
            // stored or started.
            if (gradientFragment.gradientColorSize() < 2) {
                Utils.showMsg(this, R.string.msg_gradient);
                return;
            }
            // The list is stored as Gson JSON, which PrefManager.gradient() gives back as a
            // string.
            prefManager.setGradient(new Gson().toJson(gradientFragment.getList()));
        } else if (fragment instanceof MultiFragment) {
            MultiFragment multiFragment = (MultiFragment) fragment;
            // The multi-colour design needs at least one colour.
            if (multiFragment.multiColorSize() < 1) {
                Utils.showMsg(this, R.string.msg_multi);
                return;
            }
            prefManager.setMultiColor(new Gson().toJson(multiFragment.getList()));
        } else if (fragment instanceof SingleFragment) {
            prefManager.setColorDefault(((SingleFragment) fragment).singleColor());
            prefManager.setOpacity(((SingleFragment) fragment).singleOpacity());
        } else if (fragment instanceof GalleryFragment) {
            GalleryFragment galleryFragment = (GalleryFragment) fragment;
            // The gallery design needs a picked image path and a width the fragment accepts. The
            // fragment then saves its own model.
            if (TextUtils.isEmpty(galleryFragment.getPath())) {
                Utils.showMsg(this, R.string.msg_image);
                return;
            }
            if (!galleryFragment.enableWidth()) {
                Utils.showMsg(this, R.string.msg_width);
                return;
            }
            galleryFragment.save();
        } else if (fragment instanceof NotchFragment) {
            prefManager.setIndexNotch(((NotchFragment) fragment).notchIndexCheck());
        } else if (fragment instanceof ImageFragment) {
            prefManager.setIndexImg(((ImageFragment) fragment).imageIndexCheck());
        } else {
            // the Info tab has no design to apply
            return;
        }
        // This is reached only after a design was stored, because the Info tab returned earlier.
        prefManager.setIndexTab(index);
        // Without permission the design stays stored but nothing starts. The settings screen's
        // return runs save again, which stores it once more.
        if (!canDrawOverlays()) {
            startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName())), Statics.REQUEST_CODE);
            return;
        }
        // The service is stopped before it is started, so it always comes up fresh with the
        // settings just stored.
        prefManager.setStop(false);
        Utils.stopSV(this);
        Utils.startSV(this);
        Utils.setAlarm(this);
    }

    /**
     * While ColorService runs, restarts it with the current tab's new choice.
     */
    public void setRealTime() {
        // This acts only while the service runs, and otherwise the choice waits for Apply. If save
        // then returns early on a failed check or a missing permission, the service stays stopped.
        if (Utils.isMyServiceRunning(ColorService.class)) {
            Utils.stopSV(this);
            save();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the overlay settings screen gives no result code; the permission itself tells
        if (requestCode == Statics.REQUEST_CODE && canDrawOverlays()) {
            save();
        }
    }

    private boolean canDrawOverlays() {
        // Below Android M (API 23) there is no runtime grant to check, so this is true there.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this);
    }
}
