/*
 * Settings screen for the gallery image that ColorService shows. bind() loads a CommonModel from
 * JSON in PrefManager and fills the controls from it. It also builds two NetWorkAdapter lists with
 * the stored choice focused and previews the stored image. Tapping the select control asks for
 * storage permissions, opens the image picker, and puts the chosen file's path in the preview's
 * view tag. save() copies the controls, adapter selections and that tag back into galleryModel and
 * stores it as JSON. Picking an item in either list calls save() and restarts ColorService if it
 * is running.
 */
package com.valvotra.backgrounddesign.controller.gallery;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvotra.backgrounddesign.R;
import com.valvotra.backgrounddesign.common.ImageUtils;
import com.valvotra.backgrounddesign.common.PrefManager;
import com.valvotra.backgrounddesign.common.Utils;
import com.valvotra.backgrounddesign.common.statics.GalleryModelSelect;
import com.valvotra.backgrounddesign.common.statics.Statics;
import com.valvotra.backgrounddesign.controller.ColorService;
import com.valvotra.backgrounddesign.controller.NetWorkAdapter;
import com.valvotra.backgrounddesign.databinding.GalleryFragmentBinding;
import com.valvotra.backgrounddesign.model.CommonModel;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public class GalleryFragment extends Fragment implements View.OnClickListener {
    private String TAG = getClass().getSimpleName();
    private GalleryFragmentBinding binding;
    /**
     * Adapter for the gallery model list; save() reads its selected position and uses its presence
     * as a readiness check.
     */
    private NetWorkAdapter galleryAdapter;
    /**
     * Adapter for the scale type list; save() reads its chosen scale type. It is assigned later in
     * bind() than galleryAdapter.
     */
    private NetWorkAdapter scaleAdapter;
    /**
     * Settings state shared by bind() and save(): loaded once in bind(), then overwritten field by
     * field and persisted by save().
     */
    private CommonModel galleryModel;

    public GalleryFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before bind() runs, because every control it touches is reached
        // through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.gallery_fragment, container, false);
        View view = binding.getRoot();
        bind();
        return view;
    }

    @Override
    public void onClick(View v) {
        // Matching is by view identity, so only the select-image control starts the picker flow.
        if (v == binding.selectImageClick) {
            openImageFromGallery();
        }
    }

    private void bind() {
        // Returning here leaves galleryModel and galleryAdapter null, which makes later save()
        // calls do nothing.
        if (getActivity() == null) return;

        binding.selectImageClick.setOnClickListener(this);

        binding.gallerySettingsImage.opacityValues.title.setText("Image Opacity Values");
        binding.gallerySettingsImage.opacityValues.title.setTextColor(getResources().getColor(R.color.colorPrimary));

        // Opacity is kept as a 0–100 progress value; save() stores the progress unchanged.
        binding.gallerySettingsImage.opacityValues.seekBar.setMax(100);

        PrefManager prefManager = new PrefManager(getActivity());
        String json = prefManager.galleryModel();
        galleryModel = new Gson().fromJson(json, CommonModel.class);

        // Gson returns null when nothing is stored, so a first run falls back to PrefManager's
        // default model.
        if (galleryModel == null) galleryModel = PrefManager.galleryModelDefault();

        // A width of 0 means unset: the field stays empty and the hint is shown instead.
        if (galleryModel.width > 0)
            binding.gallerySettingsImage.width.setText(galleryModel.width + "");

        binding.gallerySettingsImage.opacityValues.seekBar.setProgress(galleryModel.opacity);

        // save() reads back only adjustViewBounds and autoSize; fullScreen and customize count as
        // chosen whenever those are unchecked.
        if (galleryModel.adjustViewBounds) {
            binding.gallerySettingsImage.adjustViewBounds.setChecked(true);
        } else {
            binding.gallerySettingsImage.fullScreen.setChecked(true);
        }

        if (galleryModel.autoSize) {
            binding.gallerySettingsImage.autoSize.setChecked(true);
        } else {
            binding.gallerySettingsImage.customize.setChecked(true);
        }

        // The hint gives the allowed range, 0 to the screen width; save() clamps larger entries to
        // that bound.
        binding.gallerySettingsImage.width.setHint("0 -> " + Utils.width(getActivity()));

        List<CommonModel> galleryModelList = Utils.galleryModelList();
        // Only the first item whose position matches is focused; if none matches, no item starts
        // focused.
        for (CommonModel model : galleryModelList) {
            if (model.position == galleryModel.position) {
                model.focus = true;
                break;
            }
        }

        galleryAdapter = new NetWorkAdapter(getActivity(), galleryModelList, new GalleryModelSelect() {
            @Override
            public void onSelect(CommonModel galleryModel) {
                // restart a running service so it picks up the new settings
                if (Utils.isMyServiceRunning(ColorService.class)) {
                    // Saving before the restart means the restarted service reads the settings
                    // just chosen.
                    save();
                    Utils.stopSV(getActivity());
                    Utils.startSV(getActivity());
                }
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(galleryAdapter);

        // The preview uses the stored opacity. The view tag is the path that save() reads back
        // through getPath().
        BitmapDrawable drawable = ImageUtils.getInstance().getBitmapDrawable(galleryModel.path, Utils.opacityBitmap(getActivity(), galleryModel.opacity));
        binding.quickStartCroppedImage.setImageDrawable(drawable);
        if (drawable != null) {
            binding.quickStartCroppedImage.setTag(galleryModel.path);
        } else {
            // The image could not be loaded, so the stored path is cleared and persisted straight
            // away. The tag stays unset, so getPath() returns null.
            galleryModel.path = "";
            prefManager.setGalleryModel(new Gson().toJson(galleryModel));
        }

        List<CommonModel> scaleTypeList = CommonModel.scaleTypeList();
        for (CommonModel model : scaleTypeList) {
            if (model.scaleType == galleryModel.scaleType) {
                model.focus = true;
                break;
            }
        }

        scaleAdapter = new NetWorkAdapter(getActivity(), scaleTypeList, new GalleryModelSelect() {
            @Override
            public void onSelect(CommonModel galleryModel) {
                // A scale type choice restarts the service only in full-screen mode and when the
                // service is running.
                if (binding.gallerySettingsImage.fullScreen.isChecked() && Utils.isMyServiceRunning(ColorService.class)) {
                    save();
                    Utils.stopSV(getActivity());
                    Utils.startSV(getActivity());
                }
            }
        });

        binding.gallerySettingsImage.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.gallerySettingsImage.recyclerView.setAdapter(scaleAdapter);

        // Old views are removed first so each bind leaves only one ad view.
        binding.adsTop.removeAllViews();
        binding.adsTop.addView(Utils.getAds(getActivity()));
    }

    public void selectImageClick() {
        Intent i = new Intent(Intent.ACTION_PICK);
        i.setType("image/*");
        // The pick result comes back through onActivityResult with SELECT_GALLERY_IMAGE as the
        // request code.
        startActivityForResult(i, Statics.SELECT_GALLERY_IMAGE);
    }

    private void openImageFromGallery() {
        // The picker opens only when both storage permissions are granted; any denial shows a
        // toast instead.
        Dexter.withActivity(getActivity())
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {
                            selectImageClick();
                        } else {
                            Toast.makeText(getActivity(), "Permissions are not granted!", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continuing the request lets the system permission dialog appear rather
                        // than leaving the request pending.
                        token.continuePermissionRequest();
                    }
                })
                .check();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks and other request codes are only logged.
        if (resultCode == Activity.RESULT_OK && requestCode == Statics.SELECT_GALLERY_IMAGE) {
            cropImageResult(requestCode, resultCode, data);
        } else {
            Log.d(TAG, "resultCode:" + resultCode);
            Log.d(TAG, "requestCode:" + requestCode);
        }
    }

    public void cropImageResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "cropImageResult");
        if (getActivity() == null) return;

        // The same check is repeated so direct callers of this public method are filtered too.
        if (resultCode == Activity.RESULT_OK && requestCode == Statics.SELECT_GALLERY_IMAGE) {
            Uri imageUri = data.getData();
            String path = ImageUtils.getInstance().getRealPathFromURI(getActivity(), imageUri);
            //can't show
            if (path.isEmpty()) return;

            // The new preview uses the seek bar's current opacity, not the stored one.
            BitmapDrawable drawable = ImageUtils.getInstance().getBitmapDrawable(path, Utils.opacityBitmap(getActivity(), binding.gallerySettingsImage.opacityValues.seekBar.getProgress()));
            binding.quickStartCroppedImage.setImageDrawable(drawable);
            // If decoding fails, the preview is blank but the tag keeps the earlier path, which is
            // what save() will persist.
            if (drawable != null) {
                Log.d(TAG, "path:" + path);
                binding.quickStartCroppedImage.setTag(path);
            }
        }
    }

    public String getPath() {
        // Returns null until an image has loaded successfully in bind() or after a pick.
        return (String) binding.quickStartCroppedImage.getTag();
    }

    /**
     * Returns false only in adjust-bounds plus custom-size mode when the width is empty, not
     * numeric or at most zero. For example, "0" gives false and "320" gives true; any other mode
     * gives true.
     */
    public boolean enableWidth() {
        if (binding.gallerySettingsImage.adjustViewBounds.isChecked() && binding.gallerySettingsImage.customize.isChecked()) {
            String w = binding.gallerySettingsImage.width.getText().toString().trim();
            if (w.trim().length() == 0 || !Utils.isNumber(w) || Integer.parseInt(w) <= 0) {
                return false;
            }
        }
        return true;
    }

    public void save() {
        // Does nothing until bind() has loaded the model and built the adapters.
        if (getActivity() == null || galleryModel == null || galleryAdapter == null) return;

        galleryModel.opacity = binding.gallerySettingsImage.opacityValues.seekBar.getProgress();

        galleryModel.adjustViewBounds = binding.gallerySettingsImage.adjustViewBounds.isChecked();

        galleryModel.position = galleryAdapter.selectItem();

        galleryModel.path = getPath();

        galleryModel.autoSize = binding.gallerySettingsImage.autoSize.isChecked();

        String w = binding.gallerySettingsImage.width.getText().toString().trim();
        int width = 0;
        // Text that is empty or not a number leaves the width at 0, the unset value.
        if (w.trim().length() > 0 && Utils.isNumber(w)) {
            width = Integer.parseInt(w);
        }

        // Entries above the screen width are clamped. For example, on a 1080-wide screen an entry
        // of 2000 becomes 1080, and the field is rewritten to show it.
        if (width > Utils.width(getActivity())) {
            width = Utils.width(getActivity());
            binding.gallerySettingsImage.width.setText(width + "");
        }

        galleryModel.width = width;

        galleryModel.scaleType = scaleAdapter.scaleTypeItem();

        String json = new Gson().toJson(galleryModel);
        Log.d(TAG, "json:" + json);

        PrefManager prefManager = new PrefManager(getActivity());
        // Writes the same preference that bind() reads on the next view creation.
        prefManager.setGalleryModel(json);
    }
}
