/*
 * Shows the image list from Utils.list_image with the item whose img_id equals the index saved in
 * PrefManager checked in advance. Choosing an image calls setRealTime on a MainActivity host, and
 * imageIndexCheck lets callers read the img_id that is checked now.
 */
package com.valvotra.backgrounddesign.controller.image;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvotra.backgrounddesign.MainActivity;
import com.valvotra.backgrounddesign.R;
import com.valvotra.backgrounddesign.common.PrefManager;
import com.valvotra.backgrounddesign.common.Utils;
import com.valvotra.backgrounddesign.common.statics.ListenerCallBack;
import com.valvotra.backgrounddesign.databinding.ImageFragmentBinding;
import com.valvotra.backgrounddesign.model.NotchDto;

import java.util.List;

public class ImageFragment extends Fragment implements View.OnClickListener {
    private String TAG = this.getClass().getSimpleName();
    private ImageFragmentBinding binding;
    private ImageAdapter imageAdapter;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.image_fragment, container, false);
        View root = binding.getRoot();
        bind();
        return root;
    }

    @Override
    public void onClick(View view) {

    }

    private void bind() {
        // Without an activity the adapter is never made, so imageIndexCheck would fail on a null
        // imageAdapter.
        if(getActivity() == null) return;

        int indexImg = new PrefManager(getActivity()).indexImg();
        List<NotchDto> list = Utils.list_image();
        // Only the first item with the saved img_id is checked; if none matches, nothing starts
        // checked and imageIndexCheck returns 0.
        for(int i=0;i<list.size();i++){
            if (list.get(i).img_id == indexImg){
                list.get(i).isCheck = true;
                break;
            }
        }

        imageAdapter = new ImageAdapter(getActivity(), list, new ListenerCallBack() {
            @Override
            public void onSelected() {
                // Hosts other than MainActivity are ignored, so a selection then has no effect
                // outside the list.
                if(getActivity() != null && getActivity() instanceof MainActivity){
                    ((MainActivity) getActivity()).setRealTime();
                }
            }
        });

        binding.listImg.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.listImg.setAdapter(imageAdapter);
    }


    /**
     * Gives the checked item's img_id, or 0 when nothing is checked, as ImageAdapter.indexCheck
     * computes it.
     */
    public int imageIndexCheck(){
        return  imageAdapter.indexCheck();
    }

}
