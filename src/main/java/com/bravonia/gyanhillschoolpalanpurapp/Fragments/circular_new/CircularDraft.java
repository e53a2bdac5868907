package com.bravonia.gyanhillschoolpalanpurapp.Fragments.circular_new;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.bravonia.gyanhillschoolpalanpurapp.response.CircularListResponse;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * The circular being written, handed from step to step in the fragments' arguments: its fields as
 * the circular lists show them and the picked files.
 */
class CircularDraft implements Serializable {

    private static final String KEY = "circularDraft";

    final CircularListResponse.Circular circular = new CircularListResponse.Circular();
    final ArrayList<File> files = new ArrayList<>();

    /**
     * The fragment, with this draft as its argument.
     */
    <T extends Fragment> T to(T fragment) {
        Bundle args = new Bundle();
        args.putSerializable(KEY, this);
        fragment.setArguments(args);
        return fragment;
    }

    static CircularDraft of(Fragment fragment) {
        return (CircularDraft) fragment.getArguments().getSerializable(KEY);
    }
}
