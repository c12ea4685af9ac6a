package com.example.haoyunhl.widget;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * HeadTitle with a share control on the right: it sends ACTION_SEND with the title, the text and
 * url, and the image path that the screen gave it.
 */
public class ShareHeadTitle extends HeadTitle {
    private String shareText, shareUrl, shareImagePath, shareTitle;

    public ShareHeadTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView share = makeText("分享", 16);
        share.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, shareTitle);
                intent.putExtra(Intent.EXTRA_TITLE, shareTitle);
                StringBuilder text = new StringBuilder();
                for (String part : new String[]{shareText, shareUrl, shareImagePath}) {
                    if (part != null && part.length() > 0) {
                        text.append(text.length() > 0 ? "\n" : "").append(part);
                    }
                }
                intent.putExtra(Intent.EXTRA_TEXT, text.toString());
                try {
                    getContext().startActivity(Intent.createChooser(intent, "分享"));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, getMinimumHeight());
        params.addRule(ALIGN_PARENT_RIGHT);
        addView(share, params);
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShareImagePath(String shareImagePath) {
        this.shareImagePath = shareImagePath;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }
}
