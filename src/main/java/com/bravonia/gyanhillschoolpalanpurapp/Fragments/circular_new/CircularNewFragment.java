/*
 * Shows one month's circulars of the current year, fetched in one call per month through the
 * base's loadCirculars. onCirculars keeps the month's list and builds its distinct dates into
 * rvDate's grid, and showDay filters the kept list into rvCircular for the picked day or, with day
 * null, the whole month. A month change clears the day and reloads; a reload keeps the picked day
 * only if the new answer still has it.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.circular_new;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravonia.gyanhillschoolpalanpurapp.R;
import com.bravonia.gyanhillschoolpalanpurapp.response.CircularListResponse;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * The circulars of the month chosen in acsMonth (of the current year): rvDate lists the days that
 * have circulars, and a tapped day narrows rvCircular to that day (tapped again, the whole month).
 * The filter and create actions are in a menu that fabMenu opens.
 */
public class CircularNewFragment extends CircularListFragment {

    @BindView(R.id.acsMonth)
    AppCompatSpinner acsMonth;
    @BindView(R.id.actvYear)
    AppCompatTextView actvYear;
    @BindView(R.id.rvDate)
    RecyclerView rvDate;
    @BindView(R.id.fabMenu)
    FloatingActionButton fabMenu;

    /**
     * The shown month (0-11), its circulars and the day picked in rvDate (null: every day).
     */
    private int month = Calendar.getInstance().get(Calendar.MONTH);
    private List<CircularListResponse.Circular> monthCirculars = new ArrayList<>();
    private String day;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = start(inflater.inflate(R.layout.fragment_circular_new, container, false), "Circulars");
        actvYear.setText(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
        // getMonths returns thirteen names for the Gregorian calendar, the last one empty, so only
        // the first twelve are kept and a spinner position matches Calendar.MONTH.
        acsMonth.setAdapter(CircularHelper.spinnerAdapter(mActivity, Arrays.asList(new DateFormatSymbols().getMonths()).subList(0, 12)));
        acsMonth.setSelection(month);
        acsMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner reports its current selection once after layout; since month already
                // equals it, that call does not load a second time.
                if (position != month) {
                    month = position;
                    day = null;
                    load();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Set before the first load so showTexts, which only adds a layout manager when there is
        // none, keeps this three-column grid.
        rvDate.setLayoutManager(new GridLayoutManager(mActivity, 3));
        load();
        return view;
    }

    @Override
    void load() {
        // Calendar months are zero-based, so March (2) is sent as "3"; the year is the one put in
        // actvYear.
        loadCirculars(String.valueOf(month + 1), actvYear.getText().toString(), null);
    }

    /**
     * Lists the month's days that have circulars and shows the picked day's circulars.
     */
    @Override
    void onCirculars(List<CircularListResponse.Circular> circulars) {
        monthCirculars = circulars;
        List<String> days = new ArrayList<>();
        for (CircularListResponse.Circular circular : circulars) {
            // Distinct dates in first-seen order: dates [A, A, B] give the rows A and B.
            if (!days.contains(circular.Date)) {
                days.add(circular.Date);
            }
        }
        CircularHelper.showTexts(rvDate, days, new CircularHelper.OnRowClicked() {
            @Override
            public void onRowClicked(String text) {
                // Tapping the picked day again clears it: with A picked, tapping A shows the whole
                // month and tapping B shows only B.
                showDay(text.equals(day) ? null : text);
            }
        });
        showDay(days.contains(day) ? day : null);
    }

    private void showDay(String shownDay) {
        day = shownDay;
        List<CircularListResponse.Circular> shown = new ArrayList<>();
        for (CircularListResponse.Circular circular : monthCirculars) {
            if (day == null || day.equals(circular.Date)) {
                shown.add(circular);
            }
        }
        showRows(shown);
    }

    @OnClick(R.id.fabMenu)
    void onFabMenuClicked(View view) {
        showMenu(llMenuMain.getVisibility() != View.VISIBLE);
    }

    @OnClick(R.id.llBlure)
    void onBlureClicked(View view) {
        showMenu(false);
    }
}
