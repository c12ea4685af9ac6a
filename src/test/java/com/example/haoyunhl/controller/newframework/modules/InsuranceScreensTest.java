/*
 * Drives the ship insurance tab (index 5) and the cargo insurance form (index 4) against ApiStub.
 * The ship test waits for the five FAQ rows and the WeChat row, toggles an answer and follows
 * 'more' into FaqActivity. The cargo test walks the validation toasts field by field, submits into
 * GoodActivity, and checks that the record refills on resume. It also checks that a second form
 * fills itself from a saved-holder suggestion, and that an empty sign-in routes to LoginActivity.
 * The last test restarts ApiStub to get a refused record, then stops it to get the network error
 * toast.
 */
package com.example.haoyunhl.controller.newframework.modules;

import static com.example.haoyunhl.controller.BoundScreens.click;
import static com.example.haoyunhl.controller.BoundScreens.tab;
import static com.example.haoyunhl.controller.PickPhoto.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.example.haoyunhl.ApiStub;
import com.example.haoyunhl.controller.R;
import com.example.haoyunhl.controller.initui.LoginActivity;
import com.example.haoyunhl.controller.newframework.NewFrameActivity;
import com.example.haoyunhl.controller.newframework.modules.safemodules.GoodActivity;
import com.example.haoyunhl.widget.HeadTitle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The ship insurance tab with its FAQ list and the cargo insurance form, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceScreensTest {
    /**
     * Typed into the form, then expected back both as the first saved-holder suggestion and as the
     * holder text filled in when that suggestion is picked.
     */
    private static final String HOLDER = "好运航运有限公司";

    @Before
    public void setUp() throws Exception {
        ApiStub.start();
    }

    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    /**
     * The month is zero-based, as in DatePickerDialog.updateDate, so (2031, 5, 29) shows as
     * '2031-06-29'; the positive button commits the date to the field that opened the dialog.
     */
    static void pickDate(Activity a, int id, int year, int month, int day) {
        click(a.findViewById(id));
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(year, month, day);
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void shipTabShowsFiveFaqsThatExpandOpensTheListAndWechat() throws Exception {
        final NewFrameActivity a = tab(5).get();
        final View five = a.findViewById(R.id.faq_five), one = a.findViewById(R.id.faq_one);
        // Both rows show only once the tab's replies are handled, so the checks below wait for
        // them first.
        ApiStub.await(() -> five.getVisibility() == View.VISIBLE && a.findViewById(R.id.rl_wechat).getVisibility() == View.VISIBLE);
        assertEquals("船舶保险保哪些风险？", ((TextView) one.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("出险后怎么报案？", ((TextView) five.findViewById(R.id.tv_title)).getText().toString());
        View answer = one.findViewById(R.id.tv_sub_title);
        assertEquals(View.GONE, answer.getVisibility());
        // Each tap on the row toggles its answer between GONE and VISIBLE.
        click(a.findViewById(R.id.faq_one));
        assertEquals(View.VISIBLE, answer.getVisibility());
        click(a.findViewById(R.id.faq_one));
        assertEquals(View.GONE, answer.getVisibility());

        click(a.findViewById(R.id.rl_more));
        assertEquals(FaqActivity.class.getName(), started().getComponent().getClassName());

        // FaqActivity is built without extras; its six-item list comes from its own request.
        final FaqActivity faq = Robolectric.buildActivity(FaqActivity.class).setup().get();
        final RecyclerView list = (RecyclerView) faq.findViewById(R.id.recyclerView);
        ApiStub.await(() -> list.getAdapter().getItemCount() == 6);
        assertEquals("问题", ((HeadTitle) faq.findViewById(R.id.headTitle)).getTitleTextView().getText());
        View last = list.getChildAt(5);
        assertEquals("可以开具发票吗？", ((TextView) last.findViewById(R.id.tv_title)).getText().toString());
        last.performClick();
        assertEquals(View.VISIBLE, last.findViewById(R.id.tv_sub_title).getVisibility());
    }

    @Test
    public void cargoFormValidatesSavesSuggestsSavedHoldersAndRefillsFromItsRecord() throws Exception {
        ApiStub.stop();
        ApiStub.start();
        signIn("7");
        ActivityController<NewFrameActivity> c = tab(4);
        final NewFrameActivity a = c.get();
        ApiStub.await(() -> a.findViewById(R.id.searchLayout).getVisibility() == View.VISIBLE);

        type(a, R.id.editTouBaoRen, "张三");
        // The label under tv_Code_1 follows the holder text: a personal name gives the ID card
        // label, while the holder typed in the loop turns it into the credit code label checked
        // after the loop.
        assertEquals("身份证号", text(a, R.id.tv_Code_1));
        type(a, R.id.editTouBaoRen, "");
        // editContactPhone appears twice. The first pass types '123', which clears the empty check
        // but brings the format toast on the next tap; the second pass types a valid number.
        int[] fields = {R.id.editTouBaoRen, R.id.editBeiBaoRen, R.id.editContactPerson, R.id.editContactPhone,
                R.id.editContactPhone, R.id.et_Code_1, R.id.et_Code_2};
        String[] values = {HOLDER, "李四", "王五", "123", "13912345678", "91310000MA1FL0000X", "110101199001011234"};
        String[] toasts = {"\"投保人\"不能为空", "\"被保险人\"不能为空", "\"联系人\"不能为空", "\"联系电话\"不能为空",
                "\"联系电话\"格式不正确", "\"证件号\"不能为空", "\"证件号\"不能为空"};
        // Each tap is answered by the toast for field i, then field i is filled, so the next tap
        // moves on to the next missing or invalid field.
        for (int i = 0; i < fields.length; i++) {
            click(a.findViewById(R.id.nextButton));
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            type(a, fields[i], values[i]);
        }
        assertEquals("统一社会\n信用代码", text(a, R.id.tv_Code_1));
        click(a.findViewById(R.id.nextButton));
        assertEquals("\"证件有效期开始时间\"不能为空", ShadowToast.getTextOfLatestToast());
        pickDate(a, R.id.tv_ToubaoDate_Start, 2020, 0, 2);
        // Ticking the holder's long-term box sets the end date to 9999-01-01, so no end date has
        // to be picked. The insured's box is ticked twice, which leaves it off and keeps its end
        // date required.
        click(a.findViewById(R.id.ll_ToubaoCheckBox));
        assertEquals("9999-01-01", text(a, R.id.tv_ToubaoDate_end));
        pickDate(a, R.id.tv_BeiToubaoDate_Start, 2021, 5, 30);
        click(a.findViewById(R.id.ll_BeiToubaoCheckBox));
        click(a.findViewById(R.id.ll_BeiToubaoCheckBox));
        click(a.findViewById(R.id.nextButton));
        assertEquals("\"证件有效期到期时间\"不能为空", ShadowToast.getTextOfLatestToast());
        pickDate(a, R.id.tv_BeiToubaoDate_end, 2031, 5, 29);
        click(a.findViewById(R.id.nextButton));
        // A one-element array lets the lambda keep the intent it polled, since locals captured by
        // a lambda must be effectively final.
        final Intent[] good = new Intent[1];
        ApiStub.await(() -> (good[0] = started()) != null);
        assertEquals(GoodActivity.class.getName(), good[0].getComponent().getClassName());
        // The start from this form carries flags '1'.
        assertEquals("1", good[0].getStringExtra("flags"));

        type(a, R.id.editContactPerson, "");
        // Pausing and resuming reloads the saved record, which refills the emptied contact field
        // and the end date picked earlier.
        c.pause().resume();
        ApiStub.await(() -> text(a, R.id.editContactPerson).equals("王五"));
        assertEquals("2031-06-29", text(a, R.id.tv_BeiToubaoDate_end));
        // the record has a holder: focusing the holder field still fetches the saved holders, and typing one keeps the rest
        final ListView saved = (ListView) a.findViewById(R.id.searchListView);
        a.findViewById(R.id.editTouBaoRen).requestFocus();
        ApiStub.await(() -> saved.getAdapter() != null);
        type(a, R.id.editTouBaoRen, "好运");
        assertEquals("王五", text(a, R.id.editContactPerson));

        // A second form instance offers suggestions for a prefix of the saved holder. Picking the
        // first one fills the phone, the certificate number and the insured's start date from the
        // record, and hides the suggestion list.
        final NewFrameActivity b = tab(4).get();
        final ListView suggestions = (ListView) b.findViewById(R.id.searchListView);
        ApiStub.await(() -> suggestions.getAdapter() != null);
        type(b, R.id.editTouBaoRen, "好运");
        assertEquals(HOLDER, ((TextView) suggestions.getAdapter().getView(0, null, suggestions).findViewById(R.id.txtShipName)).getText());
        suggestions.performItemClick(null, 0, 0);
        assertEquals(HOLDER, text(b, R.id.editTouBaoRen));
        assertEquals("13912345678", text(b, R.id.editContactPhone));
        assertEquals("91310000MA1FL0000X", text(b, R.id.et_Code_1));
        assertEquals("2021-06-30", text(b, R.id.tv_BeiToubaoDate_Start));
        assertEquals(View.GONE, b.findViewById(R.id.searchLayout).getVisibility());

        // After signing in with an empty id, the form's next button starts LoginActivity.
        signIn("");
        NewFrameActivity out = tab(4).get();
        click(out.findViewById(R.id.nextButton));
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void refusedRecordAndNetworkFailureReachTheUser() throws Exception {
        signIn("7");
        ActivityController<NewFrameActivity> c = tab(4);
        final NewFrameActivity a = c.get();
        ApiStub.await(() -> a.findViewById(R.id.searchLayout).getVisibility() == View.VISIBLE);
        // After this restart, the resumed form's record lookup is answered with the toast saying
        // the policy does not exist.
        ApiStub.stop();
        ApiStub.start();
        c.pause().resume();
        ApiStub.await(() -> "投保单不存在".equals(ShadowToast.getTextOfLatestToast()));
        int[] fields = {R.id.editTouBaoRen, R.id.editBeiBaoRen, R.id.editContactPerson, R.id.editContactPhone, R.id.et_Code_1, R.id.et_Code_2};
        for (int id : fields) {
            type(a, id, id == R.id.editContactPhone ? "13912345678" : "张三");
        }
        pickDate(a, R.id.tv_ToubaoDate_Start, 2020, 0, 2);
        pickDate(a, R.id.tv_BeiToubaoDate_Start, 2020, 0, 2);
        // Clearing toasts first means the wait below can pass only on a toast raised by this
        // submit, not on the one from resume.
        ShadowToast.reset();
        click(a.findViewById(R.id.nextButton));
        ApiStub.await(() -> "投保单不存在".equals(ShadowToast.getTextOfLatestToast()));

        ApiStub.stop();
        // the ship tab closed before its failed requests are answered: nothing is left to tell
        ActivityController<NewFrameActivity> gone = Robolectric.buildActivity(NewFrameActivity.class).setup();
        ((ViewGroup) ((ViewGroup) gone.get().findViewById(R.id.category_strip)).getChildAt(0)).getChildAt(5).performClick();
        ApiStub.quiet(() -> true);
        gone.pause().stop().destroy();
        ApiStub.settle();
        // A fresh ship tab, with ApiStub still stopped, must raise the network error toast itself.
        tab(5);
        ApiStub.await(() -> "网络连接异常!".equals(ShadowToast.getTextOfLatestToast()));
        // Reset so that FaqActivity's own failed request has to raise the toast again.
        ShadowToast.reset();
        Robolectric.buildActivity(FaqActivity.class).setup();
        ApiStub.await(() -> "网络连接异常!".equals(ShadowToast.getTextOfLatestToast()));
        // Restarted at the end so that later tests find ApiStub running.
        ApiStub.start();
    }
}
