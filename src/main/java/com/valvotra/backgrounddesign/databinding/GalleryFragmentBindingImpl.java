/*
 * Finds the views of gallery_fragment and hands them to the base class. With no variables, its own
 * rebind pass only forwards to the included settings binding. invalidateAll and hasPendingBindings
 * also reach into that include. The parent therefore reports pending work whenever either binding
 * has some.
 */
package com.valvotra.backgrounddesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.backgrounddesign.R;

/**
 * Binds the views of gallery_fragment.
 */
public class GalleryFragmentBindingImpl extends GalleryFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the root, 1 is the inner LinearLayout, 2, 3, 4 and 6 are the
        // views with ids, and 5 is the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the view at slot 1, and its binding is stored at slot 5.
        sIncludes.setIncludes(1,
            new String[] {"gallery_settings_image"},
            new int[] {5},
            new int[] {R.layout.gallery_settings_image});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adsTop, 2);
        sViewsWithIds.put(R.id.selectImageClick, 3);
        sViewsWithIds.put(R.id.quickStartCroppedImage, 4);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public GalleryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 must match the slot count given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GalleryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes follow sViewsWithIds. For example, adsTop is slot 2 and selectImageClick is
        // slot 3.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (GallerySettingsImageBinding) bindings[5]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[6]
            , (Button) bindings[3]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The include is invalidated too, so a full rebind covers both layouts.
        gallerySettingsImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own bits
        // are clear.
        if (gallerySettingsImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no bound values of its own, the pass only runs the include's pending bindings.
        gallerySettingsImage.executePendingBindings();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
