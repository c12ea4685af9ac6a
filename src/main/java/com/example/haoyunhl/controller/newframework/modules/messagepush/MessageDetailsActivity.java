package com.example.haoyunhl.controller.newframework.modules.messagepush;

import com.example.haoyunhl.controller.my_ad.ADH5Activity;

/**
 * 消息详情：与 ADH5Activity 相同（extras "url"、"id"），ButterKnife 沿父类找到 ADH5Activity_ViewBinding
 */
public class MessageDetailsActivity extends ADH5Activity {
}
