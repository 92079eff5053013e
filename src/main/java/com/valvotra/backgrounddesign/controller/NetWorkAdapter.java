/*
 * A RecyclerView adapter for a mixed list of CommonModel rows. Each row's type field chooses its
 * view holder, and the interactive holders get this adapter and the selection callback so they can
 * report taps. A focus flag on the rows marks the current choice; updateFocusItem moves it, and
 * orientationItem, scaleTypeItem and selectItem read it back, each with a fallback when no row has
 * focus. The list passed to the constructor is stored as is and changed in place by insert.
 */
package com.valvotra.backgrounddesign.controller;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.backgrounddesign.R;
import com.valvotra.backgrounddesign.common.statics.GalleryModelSelect;
import com.valvotra.backgrounddesign.controller.gallery.GalleryItem;
import com.valvotra.backgrounddesign.controller.gallery.OrientationItem;
import com.valvotra.backgrounddesign.controller.gallery.ScaleItem;
import com.valvotra.backgrounddesign.controller.item.AdsItem;
import com.valvotra.backgrounddesign.controller.item.AppNameItem;
import com.valvotra.backgrounddesign.controller.item.TitleItem;
import com.valvotra.backgrounddesign.controller.item.TitleWithIconItem;
import com.valvotra.backgrounddesign.databinding.AdsItemBinding;
import com.valvotra.backgrounddesign.databinding.AppNameItemBinding;
import com.valvotra.backgrounddesign.databinding.GalleryItemBinding;
import com.valvotra.backgrounddesign.databinding.OrientationItemBinding;
import com.valvotra.backgrounddesign.databinding.ScaleItemBinding;
import com.valvotra.backgrounddesign.databinding.TitleItemBinding;
import com.valvotra.backgrounddesign.databinding.TitleWithIconItemBinding;
import com.valvotra.backgrounddesign.model.CommonModel;

import java.util.List;

public class NetWorkAdapter extends RecyclerView.Adapter {
    private String TAG = getClass().getSimpleName();

    private Context context;
    private List<CommonModel> galleryModelList;
    private GalleryModelSelect callBack;

    public NetWorkAdapter(Context activity, List<CommonModel> galleryModels, GalleryModelSelect callBack) {
        this.context = activity;
        // The caller's list is kept by reference, so getList returns that same list and changes to
        // it show up here.
        this.galleryModelList = galleryModels;
        this.callBack = callBack;
    }

    /**
     * Gives holders one way to report a tapped row; it is ignored when no listener was given.
     */
    public void callBack(CommonModel galleryModel) {
        if (callBack != null) {
            callBack.onSelect(galleryModel);
        }
    }


    public List<CommonModel> getList() {
        return galleryModelList;
    }


    /**
     * Appends and reports only the new last index, e.g. growing from 3 to 4 rows notifies position
     * 3.
     */
    public void insert(CommonModel galleryModel) {
        galleryModelList.add(galleryModel);
        notifyItemInserted(galleryModelList.size() - 1);
    }

    /**
     * Returns the orientation of the first focused row, or the first entry of
     * CommonModel.orientation() when no row has focus.
     */
    public GradientDrawable.Orientation orientationItem() {
        for (int i = 0; i < galleryModelList.size(); i++) {
            if (galleryModelList.get(i).focus) {
                return galleryModelList.get(i).orientation;
            }
        }
        return CommonModel.orientation().get(0).orientation;
    }

    /**
     * Same search as orientationItem, but returns the scale type, with the first entry of
     * CommonModel.scaleTypeList() as the fallback.
     */
    public ImageView.ScaleType scaleTypeItem() {
        for (int i = 0; i < galleryModelList.size(); i++) {
            if (galleryModelList.get(i).focus) {
                return galleryModelList.get(i).scaleType;
            }
        }
        return CommonModel.scaleTypeList().get(0).scaleType;
    }

    /**
     * Returns the position field stored in the first focused row, not its list index; 0 when no
     * row has focus.
     */
    public int selectItem() {
        for (int i = 0; i < galleryModelList.size(); i++) {
            if (galleryModelList.get(i).focus) {
                return galleryModelList.get(i).position;
            }
        }

        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder vh;

        if (viewType == CommonModel.ADS) {
            AdsItemBinding adsItemBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.ads_item, viewGroup, false);
            vh = new AdsItem(adsItemBinding, context);
        } else if (viewType == CommonModel.SCALE_TYPE) {
            ScaleItemBinding scaleItemBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.scale_item, viewGroup, false);
            vh = new ScaleItem(scaleItemBinding, context, this, callBack);
        } else if (viewType == CommonModel.ORIENTATION) {
            OrientationItemBinding orientationItemBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.orientation_item, viewGroup, false);
            vh = new OrientationItem(orientationItemBinding, context, this, callBack);
        } else if (viewType == CommonModel.TITLE) {
            TitleItemBinding titleItemBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.title_item, viewGroup, false);
            vh = new TitleItem(titleItemBinding, context);
        } else if (viewType == CommonModel.APP_NAME) {
            AppNameItemBinding appNameItemBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.app_name_item, viewGroup, false);
            vh = new AppNameItem(appNameItemBinding, context, this);
        } else if (viewType == CommonModel.TITLE_WITH_ICON) {
            TitleWithIconItemBinding titleWithIcon =
                    DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.title_with_icon_item, viewGroup, false);
            vh = new TitleWithIconItem(titleWithIcon, context, this);
        } else {
            GalleryItemBinding galleryItemBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.gallery_item, viewGroup, false);
            vh = new GalleryItem(galleryItemBinding, context, this, callBack);
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommonModel galleryModel = galleryModelList.get(position);

        if (holder instanceof GalleryItem) {
            ((GalleryItem) holder).bind(galleryModel, position);
        } else if (holder instanceof AdsItem) {
            ((AdsItem) holder).bind(galleryModel, position);
        } else if (holder instanceof ScaleItem) {
            ((ScaleItem) holder).bind(galleryModel, position);
        } else if (holder instanceof OrientationItem) {
            ((OrientationItem) holder).bind(galleryModel, position);
        } else if (holder instanceof TitleItem) {
            ((TitleItem) holder).bind(galleryModel, position);
        } else if (holder instanceof AppNameItem) {
            ((AppNameItem) holder).bind(galleryModel, position);
        } else if (holder instanceof TitleWithIconItem) {
            ((TitleWithIconItem) holder).bind(galleryModel, position);
        }
    }

    @Override
    public int getItemCount() {
        return galleryModelList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // The row's own type field is the view type, which ties each row to one branch of
        // onCreateViewHolder.
        return galleryModelList.get(position).type;
    }

    /**
     * Gives focus only to the row at the given index and clears it on every other row, then
     * notifies every row so all of them rebind. For 5 rows and position 2, row 2 becomes focused,
     * the rest are cleared, and 5 change events are sent. An index outside the list leaves no row
     * focused.
     */
    public void updateFocusItem(CommonModel commonModel, int position) {
        for (int i = 0; i < galleryModelList.size(); i++) {
            if (i == position) {
                galleryModelList.get(i).focus = true;
                notifyItemChanged(i);
            } else {
                if (galleryModelList.get(i).focus) {
                    galleryModelList.get(i).focus = false;
                }

                notifyItemChanged(i);
            }
        }

    }
}
