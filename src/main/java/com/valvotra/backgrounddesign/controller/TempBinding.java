/*
 * A fragment that inflates a_temp_layout through data binding and shows it, with no click handling
 * or data of its own. onCreateView keeps the binding and then calls bind, which only checks that
 * the fragment is still attached to an activity.
 */
package com.valvotra.backgrounddesign.controller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.valvotra.backgrounddesign.R;
import com.valvotra.backgrounddesign.databinding.ATempLayoutBinding;

public class TempBinding extends Fragment implements View.OnClickListener {
    private ATempLayoutBinding binding;
    private String TAG = getClass().getSimpleName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.a_temp_layout, container, false);
        View view = binding.getRoot();
        // Runs after the binding is set, so code added to bind can use it.
        bind();
        return view;
    }

    @Override
    public void onClick(View v) {

    }

    private void bind() {
        // With no activity the fragment is detached, so bind returns before doing anything.
        if (getActivity() == null) return;
    }


}
