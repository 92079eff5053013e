/*
 * A started service that draws a full-screen, see-through overlay window holding a colored,
 * gradient, notch or gallery-image view. In onCreate it posts a foreground notification, reads the
 * saved tab index from PrefManager, and builds the matching view from other saved preferences,
 * which are JSON-decoded with Gson where needed. The view is added to the WindowManager once and
 * stays until onDestroy removes it. Settings are read only in onCreate, so the service has to be
 * recreated to show new ones.
 */
package com.valvotra.backgrounddesign.controller;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.valvotra.backgrounddesign.R;
import com.valvotra.backgrounddesign.common.ImageUtils;
import com.valvotra.backgrounddesign.common.PrefManager;
import com.valvotra.backgrounddesign.common.Utils;
import com.valvotra.backgrounddesign.common.statics.Statics;
import com.valvotra.backgrounddesign.model.ColorDto;
import com.valvotra.backgrounddesign.model.CommonModel;
import com.valvotra.backgrounddesign.model.NotchDto;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ColorService extends Service {
    private String TAG = ColorService.class.getSimpleName();
    /**
     * Overlay added to the window manager, or null when nothing was added; onDestroy removes it
     * only when it is non-null.
     */
    private View overlayView;

    private WindowManager windowManager;

    /**
     * Looks up the platform dimension "status_bar_height" by name and converts it to pixels;
     * returns 0 when the platform has no such resource.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate");
        // Runs before any branch below, so the notification is posted even when the gallery case
        // then calls stopSelf.
        startMyOwnForeground();
        windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        int layoutFlag;
        int flag;
        // full-screen overlay that never takes touches or focus
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutFlag = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            flag = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        } else {
            layoutFlag = WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY;
            flag = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        }

        // The window fills the screen, and TRANSLUCENT lets transparent pixels of the view show
        // what lies beneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                layoutFlag,
                flag,
                PixelFormat.TRANSLUCENT);


        // Default placement; the gallery branch swaps in the saved position, and getImage may
        // shrink the window to wrap its image.
        params.gravity = Gravity.CENTER;
        PrefManager prefManager = new PrefManager(this);
        // Tab values map to views as SINGLE=2 solid color, MULTI=1 color stack, NOTCH=4, GALLERY=3
        // image, GRADIENT=0, IMAGE=5 listed image; any other value leaves overlayView null and no
        // window is added.
        int indexTab = prefManager.indexTab();
        if (indexTab == Statics.SINGLE) {
            overlayView = getView();
        } else if (indexTab == Statics.MULTI) {
            overlayView = multiView();
        } else if (indexTab == Statics.NOTCH) {
            overlayView = getNotch();
        } else if (indexTab == Statics.GALLERY) {
            String galleryString = new PrefManager(this).galleryModel();
            Gson gson = new Gson();
            CommonModel galleryModel = gson.fromJson(galleryString, CommonModel.class);
            // An image can be shown only when the saved model has a non-empty path; the model's
            // position then becomes the window gravity.
            if (galleryModel == null || galleryModel.path == null || galleryModel.path.length() == 0) {
                stopSelf();
            } else {
                params.gravity = galleryModel.position;
            }
            // getImage may change params.width and params.height, so it has to run before addView;
            // a null result means the bitmap could not be loaded.
            overlayView = galleryModel != null ? getImage(galleryModel, params) : null;
            if (overlayView == null) {
                stopSelf();
            }
        } else if (indexTab == Statics.GRADIENT) {
            overlayView = gradientView();
        } else if (indexTab == Statics.IMAGE) {
            overlayView = getListImage();
        }

        // nothing to show, the service is already stopping
        if (overlayView == null) {
            return;
        }
        windowManager.addView(overlayView, params);


    }

    /**
     * Creates a silent, lowest-importance channel named after the package and promotes the service
     * to the foreground with notification id 2; below API 26 it does nothing.
     */
    private void startMyOwnForeground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = getPackageName();
            String channelName = "My Background Service";
            NotificationChannel chan = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_NONE);
            chan.setLightColor(Color.BLUE);
            chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(chan);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
            Notification notification = notificationBuilder.setOngoing(true)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle("App is display design background")
                    .setPriority(NotificationCompat.PRIORITY_MIN)
                    .setCategory(Notification.CATEGORY_SERVICE)
                    .build();
            startForeground(2, notification);
        }
    }


    /**
     * Shows the saved list of colors through Utils.multiColorLayout. An empty or missing
     * preference string, bad JSON or any other exception falls through to the single-color view,
     * so this method always yields a view.
     */
    private View multiView() {
        try {
            PrefManager prefManager = new PrefManager(this);
            String colorStr = prefManager.getMultiColor();
            if (colorStr.length() != 0) {
                Gson gson = new Gson();
                Type type = new TypeToken<ArrayList<ColorDto>>() {
                }.getType();
                List<ColorDto> colorDtos = gson.fromJson(colorStr, type);
                return Utils.multiColorLayout(this, colorDtos);
            }
        } catch (Exception e) {

        }

        return getView();

    }

    /**
     * Decodes the saved gradient stops from JSON and uses the orientation of the first stop for
     * the whole gradient, so the list needs at least one entry.
     */
    private View gradientView() {
        String gradient = new PrefManager(this).gradient();
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<ColorDto>>() {
        }.getType();

        List<ColorDto> colorDtos = gson.fromJson(gradient, type);
        return Utils.gradientView(this, colorDtos, colorDtos.get(0).orientation);
    }

    /**
     * Sizes the ImageView and, in one case, the window itself. With adjustViewBounds false the
     * image fills the window using the saved scale type, or the first entry of
     * CommonModel.scaleTypeList() when none was saved. With it true the window wraps the image; if
     * autoSize is also false, a width of 0 becomes 200 px, which is set on both the view and the
     * window while height stays WRAP_CONTENT. Returns null when no drawable can be made.
     */
    private View getImage(CommonModel galleryModel, WindowManager.LayoutParams layoutParams) {
        ImageView imageView = new ImageView(this);
        imageView.setAdjustViewBounds(galleryModel.adjustViewBounds);

        int width = 0;
        int height = 0;
        if (!galleryModel.adjustViewBounds) {
            if (galleryModel.scaleType == null) {
                galleryModel.scaleType = CommonModel.scaleTypeList().get(0).scaleType;
            }
            imageView.setScaleType(galleryModel.scaleType);
            width = MATCH_PARENT;
            height = MATCH_PARENT;
        } else {
            layoutParams.width = WRAP_CONTENT;
            layoutParams.height = WRAP_CONTENT;
            width = WRAP_CONTENT;
            height = WRAP_CONTENT;

            if (!galleryModel.autoSize) {
                // The default is written into the model itself, so later reads of
                // galleryModel.width also see 200.
                if (galleryModel.width == 0) galleryModel.width = 200;
                width = galleryModel.width;
                layoutParams.width = width;
            }

        }

        Log.d(TAG, "width:" + width);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        imageView.setLayoutParams(params);
        // The saved opacity is turned into a bitmap by Utils.opacityBitmap and passed with the
        // path to ImageUtils.
        BitmapDrawable bitmapDrawable = ImageUtils.getInstance().getBitmapDrawable(galleryModel.path,
                Utils.opacityBitmap(this, galleryModel.opacity));
        if (bitmapDrawable == null) {
            return null;
        } else {
            imageView.setImageDrawable(bitmapDrawable);
        }

        return imageView;
    }

    /**
     * Fills the window with the drawable resource of the notch entry at the saved index in
     * Utils.getNotch.
     */
    private TextView getNotch() {
        TextView textView = new TextView(this);
        NotchDto notchDto = Utils.getNotch(this).get(new PrefManager(this).indexNotch());
        textView.setBackgroundResource(notchDto.draw);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        textView.setLayoutParams(params);
        return textView;
    }

    /**
     * Fills the window with the drawable resource of the Utils.list_image entry whose img_id is
     * the saved image id.
     */
    private TextView getListImage() {
        TextView textView = new TextView(this);
        int indexImg = new PrefManager(this).indexImg();
        for (NotchDto notchDto : Utils.list_image()) {
            if (notchDto.img_id == indexImg) {
                textView.setBackgroundResource(notchDto.draw);
                break;
            }
        }
        textView.setLayoutParams(new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        return textView;
    }

    /**
     * A plain view filled with the saved default color combined with the saved opacity by
     * Utils.getColor; Color.parseColor throws if that string is not a valid color.
     */
    private TextView getView() {
        TextView textView = new TextView(this);
        PrefManager prefManager = new PrefManager(this);
        textView.setBackgroundColor(Color.parseColor(Utils.getColor(Utils.getColorString(prefManager.getColorDefault()), prefManager.getOpacity())));
        return textView;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand");
        // START_STICKY asks the system to recreate the service if it is killed, which runs
        // onCreate again and rebuilds the overlay from preferences.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // windowManager is null if onCreate failed before fetching it, and overlayView is null when
        // no view was added.
        if (overlayView != null && windowManager != null) {
            windowManager.removeView(overlayView);
        }
        Log.d(TAG, "onDestroy");
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
