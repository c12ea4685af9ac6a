package com.example.haoyunhl.model;

/**
 * A reason offered for a phone call's log entry (LogClass/GetAppLogRemarkMethod).
 */
public class AppLogRemarkModel {
    private String remark;

    public String getRemark() {
        return remark;
    }
}
