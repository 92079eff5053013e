/*
 * Static helpers shared across the app for colors, views, service and alarm control, fragment
 * swaps, store links, banner ads and prebuilt item lists. The color helpers chain together:
 * getColorString drops a packed color's alpha, getColor prefixes an opacity code, and
 * Color.parseColor turns the result back into an int for getView and gradientView. setAlarm and
 * cancelAlarm share the mutable requestCode field, so an alarm can be cancelled only while both
 * build the same broadcast PendingIntent. getAds draws a random ad unit from the Ads pool and
 * sizes the banner with getAdSize when given an Activity.
 */
package com.valvotra.backgrounddesign.common;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valvotra.backgrounddesign.R;
import com.valvotra.backgrounddesign.common.statics.Statics;
import com.valvotra.backgrounddesign.controller.ColorService;
import com.valvotra.backgrounddesign.controller.broadcastReceiver.AlarmReceiver;
import com.valvotra.backgrounddesign.model.ColorDto;
import com.valvotra.backgrounddesign.model.CommonModel;
import com.valvotra.backgrounddesign.model.EnumModel;
import com.valvotra.backgrounddesign.model.NotchDto;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

public class Utils {

    /**
     * Log tag, used only by the index log line in getAds.
     */
    static String TAG = "Utils";

    /**
     * Pool of ad unit ids; getAds picks one entry uniformly at random for each new AdView, so
     * adding or removing entries changes the odds per unit.
     */
    public static String Ads[] = {
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"};

    /**
     * Accepts an optional leading minus, one or more digits and an optional dot followed by at
     * least one digit: "12" and "-3.5" pass, while ".5", "1.", "+1" and "1e3" fail. A null
     * argument throws NullPointerException because matches is called on it.
     */
    public static boolean isNumber(String strNum) {
        return strNum.matches("-?\\d+(\\.\\d+)?");
    }

    /**
     * Resolves a string resource id; an id that is not a string resource makes getString throw
     * Resources.NotFoundException.
     */
    public static String getMsg(Context context, int id) {
        return context.getResources().getString(id);
    }

    public static void showMsg(Context context, int id) {
        Toast.makeText(context, getMsg(context, id), Toast.LENGTH_SHORT).show();
    }

    public static void showMsg(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Compares fully qualified class names against every running service the ActivityManager
     * reports, using the application singleton instead of a caller context. On API 26 and later
     * getRunningServices reports only the caller's own services, which is enough for checking this
     * app's services.
     */
    public static boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) MyApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Strips any "#" and puts "#" plus the opacity code from Statics.opacityValue in front of the
     * hex digits, so the caller's opacity must be a valid index into that array. For example,
     * "#FF0000" with opacity 5 becomes "#" + opacityValue[5] + "FF0000".
     */
    public static String getColor(String color, int opacity) {
        color = color.replace("#", "");
        color = "#" + Statics.opacityValue[opacity] + color;
        return color;
    }

    /**
     * Exceptions are caught and printed, so a failed stop is never reported to the caller.
     */
    public static void stopSV(Context mContext) {
        try {
            Intent service = new Intent(mContext, ColorService.class);
            mContext.stopService(service);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * From API 26 a background start must go through startForegroundService, after which the
     * platform expects the service to call startForeground promptly. Below that a plain
     * startService is enough; any exception is printed and swallowed.
     */
    public static void startSV(Context mContext) {
        try {
            Intent service = new Intent(mContext, ColorService.class);
            service.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mContext.startForegroundService(service);
            } else {
                mContext.startService(service);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by setAlarm and cancelAlarm; both must build a PendingIntent with this code and the
     * same AlarmReceiver intent, or cancel will not match the pending alarm.
     */
    public static int requestCode = 911;

    /**
     * Rebuilds the same broadcast PendingIntent setAlarm used so that AlarmManager.cancel finds
     * and removes it.
     */
    public static void cancelAlarm(Context mContext) {
        Intent alarmIntent = new Intent(mContext, AlarmReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, requestCode, alarmIntent, 0);
        AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }

    /**
     * Schedules a single AlarmReceiver broadcast about ten minutes ahead. Because the seconds are
     * zeroed after adding, the delay falls between nine and ten minutes: at 14:03:47.250 the
     * target becomes 14:13:47.250, then 14:13:00.250, since milliseconds are kept. Calling again
     * with the same PendingIntent replaces the earlier alarm, and from API 19 on the system may
     * deliver set alarms inexactly.
     */
    public static void setAlarm(Context mContext) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(calendar.getTimeInMillis() + (10 * 60000L));
        calendar.set(Calendar.SECOND, 0);
        Intent alarmIntent = new Intent(mContext, AlarmReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, requestCode, alarmIntent, 0);
        AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    }

    /**
     * replace removes any fragments already in idLayout. A null or blank backStack name skips the
     * back stack, so Back will not undo the swap. commit runs asynchronously and throws
     * IllegalStateException if the host state was already saved.
     */
    public static void addFragment(FragmentManager fm, String backStack, int idLayout, Fragment newFragment) {
        FragmentTransaction transaction = fm.beginTransaction();
        // Replace whatever is in the idLayout view with this fragment,
        // and add the transaction to the back stack if needed
        if (backStack != null && backStack.trim().length() > 0)
            transaction.addToBackStack(backStack);

        transaction.replace(idLayout, newFragment);

        // Apply the changes
        transaction.commit();
    }

    /**
     * Masks off the alpha byte and zero-pads to six uppercase hex digits: 0x80FF8800 gives
     * "#FF8800" and 0xFF0000FF gives "#0000FF". Negative packed colors work because of the mask.
     */
    public static String getColorString(int color) {
        return String.format("#%06X", (0xFFFFFF & color));
    }

    /**
     * Tries the market: scheme first and falls back to the web store page when no installed app
     * handles that scheme.
     */
    public static void linkToStore(Activity mContext, String packageName) {
        try {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Same two-step market-then-web pattern as linkToStore, but opens a developer page.
     */
    public static void myStore(Context mContext) {
        try {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=" + "ExampleDeveloper")));
        } catch (android.content.ActivityNotFoundException anfe) {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=" + "ExampleDeveloper")));
        }
    }

    /**
     * Builds equal-width vertical stripes because each child from getView has weight 1. The list
     * is walked from its last element, so the last color ends up leftmost. An empty list yields an
     * empty layout.
     */
    public static LinearLayout multiColorLayout(Context mContext, List<ColorDto> mColors) {
        LinearLayout rootView = new LinearLayout(mContext);
        rootView.setOrientation(LinearLayout.HORIZONTAL);
        rootView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        for (int i = mColors.size() - 1; i >= 0; i--) {
            TextView view = getView(mContext, mColors.get(i));
            rootView.addView(view);
        }
        return rootView;
    }

    /**
     * The stored color loses its own alpha in getColorString and gets the opacity code from
     * getColor instead. Color.parseColor throws IllegalArgumentException if the combined string is
     * not a form it accepts.
     */
    public static TextView getView(Context context, ColorDto colorDto) {
        TextView imageView = new TextView(context);
        imageView.setBackgroundColor(Color.parseColor(getColor(Utils.getColorString(colorDto.color), colorDto.opacity)));
        imageView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, 1));
        return imageView;
    }

    /**
     * Each converted color is written back to its own index, so the gradient keeps list order even
     * though the loop runs backwards. The corner radius is fixed at 0.
     */
    public static LinearLayout gradientView(Context mContext, List<ColorDto> mColors, GradientDrawable.Orientation orientation) {
        int[] colors = new int[mColors.size()];
        LinearLayout rootView = new LinearLayout(mContext);
        rootView.setOrientation(LinearLayout.HORIZONTAL);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        for (int i = mColors.size() - 1; i >= 0; i--) {
            ColorDto colorDto = mColors.get(i);
            colors[i] = Color.parseColor(getColor(Utils.getColorString(colorDto.color), colorDto.opacity));
        }
        rootView.setBackground(gradientDrawable(orientation, colors, 0));
        return rootView;
    }


    /**
     * Returns twelve fixed entries in groups of three, and the (1, 0) entries use the same
     * constructor as the spacer markers in list_image. The loop marks only the entry whose
     * position equals the saved PrefManager index. An index outside 0 to 11 leaves every entry
     * unchecked.
     */
    public static List<NotchDto> getNotch(Context mContext) {
        List<NotchDto> mNotch = new ArrayList<>();
        mNotch.add(new NotchDto(R.drawable.notch_image_4));
        mNotch.add(new NotchDto(R.drawable.notch_image_4, true));
        mNotch.add(new NotchDto(1, 0));
        mNotch.add(new NotchDto(R.drawable.notch_image));
        mNotch.add(new NotchDto(R.drawable.notch_image_small, true));
        mNotch.add(new NotchDto(1, 0));
        mNotch.add(new NotchDto(R.drawable.notch_image_2));
        mNotch.add(new NotchDto(R.drawable.notch_image_2_small, true));
        mNotch.add(new NotchDto(1, 0));
        mNotch.add(new NotchDto(R.drawable.notch_image_3));
        mNotch.add(new NotchDto(R.drawable.notch_image_3_small, true));
        mNotch.add(new NotchDto(1, 0));
        PrefManager prefManager = new PrefManager(mContext);
        int index = prefManager.indexNotch();
        for (int i = 0; i < mNotch.size(); i++) {
            if (i == index) {
                mNotch.get(i).isCheck = true;
                break;
            }
        }
        return mNotch;
    }

    /**
     * The third argument of each image entry does not follow list position. For example, img_2
     * carries 6, the next entry carries 14, premium_1 carries 7 and img_35 carries 83, so any
     * lookup by that value cannot assume list order.
     */
    public static List<NotchDto> list_image() {
        List<NotchDto> mlist = new ArrayList<>();
        mlist.add(new NotchDto(0, R.drawable.color_1, 0));
        //space
        mlist.add(new NotchDto(1, 0));

        mlist.add(new NotchDto(0, R.drawable.color_2, 1));
        mlist.add(new NotchDto(0, R.drawable.color_3, 2));
        mlist.add(new NotchDto(0, R.drawable.color_4, 3));
        mlist.add(new NotchDto(0, R.drawable.color_5, 4));
        mlist.add(new NotchDto(0, R.drawable.img_1, 5));
        //space
        mlist.add(new NotchDto(2, 0));

        mlist.add(new NotchDto(0, R.drawable.img_2, 6));

        mlist.add(new NotchDto(0, R.drawable.img_3, 14));
        mlist.add(new NotchDto(0, R.drawable.img_4, 15));
        mlist.add(new NotchDto(0, R.drawable.img_5, 16));
        mlist.add(new NotchDto(0, R.drawable.img_6, 17));
        //space
        mlist.add(new NotchDto(3, 0));

        mlist.add(new NotchDto(0, R.drawable.img_7, 18));
        mlist.add(new NotchDto(0, R.drawable.img_8, 19));
        mlist.add(new NotchDto(0, R.drawable.img_9, 20));
        mlist.add(new NotchDto(0, R.drawable.img_10, 21));
        mlist.add(new NotchDto(0, R.drawable.img_11, 22));
        //space
        mlist.add(new NotchDto(4, 0));

        mlist.add(new NotchDto(0, R.drawable.img_12, 23));
        mlist.add(new NotchDto(0, R.drawable.img_13, 24));
        mlist.add(new NotchDto(0, R.drawable.img_14, 25));
        mlist.add(new NotchDto(0, R.drawable.img_15, 26));
        mlist.add(new NotchDto(0, R.drawable.img_16, 27));
        //space
        mlist.add(new NotchDto(1, 0));

        mlist.add(new NotchDto(0, R.drawable.img_17, 28));
        mlist.add(new NotchDto(0, R.drawable.img_18, 29));
        mlist.add(new NotchDto(0, R.drawable.img_19, 30));
        mlist.add(new NotchDto(0, R.drawable.img_20, 31));
        mlist.add(new NotchDto(0, R.drawable.img_21, 32));
        //space
        mlist.add(new NotchDto(2, 0));

        mlist.add(new NotchDto(0, R.drawable.img_22, 33));
        mlist.add(new NotchDto(0, R.drawable.img_23, 34));
        mlist.add(new NotchDto(0, R.drawable.img_24, 35));
        mlist.add(new NotchDto(0, R.drawable.img_25, 36));
        mlist.add(new NotchDto(0, R.drawable.img_26, 37));
        //space
        mlist.add(new NotchDto(3, 0));

        mlist.add(new NotchDto(0, R.drawable.img_27, 38));
        mlist.add(new NotchDto(0, R.drawable.img_28, 39));
        mlist.add(new NotchDto(0, R.drawable.img_29, 40));
        mlist.add(new NotchDto(0, R.drawable.img_30, 41));
        mlist.add(new NotchDto(0, R.drawable.img_31, 42));
        //space
        mlist.add(new NotchDto(4, 0));

        mlist.add(new NotchDto(0, R.drawable.img_32, 43));
        mlist.add(new NotchDto(0, R.drawable.img_33, 44));
        mlist.add(new NotchDto(0, R.drawable.img_34, 45));
        mlist.add(new NotchDto(0, R.drawable.premium_1, 7));

        mlist.add(new NotchDto(0, R.drawable.premium_2, 8));
        //space
        mlist.add(new NotchDto(1, 0));

        mlist.add(new NotchDto(0, R.drawable.premium_3, 9));
        mlist.add(new NotchDto(0, R.drawable.premium_4, 10));
        mlist.add(new NotchDto(0, R.drawable.premium_5, 11));
        mlist.add(new NotchDto(0, R.drawable.premium_6, 12));
        mlist.add(new NotchDto(0, R.drawable.premium_7, 13));
        //space
        mlist.add(new NotchDto(2, 0));

        mlist.add(new NotchDto(0, R.drawable.img_35, 83));
        mlist.add(new NotchDto(0, R.drawable.img_36, 46));
        mlist.add(new NotchDto(0, R.drawable.img_37, 47));
        mlist.add(new NotchDto(0, R.drawable.img_38, 48));

        mlist.add(new NotchDto(0, R.drawable.img_39, 49));
        //space
        mlist.add(new NotchDto(3, 0));

        mlist.add(new NotchDto(0, R.drawable.img_40, 50));
        mlist.add(new NotchDto(0, R.drawable.img_41, 51));
        mlist.add(new NotchDto(0, R.drawable.img_42, 52));
        mlist.add(new NotchDto(0, R.drawable.img_43, 53));

        mlist.add(new NotchDto(0, R.drawable.img_44, 54));
        //space
        mlist.add(new NotchDto(4, 0));

        mlist.add(new NotchDto(0, R.drawable.img_45, 55));
        mlist.add(new NotchDto(0, R.drawable.img_46, 56));
        mlist.add(new NotchDto(0, R.drawable.img_47, 57));
        mlist.add(new NotchDto(0, R.drawable.img_48, 58));

        mlist.add(new NotchDto(0, R.drawable.img_49, 59));
        //space
        mlist.add(new NotchDto(1, 0));

        mlist.add(new NotchDto(0, R.drawable.img_50, 60));
        mlist.add(new NotchDto(0, R.drawable.img_51, 61));
        mlist.add(new NotchDto(0, R.drawable.img_52, 62));
        mlist.add(new NotchDto(0, R.drawable.img_53, 63));

        mlist.add(new NotchDto(0, R.drawable.img_54, 64));
        //space
        mlist.add(new NotchDto(2, 0));

        mlist.add(new NotchDto(0, R.drawable.img_55, 65));
        mlist.add(new NotchDto(0, R.drawable.img_56, 66));
        mlist.add(new NotchDto(0, R.drawable.img_57, 67));
        mlist.add(new NotchDto(0, R.drawable.img_58, 68));

        mlist.add(new NotchDto(0, R.drawable.img_59, 69));
        //space
        mlist.add(new NotchDto(3, 0));

        mlist.add(new NotchDto(0, R.drawable.img_60, 70));
        mlist.add(new NotchDto(0, R.drawable.img_61, 71));
        mlist.add(new NotchDto(0, R.drawable.img_62, 72));
        mlist.add(new NotchDto(0, R.drawable.img_63, 73));

        mlist.add(new NotchDto(0, R.drawable.img_64, 74));
        //space
        mlist.add(new NotchDto(4, 0));

        mlist.add(new NotchDto(0, R.drawable.img_65, 75));
        mlist.add(new NotchDto(0, R.drawable.img_66, 76));
        mlist.add(new NotchDto(0, R.drawable.img_67, 77));
        mlist.add(new NotchDto(0, R.drawable.img_68, 78));

        mlist.add(new NotchDto(0, R.drawable.img_69, 79));
        //space
        mlist.add(new NotchDto(1, 0));

        mlist.add(new NotchDto(0, R.drawable.img_70, 80));
        mlist.add(new NotchDto(0, R.drawable.img_71, 81));
        mlist.add(new NotchDto(0, R.drawable.img_72, 82));

        //space
        mlist.add(new NotchDto(2, 0));


        return mlist;
    }

    /**
     * Activities get an adaptive banner sized from screen width; any other context falls back to
     * SMART_BANNER. nextInt(Ads.length) already returns 0 to length minus 1. The ad starts loading
     * before the view is returned, so the caller only has to attach it to a layout.
     */
    public static AdView getAds(Context mContext) {
        AdView adView = new AdView(mContext);
        if (mContext instanceof Activity) {
            adView.setAdSize(Utils.getAdSize((Activity) mContext));
        } else {
            adView.setAdSize(AdSize.SMART_BANNER);
        }
        Random random = new Random();
        int i = random.nextInt(Ads.length);
        if (i >= Ads.length) {
            i = 0;
        }
        Log.d(TAG, "index:" + i);
        adView.setAdUnitId(Ads[i]);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
        return adView;
    }

    /**
     * Converts screen width from pixels to density-independent units, as the adaptive size API
     * expects. For example, 1080 px at density 3.0 gives 360.
     */
    public static AdSize getAdSize(Activity mContext) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = mContext.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mContext, adWidth);
    }

    /**
     * Inflating with a null parent discards the layout params from the XML root, which is why they
     * are set explicitly afterwards.
     */
    public static View createItem(Context context, String title) {
        View v = LayoutInflater.from(context).inflate(R.layout.tab_layout_custom, null);
        TextView tv = v.findViewById(R.id.tvTitle);
        tv.setText(title);
        v.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return v;
    }

    /**
     * Solid rectangle with a stroke, where strokeWidth and corners are in pixels; a width of 0
     * leaves the border invisible.
     */
    public static GradientDrawable gradientDrawable(int bgColor, int strokeColor, int strokeWidth, int corners) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(bgColor);
        shape.setStroke(strokeWidth, strokeColor);
        shape.setCornerRadius(corners);
        return shape;
    }

    /**
     * Linear gradient through the given colors in array order, running in the given orientation.
     */
    public static GradientDrawable gradientDrawable(GradientDrawable.Orientation orientation, int[] colors, float radius) {

        GradientDrawable gd = new GradientDrawable(orientation, colors);
        gd.setCornerRadius(radius);
        return gd;
    }

    /**
     * Nine labelled gravity options in grid order: top row, middle row, bottom row, each from left
     * to right. The middle entry uses Gravity.CENTER alone, which already centers on both axes.
     */
    public static List<CommonModel> galleryModelList() {
        List<CommonModel> mlist = new ArrayList<>();
        mlist.add(new CommonModel("TOP | LEFT", Gravity.TOP | Gravity.LEFT));
        mlist.add(new CommonModel("TOP | CENTER", Gravity.TOP | Gravity.CENTER));
        mlist.add(new CommonModel("TOP | RIGHT", Gravity.TOP | Gravity.RIGHT));
        mlist.add(new CommonModel("CENTER | LEFT", Gravity.CENTER | Gravity.LEFT));
        mlist.add(new CommonModel("CENTER | CENTER", Gravity.CENTER));
        mlist.add(new CommonModel("CENTER | RIGHT", Gravity.CENTER | Gravity.RIGHT));
        mlist.add(new CommonModel("BOTTOM | LEFT", Gravity.BOTTOM | Gravity.LEFT));
        mlist.add(new CommonModel("BOTTOM | CENTER", Gravity.BOTTOM | Gravity.CENTER));
        mlist.add(new CommonModel("BOTTOM | RIGHT", Gravity.BOTTOM | Gravity.RIGHT));

        return mlist;
    }

    /**
     * Returns the display width in pixels for an Activity; any other context gets the fixed value
     * 100.
     */
    public static int width(Context context) {
        if (context instanceof Activity) {
            DisplayMetrics metrics = new DisplayMetrics();
            ((Activity) context).getWindowManager()
                    .getDefaultDisplay()
                    .getMetrics(metrics);

            return metrics.widthPixels;
        }
        return 100;
    }


    /**
     * Same as width, but for height: pixels for an Activity and 100 for any other context.
     */
    public static int height(Context context) {
        if (context instanceof Activity) {
            DisplayMetrics metrics = new DisplayMetrics();
            ((Activity) context).getWindowManager()
                    .getDefaultDisplay()
                    .getMetrics(metrics);

            return metrics.heightPixels;
        }
        return 100;
    }

    /**
     * Builds a row tagged TITLE_WITH_ICON; fields not set here keep CommonModel's defaults.
     */
    public static CommonModel titleWithIcon(String title, int icon, EnumModel enumModel) {
        CommonModel commonModel = new CommonModel();
        commonModel.type = CommonModel.TITLE_WITH_ICON;
        commonModel.title = title;
        commonModel.icon = icon;
        commonModel.enumModel = enumModel;
        return commonModel;
    }

    /**
     * Builds a row that carries only the ADS type tag.
     */
    public static CommonModel adsItem() {
        CommonModel commonModel = new CommonModel();
        commonModel.type = CommonModel.ADS;
        return commonModel;
    }

    /**
     * Builds a TITLE row holding just the text.
     */
    public static CommonModel title(String title) {
        CommonModel commonModel = new CommonModel();
        commonModel.type = CommonModel.TITLE;
        commonModel.title = title;
        return commonModel;
    }

    /**
     * Builds an APP_NAME row that pairs a label with a package name and the action to run.
     */
    public static CommonModel appNameItem(String title, String mPackage, EnumModel action) {
        CommonModel commonModel = new CommonModel();
        commonModel.type = CommonModel.APP_NAME;
        commonModel.title = title;
        commonModel.packageString = mPackage;
        commonModel.enumModel = action;
        return commonModel;
    }

    /**
     * Integer division truncates: 50 gives 12750 / 100 = 127 and 1 gives 2. Values are not
     * clamped, so 150 gives 382.
     */
    public static int opacityBitmap(Context mContext, int opacity) {
        if (mContext == null) {
            return 0;
        }
        // Maps opacity 0..100 linearly onto alpha 0..255. A null context returns 0 before the
        // opacity is looked at.
        return opacity * 255 / 100;
    }
}
