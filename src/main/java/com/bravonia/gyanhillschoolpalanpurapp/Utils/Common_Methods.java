package com.bravonia.gyanhillschoolpalanpurapp.Utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.gyanhillschoolpalanpurapp.response.Login_Response_Table;

import java.text.SimpleDateFormat;

/**
 * Helpers the screens share: the progress dialog, snackbars, the shown-to-server date form and the
 * logged-in user.
 */
public class Common_Methods {

    private ProgressDialog progressDialog;

    public void isProgressShow(Context context) {
        isProgressHide();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void isProgressHide() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    public void showSnackbar(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Turns a shown date (dd/MM/yyyy) into the server form (yyyy-MM-dd); text that is not such a
     * date is returned as it is.
     */
    public String convertDateFormat(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("dd/MM/yyyy").parse(date));
        } catch (Exception e) {
            return date;
        }
    }

    /**
     * The user the login left in the local table. The context is not needed, so callers may pass
     * one that is still null.
     */
    public static Login_Response_Table getLoginUser(Context context) {
        return new Select().from(Login_Response_Table.class).querySingle();
    }
}
