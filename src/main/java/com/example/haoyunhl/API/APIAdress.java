/*
 * Holds the string constants that build request addresses. These are a base URL, a prefix for the
 * ad detail web page, and names that callers pass as a class/method pair, as LoginActivity does
 * with UserClass and LoginMethod for HttpPostThread. All are static final and set once, when the
 * class is first used.
 */
package com.example.haoyunhl.API;

/**
 * API addresses: a request goes to BASE + "/" + class name + "/" + method name.
 * BASE comes from the system property "haoyunhl.api".
 */
public class APIAdress {
    public static final String BASE = System.getProperty("haoyunhl.api", "http://localhost:8080");
    /** Ad detail page; callers append "type/2/id/..." */
    public static final String AD_DETAIL_H5 = BASE + "/h5/addetail/";

    // classes
    public static final String ShipClass = "ShipClass";
    /**
     * Each value is exactly its field's name as a string, so editing a value changes the path
     * segment sent, while renaming a field does not.
     */
    public static final String OIL = "OIL";
    public static final String LogClass = "LogClass";
    public static final String EnterpriseClass = "EnterpriseClass";
    public static final String MediaClass = "MediaClass";
    public static final String InsuranceShip = "InsuranceShip";
    public static final String ContentClass = "ContentClass";
    public static final String InsureClass = "InsureClass";
    public static final String UserClass = "UserClass";

    // methods
    public static final String AD_PRICE = "AD_PRICE";
    /**
     * Method names follow the same rule: the value, spelling included, is what goes into the
     * address.
     */
    public static final String AD_CUSTOM = "AD_CUSTOM";
    public static final String AD_REQUEST = "AD_REQUEST";
    public static final String AD_RECORD = "AD_RECORD";
    public static final String AD_DETAIL = "AD_DETAIL";
    public static final String VIP_AUTHORITY = "VIP_AUTHORITY";
    public static final String UploadMothod = "UploadMothod";
    public static final String GetEnterpriseInfoMethod = "GetEnterpriseInfoMethod";
    public static final String SubmitEnterpriseInfoMethod = "SubmitEnterpriseInfoMethod";
    public static final String MMSI_CHANGE = "MMSI_CHANGE";
    public static final String getProblemList = "getProblemList";
    public static final String addClickLog = "addClickLog";
    public static final String getCustomServiceConfig = "getCustomServiceConfig";
    public static final String addInsuranceShip = "addInsuranceShip";
    public static final String GetListByCateLog = "GetListByCateLog";
    public static final String StartInsurance = "StartInsurance";
    public static final String GetInsurance = "GetInsurance";
    public static final String GetInsuranceUserList = "GetInsuranceUserList";
    public static final String SaveHolderInfoNew = "SaveHolderInfoNew";
    public static final String ApplyForTelMethod = "ApplyForTelMethod";
    public static final String AddAppLogMethod = "AddAppLogMethod";
    public static final String GetAppLogRemarkMethod = "GetAppLogRemarkMethod";
    public static final String UpdateAppLogRemarkMethod = "UpdateAppLogRemarkMethod";
    public static final String LoginMethod = "LoginMethod";
}
