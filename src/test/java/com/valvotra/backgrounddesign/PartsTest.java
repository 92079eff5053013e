/*
 * Checks small components on a bare FragmentActivity rather than through MainActivity. The tests
 * cover TempBinding's inflated root, MyJobIntentService's job scheduling, RoundedLayoutCircle's
 * corner clipping, and the preview and opacity callback of the two colour row holders. Each test
 * builds its parts by hand. The activity field is created fresh for each test.
 */
package com.valvotra.backgrounddesign;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobScheduler;
import android.content.*;
import android.graphics.*;
import android.graphics.drawable.ColorDrawable;
import android.view.*;
import android.widget.*;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import com.valvotra.backgrounddesign.controller.MyJobIntentService;
import com.valvotra.backgrounddesign.controller.TempBinding;
import com.valvotra.backgrounddesign.controller.multi.*;
import com.valvotra.backgrounddesign.databinding.*;
import com.valvotra.backgrounddesign.model.ColorDto;
import com.valvotra.backgrounddesign.view.RoundedLayoutCircle;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class PartsTest {
    /**
     * setup() takes the activity through create, start and resume, so fragments can be committed
     * to it at once.
     */
    private final FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Test
    public void tempBindingInflatesItsLayout() {
        TempBinding fragment = new TempBinding();
        // commitNow runs the transaction synchronously, so getView is ready on the next line.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals(R.id.root, fragment.getView().getId());
        assertNull(fragment.getView().getTag());
    }

    @Test
    public void jobIntentServiceGetsItsOwnWork() {
        // enqueueWork should leave a pending JobScheduler job under JOB_ID whose target component
        // is MyJobIntentService itself.
        MyJobIntentService.enqueueWork(a, new Intent());
        assertEquals(new ComponentName(a, MyJobIntentService.class),
                a.getSystemService(JobScheduler.class).getPendingJob(MyJobIntentService.JOB_ID).getService());
    }

    @Test
    public void roundedLayoutClipsCorners() {
        RoundedLayoutCircle layout = new RoundedLayoutCircle(a);
        View child = new View(a);
        child.setBackgroundColor(Color.BLUE);
        layout.addView(child, new FrameLayout.LayoutParams(-1, -1));
        // Measuring and laying out at exactly 200 by 200 gives draw a size; an unlaid view would
        // draw nothing.
        int size = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY);
        layout.measure(size, size);
        layout.layout(0, 0, 200, 200);
        Bitmap b = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        layout.draw(new Canvas(b));
        // A pixel next to the corner must be fully transparent, while the centre keeps the child's
        // opaque blue.
        assertEquals(0, Color.alpha(b.getPixel(1, 1)));
        assertEquals(Color.BLUE, b.getPixel(100, 100));
    }

    @Test
    public void colourRowsShowColourAndReportOpacity() {
        LayoutInflater in = LayoutInflater.from(a);
        List<ColorDto> reported = new ArrayList<>();
        // Opacity 4 on green must show in the preview as alpha 0x4D.
        ColorDto dto = new ColorDto(Color.GREEN, 4);
        // reported::add records every DTO passed to a callback, whether from the adapter or from a
        // row holder.
        MultiColorAdapter adapter = new MultiColorAdapter(a, Arrays.asList(dto), false, reported::add);
        MultiColorItemBinding multi = DataBindingUtil.inflate(in, R.layout.multi_color_item, null, false);
        GradientColorItemBinding gradient = DataBindingUtil.inflate(in, R.layout.gradient_color_item, null, false);
        new ColorItem(multi, a, adapter, reported::add).bind(dto, 0);
        new GradientColorItem(gradient, a, adapter, reported::add).bind(dto, 0);
        for (View row : new View[]{multi.getRoot(), gradient.getRoot()}) {
            assertEquals(0x4D00FF00, ((ColorDrawable) row.findViewById(R.id.tvPreview).getBackground()).getColor());
            SeekBar seekBar = row.findViewById(R.id.seekBar);
            // setProgress alone does not end a drag, so onStopTrackingTouch is called by hand to
            // make each row report once.
            seekBar.setProgress(7);
            shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        }
        // Each of the two rows reports the shared dto once, and the last seek leaves its opacity
        // at 7.
        assertEquals(Arrays.asList(dto, dto), reported);
        assertEquals(7, dto.opacity);
    }
}
