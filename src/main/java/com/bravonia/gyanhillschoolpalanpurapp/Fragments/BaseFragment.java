package com.bravonia.gyanhillschoolpalanpurapp.Fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.gyanhillschoolpalanpurapp.MainActivity;
import com.bravonia.gyanhillschoolpalanpurapp.R;
import com.bravonia.gyanhillschoolpalanpurapp.Utils.Common_Methods;
import com.bravonia.gyanhillschoolpalanpurapp.response.appPermission.AppPermission_Table;
import com.bravonia.gyanhillschoolpalanpurapp.response.appPermission.AppPermission_Table_Table;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Parent of every screen: the hosting activity, the shared helpers, the user's permission row for
 * the screen's task and the date forms the screens show (dd/MM/yyyy) and send (yyyy-MM-dd).
 */
public class BaseFragment extends Fragment {

    public final SimpleDateFormat SDF_DD_SLASH_MM_SLASH_YYYY = new SimpleDateFormat("dd/MM/yyyy");
    public final SimpleDateFormat SDF_YYYY_HYPHEN_MM_HYPHEN_DD = new SimpleDateFormat("yyyy-MM-dd");

    public MainActivity mActivity;
    public Common_Methods methods = new Common_Methods();

    /**
     * The user's AppPermission_Table row for the task given to initializePermissionObj; null when
     * the user has none.
     */
    public AppPermission_Table permissionBean;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (MainActivity) context;
    }

    public void initializePermissionObj(long userId, long taskId) {
        permissionBean = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(taskId)).querySingle();
    }

    /**
     * Tells the user that the action needs a permission they do not have.
     */
    public void showAppPermissionDialog() {
        new AlertDialog.Builder(mActivity)
                .setTitle("Permission")
                .setMessage("You do not have permission for this action.")
                .setPositiveButton("OK", null)
                .show();
    }

    public void setTitle(int titleId) {
        mActivity.setTitle(getString(titleId), 2);
    }

    /**
     * Today in the shown form, dd/MM/yyyy.
     */
    public String getCurrentDate() {
        return SDF_DD_SLASH_MM_SLASH_YYYY.format(new Date());
    }

    /**
     * The day one month before today, dd/MM/yyyy.
     */
    public String getDateBeforeMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        return SDF_DD_SLASH_MM_SLASH_YYYY.format(calendar.getTime());
    }

    public String getCurrentDateForDashboard() {
        return SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(new Date());
    }

    public String getCurrentDateForDashboardDisplay() {
        return SDF_DD_SLASH_MM_SLASH_YYYY.format(new Date());
    }

    /**
     * Opens a date picker on the date the field shows (today when it shows none) and writes the
     * picked day back as dd/MM/yyyy.
     */
    public void openDatePicker(final TextView editText) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(editText.getText().toString()));
        } catch (Exception e) {
            // No date shown yet: the picker starts on today.
        }
        new DatePickerDialog(mActivity, R.style.AlertDialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                picked.set(year, month, dayOfMonth);
                editText.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(picked.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Shortens an amount the Indian way: 1500 gives "1.5 K", 250000 "2.5 L", 30000000 "3 Cr";
     * amounts under a thousand and text that is not a number are shown as they are.
     */
    public String numDifferentiation(String amount) {
        try {
            double value = Double.parseDouble(amount);
            DecimalFormat format = new DecimalFormat("0.##");
            if (Math.abs(value) >= 10000000) {
                return format.format(value / 10000000) + " Cr";
            } else if (Math.abs(value) >= 100000) {
                return format.format(value / 100000) + " L";
            } else if (Math.abs(value) >= 1000) {
                return format.format(value / 1000) + " K";
            }
            return format.format(value);
        } catch (Exception e) {
            return amount;
        }
    }

    public static final int REQUEST_ATTACHMENT = 901;

    /**
     * Opens the system picker for a file of that MIME type ("*\/*" for any); the chosen file
     * arrives in onAttachmentPicked.
     */
    public void pickAttachment(String mimeType) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(mimeType).addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, REQUEST_ATTACHMENT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ATTACHMENT && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            try {
                onAttachmentPicked(copyToCache(data.getData()));
            } catch (Exception e) {
                e.printStackTrace();
                methods.showSnackbar(mActivity.rl_main, "The file could not be read");
            }
        }
    }

    /**
     * Receives a picked file, copied into the cache under its own name so it can be sent.
     */
    protected void onAttachmentPicked(File file) {
    }

    private File copyToCache(Uri uri) throws Exception {
        String name = uri.getLastPathSegment();
        Cursor cursor = mActivity.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst() && cursor.getString(0) != null) {
                name = cursor.getString(0);
            }
            cursor.close();
        }
        File file = new File(mActivity.getCacheDir(), new File(name).getName());
        try (InputStream in = mActivity.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }
}
