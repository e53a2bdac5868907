package com.bravonia.gyanhillschoolpalanpurapp;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start: opens the drawer entry named by -Dscreen (the leave list when none is
 * named), then does the steps of -Dsteps one by one, printing the texts the screen shows after
 * each. Steps, separated by ';': tap:ID, type:ID=TEXT, pick:ID=POSITION (a spinner or list
 * entry), row:ID=POSITION (a list row), ok (the open dialog's positive button), back, open:TITLE
 * (another drawer entry), file:NAME (answers the open file picker with a new file of that name).
 * The screen is tall, so that long lists print whole.
 */
@Config(qualifiers = "w411dp-h2400dp")
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        open(System.getProperty("screen", "Leave Requests"));
        show("opened " + System.getProperty("screen", "Leave Requests"));
        for (String step : System.getProperty("steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            String[] parts = step.split(":", 2);
            String[] arg = parts.length > 1 ? parts[1].split("=", 2) : new String[]{""};
            switch (parts[0]) {
                case "tap":
                    tap(arg[0]);
                    break;
                case "type":
                    ((TextView) view(arg[0])).setText(arg[1]);
                    break;
                case "pick":
                    ((AdapterView<?>) view(arg[0])).setSelection(Integer.parseInt(arg[1]));
                    break;
                case "row":
                    tapRow(arg[0], Integer.parseInt(arg[1]));
                    break;
                case "ok":
                    Dialog dialog = ShadowDialog.getLatestDialog();
                    if (dialog instanceof AlertDialog) {
                        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                    } else {
                        ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                    }
                    break;
                case "open":
                    open(arg[0]);
                    break;
                case "file":
                    pickFile(arg[0]);
                    break;
                case "back":
                    activity.onBackPressed();
                    break;
                default:
                    throw new IllegalArgumentException("unknown step " + step);
            }
            show(step);
        }
    }

    private void show(String after) {
        settle();
        System.out.println("== " + after + " | " + activity.getSupportActionBar().getTitle());
        Dialog dialog = ShadowDialog.getLatestDialog();
        android.view.View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
                : current() != null ? current().getView() : activity.getWindow().getDecorView();
        for (String text : texts(root)) {
            System.out.println("   " + text);
        }
        if (!snackbar().isEmpty()) {
            System.out.println("   [snackbar] " + snackbar());
        }
    }
}
