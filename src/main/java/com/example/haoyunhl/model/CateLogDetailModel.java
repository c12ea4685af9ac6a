package com.example.haoyunhl.model;

/**
 * An entry of a content category list (ContentClass/GetListByCateLog).
 */
public class CateLogDetailModel {
    private String id;
    private String image_url;
    private String link;

    public String getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getLink() {
        return link;
    }
}
