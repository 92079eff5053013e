/*
 * Finds the gradient colour row's views once at inflation, wires in the included opacity binding
 * and tracks pending work with dirty bits. setViewModel and invalidateAll set bits and request a
 * rebind. executeBindings later takes and clears those bits under the object lock, then runs the
 * included binding's pending work. Invalidation, the pending check and execution each also reach
 * into the included binding, so parent and child refresh together.
 */
package com.valvotra.backgrounddesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvotra.backgrounddesign.BR;
import com.valvotra.backgrounddesign.R;
import com.valvotra.backgrounddesign.model.ColorDto;

/**
 * Binds the views of gradient_color_item.
 */
public class GradientColorItemBindingImpl extends GradientColorItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the view in slot 0, the root row, and its binding goes into slot
        // 2, which the constructor casts to OpacityValuesBinding.
        sIncludes.setIncludes(0,
            new String[] {"opacity_values"},
            new int[] {2},
            new int[] {R.layout.opacity_values});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPreview, 1);
        sViewsWithIds.put(R.id.btnColor, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public GradientColorItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, preview text 1, included binding 2, colour button 3 and close icon
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GradientColorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (ImageView) bindings[4]
            , (OpacityValuesBinding) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the tag used to find the root row; setRootTag then records this binding on the
        // inflated view so it can be fetched from it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of ORing them: 0x2 is the full-refresh bit, so a
                // pending 0x1 from setViewModel is covered by it.
                mDirtyFlags = 0x2L;
        }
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
        // The row still counts as pending while the included opacity binding has its own bit set.
        if (opacityValues.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false and changes nothing, and a
        // non-null value that is not a ColorDto fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ColorDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ColorDto ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed, not assigned, so a full-refresh bit that is already pending stays set.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits under the lock means a setViewModel that lands during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included binding runs in the same pass, so its views update together with this row.
        opacityValues.executePendingBindings();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
