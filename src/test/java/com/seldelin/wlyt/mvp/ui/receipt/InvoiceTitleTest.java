/*
 * Covers invoice titles reached from My → settings → safe center: the company title from
 * validation through the authorisation template by e-mail, the image and review, editing and
 * deleting an unreviewed title, the single personal title, and refusal of a malformed e-mail.
 * titles() signs in and opens the title list. addCompany opens the add screen through the list's
 * title bar and types a name and tax number. submit finds the right-hand action on whichever
 * title-bar id a screen uses. After submitting, the tests close the result screen and wait for the
 * list to show the change.
 */
package com.seldelin.wlyt.mvp.ui.receipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seldelin.wlyt.AppRun;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.ui.home.BottomNavigationActivity;
import com.seldelin.wlyt.mvp.ui.setting.SafeCenterActivity;
import com.seldelin.wlyt.widget.CustomRecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** Invoice titles of a company and of a person, and the authorisation template by e-mail. */
public class InvoiceTitleTest extends AppRun {
    private ReceiptItemManagerActivity titles() {
        signIn("13800000016", 0);
        BottomNavigationActivity home = open(BottomNavigationActivity.class);
        click(home, R.id.navigation_my);
        click(home, R.id.iv_setting);
        click(next(SafeCenterActivity.class), R.id.tvReceipt);
        return next(ReceiptItemManagerActivity.class);
    }

    private AddReceiptItemActivity addCompany(ReceiptItemManagerActivity list, String name, String taxNumber) {
        // Child 2 of the list's title bar is the add action.
        click(((ViewGroup) list.findViewById(R.id.title_bar)).getChildAt(2));
        AddReceiptItemActivity add = next(AddReceiptItemActivity.class);
        type(add, R.id.tv_company_name, name);
        type(add, R.id.tv_company_id, taxNumber);
        return add;
    }

    /** The title bar's right text (保存/提交). */
    private static View submit(Activity a) {
        // Screens use either title_bar or titleBar as the id, so the first found is taken. Its
        // child 3 is the save or submit text.
        View bar = a.findViewById(R.id.title_bar) != null ? a.findViewById(R.id.title_bar) : a.findViewById(R.id.titleBar);
        return ((ViewGroup) bar).getChildAt(3);
    }

    @Test
    public void aCompanyTitleWithItsAuthorisationGoesToReview() throws IOException {
        ReceiptItemManagerActivity list = titles();
        // Empty values let the test walk the validation from the start.
        AddReceiptItemActivity add = addCompany(list, "", "");
        click(submit(add));
        // Validation runs in order, so the title is reported before the tax number.
        assertEquals("请填写发票抬头", ShadowToast.getTextOfLatestToast());
        type(add, R.id.tv_company_name, "杭州示例酒业有限公司");
        click(submit(add));
        assertEquals("请填写纳税人识别号", ShadowToast.getTextOfLatestToast());
        type(add, R.id.tv_company_id, "91330106MA2B00001X");
        type(add, R.id.et_bank, "中国工商银行杭州分行");

        // The template is requested from the add screen, which then opens the e-mail screen.
        click(add, R.id.btn_send_doc);
        InputEmailActivity email = next(InputEmailActivity.class);
        click(email, R.id.tv_agree);
        // An empty address is refused before anything is sent.
        assertEquals("请填写您的电子邮箱", ShadowToast.getTextOfLatestToast());
        type(email, R.id.et_email, "finance@example.com");
        quiet(); // the form takes the address from the app's bus, which it joins on a background thread
        click(email, R.id.tv_agree);
        // Agreeing closes the e-mail screen at once. The send itself finishes later, hence the
        // wait that follows.
        assertTrue(email.isFinishing());
        waitUntil("the template sent", () -> ShadowToast.showedToast("发送成功"));
        // The server keeps each template request as an object with an email field.
        assertEquals("finance@example.com",
                server.state().<JsonObject>list("templateEmails").get(0).get("email").getAsString());

        // Attaching the authorisation image comes before submitting. With it, the title goes to
        // review.
        pickFromAlbum(add, add.findViewById(R.id.image), add.findViewById(R.id.image));
        click(submit(add));
        CompanyReceiptResultActivity result = next(CompanyReceiptResultActivity.class);
        assertTrue(text(result).contains("开票信息已提交平台审核，预计时间2-3个工作日"));
        click(result, R.id.btn_finish);
        // The result is closed explicitly so the list comes back to the front and reloads.
        close(result);
        waitUntil("the title in the list", () -> text(list).contains("杭州示例酒业有限公司"));
        // A company title sent with its authorisation shows as 审核中. One saved without it shows
        // 未认证, as the next test expects.
        assertTrue(text(list).contains("审核中"));
    }

    @Test
    public void anUncertifiedCompanyTitleIsEditedAndDeleted() {
        ReceiptItemManagerActivity list = titles();
        click(submit(addCompany(list, "示例贸易有限公司", "91110105MA00000001")));
        waitUntil("the title in the list", () -> text(list).contains("未认证"));
        CustomRecyclerView rows = list.findViewById(R.id.custom_recyclerView);
        // The list holds only this one title, so the first row is the one just added.
        click(rows.getRecycler().getChildAt(0).findViewById(R.id.iv_edit));
        AddReceiptItemActivity edit = next(AddReceiptItemActivity.class);
        // The edit screen loads the title asynchronously, so typing waits for the tax number to
        // appear.
        waitUntil("the loaded title", () -> text(edit).contains("91110105MA00000001"));
        type(edit, R.id.tv_company_name, "示例商贸有限公司");
        click(submit(edit));
        waitUntil("the renamed title", () -> text(list).contains("示例商贸有限公司"));

        click(rows.getRecycler().getChildAt(0).findViewById(R.id.iv_edit));
        AddReceiptItemActivity delete = next(AddReceiptItemActivity.class);
        click(delete, R.id.layout_del);
        // Deleting asks for confirmation in a dialog, and 确定 accepts it.
        clickOn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitUntil("the empty list", () -> text(list).contains("暂无数据"));
        // The toast is checked after the list empties, since both follow the server's answer.
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePersonTitleIsSavedAndShown() {
        ReceiptItemManagerActivity list = titles();
        // Before any personal title is saved, the list shows 暂无 in its name field.
        waitUntil("the empty person title",
                () -> "暂无".contentEquals(((TextView) list.findViewById(R.id.tv_name)).getText()));
        click(list, R.id.btn_edit);
        AddPersonReceiptInfoActivity add = next(AddPersonReceiptInfoActivity.class);
        type(add, R.id.tvPersonName, "张三");
        type(add, R.id.tvPersonId, "110101199003071234");
        click(submit(add));
        PersonReceiptResultActivity result = next(PersonReceiptResultActivity.class);
        click(result, R.id.btn_finish);
        // Closing the result screen brings the list back to the front to reload the saved title.
        close(result);
        waitUntil("the person title", () -> text(list).contains("110101199003071234"));
        assertTrue(text(list).contains("张三"));
    }

    @Test
    public void aMalformedEmailIsRefused() {
        AddReceiptItemActivity add = addCompany(titles(), "", "");
        click(add, R.id.btn_send_doc);
        InputEmailActivity email = next(InputEmailActivity.class);
        type(email, R.id.et_email, "finance.example.com");
        click(email, R.id.tv_agree);
        // String.valueOf lets the check run while no toast exists yet. startsWith accepts any text
        // after the prefix.
        waitUntil("the refusal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("邮箱格式不正确"));
    }
}
