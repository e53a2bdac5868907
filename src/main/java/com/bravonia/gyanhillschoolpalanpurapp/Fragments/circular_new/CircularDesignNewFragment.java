/*
 * Shows the circulars of one day held in shownDay: the arrows move it a day back or forward,
 * tapping the date opens a picker, and each change relabels tvDate and asks the server for that
 * day through the list base's loadCirculars. shownDay starts on the current day and is the only
 * state the listeners and load share.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.circular_new;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bravonia.gyanhillschoolpalanpurapp.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * The circulars of one day, stepped with ibPrevious and ibNext or picked on tvDate. The filter
 * and create actions stay shown (its binding opens no menu).
 */
public class CircularDesignNewFragment extends CircularListFragment {

    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;
    @BindView(R.id.ibPrevious)
    ImageView ibPrevious;
    @BindView(R.id.ibNext)
    ImageView ibNext;
    @BindView(R.id.tvDate)
    TextView tvDate;

    private final SimpleDateFormat shownDayFormat = new SimpleDateFormat("dd MMM, yyyy");
    private final Calendar shownDay = Calendar.getInstance();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // start binds the views, so the listeners below must be set after it; before it the bound
        // fields are still null.
        View view = start(inflater.inflate(R.layout.fragment_circular_design_new, container, false), "Circulars of the Day");
        View.OnClickListener dayListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view == tvDate) {
                    pickDay();
                } else {
                    // Any tapped view but tvDate is an arrow: ibNext adds a day and ibPrevious
                    // takes one off, and Calendar carries across months, so 31 January plus one
                    // becomes 1 February.
                    shownDay.add(Calendar.DAY_OF_MONTH, view == ibNext ? 1 : -1);
                    load();
                }
            }
        };
        ibPrevious.setOnClickListener(dayListener);
        ibNext.setOnClickListener(dayListener);
        tvDate.setOnClickListener(dayListener);
        load();
        return view;
    }

    @Override
    void load() {
        tvDate.setText(shownDayFormat.format(shownDay.getTime()));
        loadCirculars(null, null, SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(shownDay.getTime()));
    }

    private void pickDay() {
        new DatePickerDialog(mActivity, R.style.AlertDialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The picker's month is zero-based like Calendar's, so the values go in as they
                // come.
                shownDay.set(year, month, dayOfMonth);
                load();
            }
        }, shownDay.get(Calendar.YEAR), shownDay.get(Calendar.MONTH), shownDay.get(Calendar.DAY_OF_MONTH)).show();
    }
}
