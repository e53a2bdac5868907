package com.bravonia.gyanhillschoolpalanpurapp.Fragments.createBehavior;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.gyanhillschoolpalanpurapp.R;
import com.bravonia.gyanhillschoolpalanpurapp.response.BehaviourSearchList_Table;

public class CreateBehaviourDetailFragment extends Fragment {

    @BindView(R.id.actvIdNo)
    AppCompatTextView actvIdNo;
    @BindView(R.id.actvStudentName)
    AppCompatTextView actvStudentName;
    @BindView(R.id.actvClass)
    AppCompatTextView actvClass;
    @BindView(R.id.actvType)
    AppCompatTextView actvType;
    @BindView(R.id.actvDate)
    AppCompatTextView actvDate;
    @BindView(R.id.actvTitle)
    AppCompatTextView actvTitle;
    @BindView(R.id.actvRemark)
    AppCompatTextView actvRemark;
    /**
     * Set by the setArguments overload below, which also keeps it in the fragment's argument
     * Bundle, so that a fragment the system recreates after a rotation gets it back.
     */
    BehaviourSearchList_Table behaviourBean;

    /**
     * Overloads Fragment.setArguments(Bundle) and calls it. Must be called before the fragment is
     * shown.
     */
    public void setArguments(BehaviourSearchList_Table behaviourBean) {
        this.behaviourBean = behaviourBean;
        Bundle args = new Bundle();
        args.putSerializable("behaviour", behaviourBean);
        setArguments(args);
    }

    /**
     * Shows the record kept in the argument Bundle by setArguments.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_behaviour_detail, container, false);
        // Must come before the setText calls, since every @BindView field is null until binding.
        ButterKnife.bind(this, view);
        behaviourBean = (BehaviourSearchList_Table) getArguments().getSerializable("behaviour");
        actvIdNo.setText(behaviourBean.getIdNo());
        actvStudentName.setText(behaviourBean.getStudentName());
        actvClass.setText(behaviourBean.getClassDiv());
        actvType.setText(behaviourBean.getBehaviourTypeTitle());
        actvDate.setText(behaviourBean.getBehaviourDate());
        actvTitle.setText(behaviourBean.getBehaviourTitle());
        actvRemark.setText(behaviourBean.getBehaviourRemark());
        return view;
    }
}
