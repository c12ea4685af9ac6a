package com.example.haoyunhl.model;

/**
 * The holder and insured person of one insurance (InsureClass/GetInsurance).
 */
public class InsuredModel {
    private String holder_name;
    private String recognizee_name;
    private String contact_person;
    private String contact_phone;
    private String holder_identy;
    private String recognizee_identy;
    private String holder_start_date;
    private String holder_end_date;
    private String recognizee_start_date;
    private String recognizee_end_date;

    public String getHolder_name() {
        return holder_name;
    }

    public String getRecognizee_name() {
        return recognizee_name;
    }

    public String getContact_person() {
        return contact_person;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public String getHolder_identy() {
        return holder_identy;
    }

    public String getRecognizee_identy() {
        return recognizee_identy;
    }

    public String getHolder_start_date() {
        return holder_start_date;
    }

    public String getHolder_end_date() {
        return holder_end_date;
    }

    public String getRecognizee_start_date() {
        return recognizee_start_date;
    }

    public String getRecognizee_end_date() {
        return recognizee_end_date;
    }
}
