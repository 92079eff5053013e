/*
 * Creates ColorService with a saved tab and checks the overlay view it adds to the shadow
 * WindowManager for each mode: single colour, stripes, gradient, notch, listed image and photo.
 * overlay() stores the tab, creates the service and returns the first added view, or null if none
 * was added. gallery() first stores a photo model. Settings are seeded before overlay() because
 * the service reads them when it is created. png() writes a small real image file, and
 * MainActivityTest uses it too.
 */
package com.valvotra.backgrounddesign.controller;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.*;
import android.graphics.drawable.*;
import android.view.*;
import android.widget.*;
import com.google.gson.Gson;
import com.valvotra.backgrounddesign.R;
import com.valvotra.backgrounddesign.common.*;
import com.valvotra.backgrounddesign.common.statics.Statics;
import com.valvotra.backgrounddesign.model.*;
import java.io.*;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class ColorServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final PrefManager pref = new PrefManager(app);
    /**
     * Holds the service so tests can read its shadow and destroy it.
     */
    private ServiceController<ColorService> sc;

    /**
     * Writes an 8 by 4 PNG to a temp file that is deleted when the JVM exits, so the photo modes
     * load a real image.
     */
    public static String png() throws IOException {
        File f = File.createTempFile("photo", ".png");
        f.deleteOnExit();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        Files.write(f.toPath(), out.toByteArray());
        return f.getPath();
    }

    private List<View> views() {
        // The shadow WindowManager keeps the views that were added through it.
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    private View overlay(int tab) {
        pref.setIndexTab(tab);
        sc = Robolectric.buildService(ColorService.class).create();
        // Only the first added view is returned.
        return views().isEmpty() ? null : views().get(0);
    }

    private View gallery(CommonModel m) {
        pref.setGalleryModel(new Gson().toJson(m));
        return overlay(Statics.GALLERY);
    }

    private int resOf(View v) {
        // getCreatedFromResId names the drawable resource the background was loaded from.
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    @Test
    public void singleColourWithNotificationRemovedOnDestroy() {
        pref.setColorDefault(Color.BLUE);
        pref.setOpacity(3);
        View v = overlay(Statics.SINGLE);
        // The service must run in the foreground with notification id 2.
        assertEquals(2, shadowOf(sc.get()).getLastForegroundNotificationId());
        assertNotNull(shadowOf(sc.get()).getLastForegroundNotification());
        // The expected colour is built with the same Utils.getColor helper, here blue at opacity
        // 3.
        assertEquals(Color.parseColor(Utils.getColor("#0000FF", 3)), ((ColorDrawable) v.getBackground()).getColor());
        sc.destroy();
        // Destroying the service must remove its overlay view.
        assertTrue(views().isEmpty());
    }

    @Test
    public void stripesOneViewPerColour() {
        // Two default colours and one green give three child views.
        pref.setMultiColor(new Gson().toJson(List.of(new ColorDto(), new ColorDto(Color.GREEN, 0), new ColorDto())));
        assertEquals(3, ((LinearLayout) overlay(Statics.MULTI)).getChildCount());
    }

    @Test
    public void gradientBackground() {
        ColorDto a = new ColorDto(Color.BLUE, 0), b = new ColorDto(Color.GREEN, 0);
        a.orientation = b.orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        pref.setGradient(new Gson().toJson(List.of(a, b)));
        GradientDrawable g = (GradientDrawable) overlay(Statics.GRADIENT).getBackground();
        assertEquals(GradientDrawable.Orientation.TOP_BOTTOM, g.getOrientation());
        assertEquals(2, g.getColors().length);
    }

    @Test
    public void savedNotch() {
        pref.setIndexNotch(3);
        // Saved notch index 3 must load notch_image.
        assertEquals(R.drawable.notch_image, resOf(overlay(Statics.NOTCH)));
    }

    @Test
    public void listedImageBySavedId() {
        // The image is chosen by its saved id, 83, not by list position, and that id must load
        // img_35.
        pref.setIndexImg(83);
        assertEquals(R.drawable.img_35, resOf(overlay(Statics.IMAGE)));
    }

    @Test
    public void photoFullScreenAtSavedPositionAndScale() throws Exception {
        CommonModel m = PrefManager.galleryModelDefault();
        m.path = png();
        m.position = Gravity.TOP | Gravity.LEFT;
        m.scaleType = ImageView.ScaleType.FIT_END;
        ImageView v = (ImageView) gallery(m);
        assertNotNull(v.getDrawable());
        assertEquals(ImageView.ScaleType.FIT_END, v.getScaleType());
        // The saved position ends up as the gravity of the overlay's WindowManager.LayoutParams.
        assertEquals(Gravity.TOP | Gravity.LEFT, ((WindowManager.LayoutParams) v.getLayoutParams()).gravity);
    }

    @Test
    public void photoCustomWidth() throws Exception {
        CommonModel m = PrefManager.galleryModelDefault();
        m.path = png();
        m.adjustViewBounds = true;
        m.width = 120;
        ImageView v = (ImageView) gallery(m);
        assertTrue(v.getAdjustViewBounds());
        // With adjustViewBounds on, the saved width of 120 becomes the layout width.
        assertEquals(120, v.getLayoutParams().width);
    }

    @Test
    public void missingPhotoAddsNothingAndStops() {
        // An empty path and a path to a missing file must both add no view and make the service
        // stop itself; overlay() rebuilds sc on each pass.
        for (String path : new String[]{"", "/nonexistent/photo.png"}) {
            CommonModel m = PrefManager.galleryModelDefault();
            m.path = path;
            assertNull(gallery(m));
            assertTrue(shadowOf(sc.get()).isStoppedBySelf());
        }
    }
}
