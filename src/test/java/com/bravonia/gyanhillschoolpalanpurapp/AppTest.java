package com.bravonia.gyanhillschoolpalanpurapp;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.bravonia.gyanhillschoolpalanpurapp.response.Login_Response_Table;
import com.bravonia.gyanhillschoolpalanpurapp.response.appPermission.AppPermission_Table;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import schoolserver.WebApiServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a user does: the web API stand-in on the base_url port with the data file
 * fresh, the data file's user and permissions stored as the login leaves them, then MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static WebApiServer server;
    protected MainActivity activity;
    private ActivityController<MainActivity> controller;

    @Before
    public void startApp() throws Exception {
        if (server == null) {
            server = new WebApiServer(WebApiServer.DEFAULT_DATA).start(WebApiServer.DEFAULT_PORT);
        }
        server.reset();
        FlowManager.init(RuntimeEnvironment.getApplication());
        Gson gson = new Gson();
        gson.fromJson(server.data().get("login"), Login_Response_Table.class).save();
        for (JsonElement permission : server.data().getAsJsonArray("permissions")) {
            gson.fromJson(permission, AppPermission_Table.class).save();
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /** Turns the device: Android makes the activity anew, and it restores the open screens. */
    protected void recreate() {
        activity = controller.recreate().get();
        idle();
    }

    /** Opens a drawer entry by its title, as a tap on it does. */
    protected void open(String title) {
        ListView drawer = activity.findViewById(R.id.lvDrawer);
        int position = Arrays.asList(MainActivity.SCREENS).indexOf(title);
        assertTrue("no drawer entry " + title, position >= 0);
        drawer.performItemClick(drawer.getAdapter().getView(position, null, drawer), position, position);
        idle();
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper run until the condition holds (server answers arrive on it). */
    protected void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        idle();
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** Waits until every request sent so far has been answered and its callback has run. */
    protected void settle() {
        for (int i = 0; i < 20; i++) {
            int before = server.requestCount;
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            idle();
            if (server.requestCount == before && i > 2) {
                break;
            }
        }
        idle();
    }

    protected Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The view of that id name on the open dialog, else on the screen. */
    @SuppressWarnings("unchecked")
    protected <T extends View> T view(String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.findViewById(id) != null) {
            return (T) dialog.findViewById(id);
        }
        View root = current() != null && current().getView() != null ? current().getView() : activity.getWindow().getDecorView();
        return (T) root.findViewById(id);
    }

    protected String text(String idName) {
        return ((TextView) view(idName)).getText().toString();
    }

    protected void tap(String idName) {
        View target = view(idName);
        assertTrue("no view " + idName, target != null);
        target.performClick();
        idle();
    }

    /** Taps row `position` of a RecyclerView or an AdapterView. */
    protected void tapRow(String idName, int position) {
        View list = view(idName);
        if (list instanceof AdapterView) {
            AdapterView<?> adapterView = (AdapterView<?>) list;
            adapterView.performItemClick(adapterView.getAdapter().getView(position, null, adapterView), position, position);
        } else {
            RecyclerView recyclerView = (RecyclerView) list;
            recyclerView.measure(0, 0);
            recyclerView.layout(0, 0, 1000, 10000);
            recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        }
        idle();
    }

    /** The texts of the rows of a RecyclerView, each row's texts joined by " | ". */
    protected List<String> rows(String idName) {
        RecyclerView recyclerView = view(idName);
        List<String> rows = new ArrayList<>();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(String.join(" | ", texts(holder.itemView)));
        }
        return rows;
    }

    /** The visible texts under a view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The text of the snackbar shown last, or "" when none is shown. */
    protected String snackbar() {
        List<String> found = new ArrayList<>();
        findSnackbar(activity.getWindow().getDecorView(), found);
        return found.isEmpty() ? "" : found.get(found.size() - 1);
    }

    private static void findSnackbar(View view, List<String> found) {
        if (view.getId() == android.support.design.R.id.snackbar_text) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findSnackbar(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** Takes the device off the network. */
    protected void offline() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /** Answers the system file picker the screen opened with a new file of that name. */
    protected void pickFile(String name) throws Exception {
        File file = new File(activity.getFilesDir(), name);
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("content of " + name);
        }
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
    }

    /** Sets the open date picker to a dd/MM/yyyy day and confirms it. */
    protected void pickDate(String day) {
        String[] parts = day.split("/");
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(Integer.parseInt(parts[2]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[0]));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Sets the open time picker and confirms it. */
    protected void pickTime(int hour, int minute) {
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Taps the entry with that text in the list of the open AlertDialog. */
    protected void chooseInDialog(String entry) {
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (String.valueOf(list.getAdapter().getItem(i)).equals(entry)) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no entry " + entry);
    }

    /** Presses a button (DialogInterface.BUTTON_POSITIVE ...) of the open AlertDialog. */
    protected void pressDialogButton(int which) {
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        idle();
    }
}
