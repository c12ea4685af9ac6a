package com.example.haoyunhl.controller.initui;

/**
 * 认证：即企业认证 CompanyAuthActivity（ShowCallInfo 的“去认证”打开它，审核通过后解除拨打电话的次数限制）
 */
public class AuthenticationActivity extends CompanyAuthActivity {
}
