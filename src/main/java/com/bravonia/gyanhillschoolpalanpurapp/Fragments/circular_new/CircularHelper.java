package com.bravonia.gyanhillschoolpalanpurapp.Fragments.circular_new;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bravonia.gyanhillschoolpalanpurapp.Fragments.BaseFragment;
import com.bravonia.gyanhillschoolpalanpurapp.R;
import com.bravonia.gyanhillschoolpalanpurapp.Utils.ConnectionUtil;
import com.bravonia.gyanhillschoolpalanpurapp.api.WebApi;
import com.bravonia.gyanhillschoolpalanpurapp.api.WebApiClient;
import com.bravonia.gyanhillschoolpalanpurapp.response.CircularListResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.CircularTypeListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * What the circular screens share besides the list base: calling the web API, lists of plain text
 * rows, and showing a circular's fields on the views the detail and the check screen both have.
 */
final class CircularHelper {

    private CircularHelper() {
    }

    /**
     * The web API with the progress shown, or null with the snackbar when offline (nothing is
     * sent then).
     */
    static WebApi api(BaseFragment fragment) {
        if (!ConnectionUtil.isInternetAvailable(fragment.mActivity)) {
            fragment.methods.showSnackbar(fragment.mActivity.rl_main, "Please check your internet connection");
            return null;
        }
        fragment.methods.isProgressShow(fragment.mActivity);
        return WebApiClient.getInstance(fragment.mActivity).getWebApi_gson_With_Header();
    }

    /**
     * Hides the progress when the answer arrives and reports a failed call.
     */
    abstract static class Answer<T> implements Callback<T> {
        private final BaseFragment fragment;

        Answer(BaseFragment fragment) {
            this.fragment = fragment;
        }

        abstract void answered(T answer);

        void failed() {
        }

        @Override
        public void success(T answer, Response response) {
            fragment.methods.isProgressHide();
            answered(answer);
        }

        @Override
        public void failure(RetrofitError error) {
            fragment.methods.isProgressHide();
            fragment.mActivity.errorType(error);
            failed();
        }
    }

    /**
     * Shows the circular on the views of the detail or the check screen.
     */
    static void show(CircularListResponse.Circular circular, TextView title, TextView remarks, TextView date,
                     TextView type, TextView assignee, TextView attachmentLabel, RecyclerView rvAttachment,
                     RecyclerView rvSelectedList, TextView noRecipient) {
        title.setText(circular.Title);
        remarks.setText(circular.Remarks);
        date.setText(circular.Date);
        type.setText(circular.CircularType);
        assignee.setText(circular.AssignTo);
        attachmentLabel.setText("Attachments (" + circular.Attachments.size() + ")");
        showTexts(rvAttachment, circular.Attachments, null);
        showTexts(rvSelectedList, recipientTexts(circular.Recipients), null);
        rvSelectedList.setVisibility(circular.Recipients.isEmpty() ? View.GONE : View.VISIBLE);
        noRecipient.setVisibility(circular.Recipients.isEmpty() ? View.VISIBLE : View.GONE);
    }

    static String recipientText(CircularListResponse.Recipient recipient) {
        return recipient.Organisation + ": " + recipient.Title;
    }

    static List<String> recipientTexts(List<CircularListResponse.Recipient> recipients) {
        List<String> texts = new ArrayList<>();
        for (CircularListResponse.Recipient recipient : recipients) {
            texts.add(recipientText(recipient));
        }
        return texts;
    }

    /**
     * The first entry, then the types' titles.
     */
    static List<String> typeNames(String first, List<CircularTypeListResponse.CircularType> circularTypes) {
        List<String> names = new ArrayList<>();
        names.add(first);
        for (CircularTypeListResponse.CircularType circularType : circularTypes) {
            names.add(circularType.Title);
        }
        return names;
    }

    /**
     * A spinner's adapter of the names, in the screens' spinner rows.
     */
    static ArrayAdapter<String> spinnerAdapter(Context context, List<String> names) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_item, names);
        adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        return adapter;
    }

    interface OnRowClicked {
        void onRowClicked(String text);
    }

    /**
     * Lists the texts one per row (a vertical list unless the view has its own layout manager);
     * a tapped row's text goes to onRowClicked when there is one.
     */
    static void showTexts(RecyclerView view, final List<String> texts, final OnRowClicked onRowClicked) {
        if (view.getLayoutManager() == null) {
            view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        }
        view.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_paytype_spinner, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                final String text = texts.get(position);
                ((TextView) holder.itemView).setText(text);
                if (onRowClicked != null) {
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onRowClicked.onRowClicked(text);
                        }
                    });
                }
            }

            @Override
            public int getItemCount() {
                return texts.size();
            }
        });
    }
}
