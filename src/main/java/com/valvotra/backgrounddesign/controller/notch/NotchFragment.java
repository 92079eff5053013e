/*
 * Shows a vertical list of notch images and tells the host when the user picks one. onCreateView
 * inflates the data-binding layout, then bind() builds a NotchImageAdapter over the list from
 * Utils.getNotch and attaches it with a LinearLayoutManager. When a row is clicked, the adapter's
 * callback asks the host to refresh through setRealTime, but only if the host is a MainActivity.
 * notchIndexCheck reads the current choice from that adapter, so onCreateView must have run first.
 */
package com.valvotra.backgrounddesign.controller.notch;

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
import com.valvotra.backgrounddesign.common.Utils;
import com.valvotra.backgrounddesign.common.statics.NotchSelect;
import com.valvotra.backgrounddesign.databinding.NotchFragmentBinding;

public class NotchFragment extends Fragment implements View.OnClickListener {
    private String TAG = getClass().getSimpleName();
    private NotchFragmentBinding binding;
    private NotchImageAdapter notchImageAdapter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.notch_fragment, container, false);
        View rootView = binding.getRoot();

        bind();

        return rootView;
    }

    private void bind() {
        // Without an attached activity, bind leaves the list without an adapter and
        // notchImageAdapter stays unset.
        if(getActivity()==null) return;
        notchImageAdapter = new NotchImageAdapter(getActivity(), Utils.getNotch(getActivity()), new NotchSelect() {
            @Override
            public void onSelect() {
                // A host of any other type gets no notice of the selection.
                if(getActivity()!=null&& getActivity() instanceof MainActivity){
                    ((MainActivity)getActivity()).setRealTime();
                }
            }
        });
        binding.notchList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.notchList.setAdapter(notchImageAdapter);
    }

    public int notchIndexCheck(){
        // Returns the position of the first checked item, or -1 when none is checked.
        return notchImageAdapter.indexCheck();
    }

    @Override
    public void onClick(View view) {

    }
}
