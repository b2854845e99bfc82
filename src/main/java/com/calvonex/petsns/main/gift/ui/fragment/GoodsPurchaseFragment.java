/*
 * Fragment that displays purchase text for one goods item: newInstance stores the id under
 * "goodsId", onCreate reads it back, and updateContent writes the given text into tvContents.
 */
package com.calvonex.petsns.main.gift.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calvonex.petsns.databinding.FragmentGoodsPurchaseBinding;

public class GoodsPurchaseFragment extends Fragment {

    private FragmentGoodsPurchaseBinding binding;
    private String goodsID;

    /**
     * The id is kept in the arguments bundle, so it is restored when the system recreates the
     * fragment.
     */
    public static GoodsPurchaseFragment newInstance(String goodsID) {
        Bundle args = new Bundle();
        args.putString("goodsId", goodsID);

        GoodsPurchaseFragment fragment = new GoodsPurchaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGoodsPurchaseBinding.inflate(LayoutInflater.from(getActivity()), container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        goodsID = getArguments().getString("goodsId");
    }

    /**
     * binding is assigned only in onCreateView, so calling this before the view exists throws a
     * NullPointerException.
     */
    public void updateContent(String contents) {
        binding.tvContents.setText(contents);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


}
