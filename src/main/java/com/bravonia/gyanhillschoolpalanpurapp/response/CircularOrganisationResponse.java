package com.bravonia.gyanhillschoolpalanpurapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The organisations a user may send circulars to: each with its departments and its classes, and
 * each class with its divisions.
 */
public class CircularOrganisationResponse {

    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("OrganisationList")
    @Expose
    public List<OrgUnit> organisationList = null;

    /**
     * An organisation, department, class or division; only an organisation has departments and
     * classes, only a class has divisions.
     */
    public class OrgUnit {

        @SerializedName("Id")
        @Expose
        public String Id;

        @SerializedName("Title")
        @Expose
        public String Title;

        @SerializedName("Departments")
        @Expose
        public List<OrgUnit> Departments;

        @SerializedName("Classes")
        @Expose
        public List<OrgUnit> Classes;

        @SerializedName("Divisions")
        @Expose
        public List<OrgUnit> Divisions;
    }
}
