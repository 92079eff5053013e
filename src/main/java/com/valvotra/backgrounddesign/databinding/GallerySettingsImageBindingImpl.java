/*
 * Finds the views of gallery_settings_image and hands them to the base class. With no variables,
 * its rebind pass only runs the included opacity_values binding. invalidateAll and
 * hasPendingBindings also reach that include, so the two stay in step.
 */
package com.valvotra.backgrounddesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.backgrounddesign.R;

/**
 * Binds the views of gallery_settings_image.
 */
public class GallerySettingsImageBindingImpl extends GallerySettingsImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: 0 is the root, 1 is the opacity include, and 2 to 7 are the views
        // with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits directly in the root view at slot 0, and its binding is stored at slot
        // 1.
        sIncludes.setIncludes(0,
            new String[] {"opacity_values"},
            new int[] {1},
            new int[] {R.layout.opacity_values});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fullScreen, 2);
        sViewsWithIds.put(R.id.adjustViewBounds, 3);
        sViewsWithIds.put(R.id.autoSize, 4);
        sViewsWithIds.put(R.id.customize, 5);
        sViewsWithIds.put(R.id.width, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public GallerySettingsImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GallerySettingsImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the constructor's parameter order, not slot order. For example,
        // fullScreen comes from slot 2 but is the fourth argument.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[2]
            , (OpacityValuesBinding) bindings[1]
            , (RecyclerView) bindings[7]
            , (EditText) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The nested binding is invalidated too, so both rebind on the next pass.
        opacityValues.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the opacity include counts as pending here.
        if (opacityValues.hasPendingBindings()) {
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
        // With nothing of its own to bind, the pass only runs the include's pending bindings.
        opacityValues.executePendingBindings();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
