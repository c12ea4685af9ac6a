package com.example.haoyunhl.model;

/**
 * The enterprise licence record and its review state (EnterpriseClass/GetEnterpriseInfoMethod).
 */
public class EnterpriseAuthModel {
    private String review;
    private String review_name;
    private String review_content;
    private String licence_url;

    public String getReview() {
        return review;
    }

    public String getReview_name() {
        return review_name;
    }

    public String getReview_content() {
        return review_content;
    }

    public String getLicence_url() {
        return licence_url;
    }
}
