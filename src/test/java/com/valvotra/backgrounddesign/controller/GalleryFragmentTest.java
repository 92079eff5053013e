/*
 * Exercises the photo tab (tab 3). The tests cover picking a photo through ACTION_PICK, showing it
 * at the chosen opacity, choosing position and scale rows, the custom width rules, and the model
 * JSON saved on Apply. The fields start the activity and open the tab again for each test. find()
 * looks only inside gallerySettingsImage. tap() clicks one row and checks that only that row shows
 * its second child. The last test checks NetWorkAdapter's fallbacks when no row is focused.
 */
package com.valvotra.backgrounddesign.controller;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.*;
import android.net.Uri;
import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.karumi.dexter.DexterActivity;
import com.valvotra.backgrounddesign.*;
import com.valvotra.backgrounddesign.common.*;
import com.valvotra.backgrounddesign.controller.gallery.GalleryFragment;
import com.valvotra.backgrounddesign.model.CommonModel;
import java.io.*;
import java.util.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowActivity.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GalleryFragmentTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private final MainActivity a = Screens.start();
    private final GalleryFragment fragment = Screens.tab(a, 3);
    private final View root = fragment.getView();

    private <T extends View> T find(int id) {
        // Scopes the lookup to gallerySettingsImage, so the first matching id inside that block is
        // returned.
        return root.findViewById(R.id.gallerySettingsImage).findViewById(id);
    }

    private void check(int id) {
        ((RadioButton) find(id)).setChecked(true);
    }

    /**
     * Checks the row count first; after the looper drains, child 1 of each row must be shown only
     * on the tapped row.
     */
    private void tap(RecyclerView list, int rows, int row) {
        assertEquals(rows, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        Screens.idle();
        for (int i = 0; i < rows; i++)
            assertEquals(i == row, ((ViewGroup) list.findViewHolderForAdapterPosition(i).itemView).getChildAt(1).isShown());
    }

    @Test
    public void pickedPhotoShowsAndSettingsSaveAsJson() throws IOException {
        // With storage permissions granted, the pick click goes straight to the picker instead of
        // a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        File png = tmp.newFile("photo.png");
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(png));
        ((SeekBar) find(R.id.seekBar)).setProgress(80);
        root.findViewById(R.id.selectImageClick).performClick();
        IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        // -1 is RESULT_OK; the data is a file Uri to the 40 by 30 PNG.
        shadowOf(a).receiveResult(pick.intent, -1, new Intent().setData(Uri.fromFile(png)));
        BitmapDrawable shown = (BitmapDrawable) ((ImageView) root.findViewById(R.id.quickStartCroppedImage)).getDrawable();
        assertEquals(40, shown.getBitmap().getWidth());
        assertEquals(204, shown.getAlpha());

        ViewGroup content = (ViewGroup) root.findViewById(R.id.gallerySettingsImage).getParent();
        // The position list is the last child of the settings block's parent; it has 9 rows, and
        // row 0 is saved as TOP|LEFT.
        tap((RecyclerView) content.getChildAt(content.getChildCount() - 1), 9, 0);
        // The scale list has 8 rows, and row 3 is saved as MATRIX.
        tap(find(R.id.recyclerView), 8, 3);
        check(R.id.adjustViewBounds);
        check(R.id.customize);
        EditText width = find(R.id.width);
        // 5000 is wider than the screen; Apply must clamp it to Utils.width and write the clamped
        // value back into the field.
        width.setText("5000");
        a.findViewById(R.id.btnApply).performClick();
        int screen = Utils.width(a);
        assertEquals(screen + "", width.getText().toString());
        CommonModel saved = new Gson().fromJson(new PrefManager(a).galleryModel(), CommonModel.class);
        assertEquals(png.getPath(), saved.path);
        assertEquals(80, saved.opacity);
        assertEquals(Gravity.TOP | Gravity.LEFT, saved.position);
        assertEquals(ImageView.ScaleType.MATRIX, saved.scaleType);
        assertEquals(screen, saved.width);
        assertTrue(saved.adjustViewBounds && !saved.autoSize);
    }

    @Test
    public void refusedPermissionsOpenNoPicker() {
        root.findViewById(R.id.selectImageClick).performClick();
        // Without granted permissions the click starts DexterActivity; the test builds it from
        // that intent and answers with both permissions denied (-1).
        DexterActivity ask = Robolectric.buildActivity(DexterActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        PermissionsRequest asked = shadowOf(ask).getLastRequestedPermission();
        ask.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1, -1});
        assertEquals("Permissions are not granted!", ShadowToast.getTextOfLatestToast());
        // Drains every remaining started activity to show that none of them was a pick.
        for (Intent next; (next = shadowOf(a).getNextStartedActivity()) != null; )
            assertNotEquals(Intent.ACTION_PICK, next.getAction());
    }

    @Test
    public void customWidthMustBePositiveNumber() {
        EditText width = find(R.id.width);
        check(R.id.adjustViewBounds);
        check(R.id.customize);
        // With adjustViewBounds and customize checked, an empty, non-numeric or zero width must be
        // refused.
        for (String bad : new String[]{"", "abc", "0"}) {
            width.setText(bad);
            assertFalse(bad, fragment.enableWidth());
        }
        width.setText("5");
        assertTrue(fragment.enableWidth());
        // Once autoSize or fullScreen is checked, the width field no longer matters, so empty text
        // passes.
        width.setText("");
        check(R.id.autoSize);
        assertTrue(fragment.enableWidth());
        check(R.id.customize);
        check(R.id.fullScreen);
        assertTrue(fragment.enableWidth());
    }

    @Test
    public void noFocusedRowFallsBack() {
        // All three row lists are joined and reversed, and none is focused, so the adapter must
        // fall back to LEFT_RIGHT, CENTER_CROP and 0.
        List<CommonModel> rows = CommonModel.scaleTypeList();
        rows.addAll(CommonModel.orientation());
        rows.addAll(Utils.galleryModelList());
        Collections.reverse(rows);
        NetWorkAdapter adapter = new NetWorkAdapter(a, rows, null);
        assertEquals(GradientDrawable.Orientation.LEFT_RIGHT, adapter.orientationItem());
        assertEquals(ImageView.ScaleType.CENTER_CROP, adapter.scaleTypeItem());
        assertEquals(0, adapter.selectItem());
    }
}
