/*
 * Checks the medical case screens: the case list, the read-only case view with its pictures, and
 * the editor that adds a photo and saves. Tests log in, build activities with Robolectric, use
 * UserJobTestBase helpers to find rows and tap texts, and read the requests the StubServer records
 * to check what was sent.
 */
package com.tortaro.medicaluser;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.tortaro.medicaluser.ui.activity.CaseInfoEditActivity;
import com.tortaro.medicaluser.ui.activity.CaseListActivity;
import com.tortaro.medicaluser.ui.activity.CaseShowActivity;
import com.tortaro.medicaluser.ui.adapter.CaseShowImgAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J14 cases: list, show with pictures, edit with added photos. */
public class CaseTest extends UserJobTestBase {

    /**
     * These bytes are served from the content resolver as the picked photo, so the editor has
     * image data to read and upload.
     */
    private static final byte[] PHOTO = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    private RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.list_view);
    }

    /** The case screen, shown once its pictures are in, with their addresses. */
    private List<String> shownPictures(Intent intent, String... shows) {
        CaseShowActivity show = Robolectric.buildActivity(CaseShowActivity.class, intent).setup().get();
        RecyclerView pictures = show.findViewById(R.id.case_show_img_list);
        waitFor(() -> withText(screen(show), "姓名 : 张伟") != null);
        for (String text : shows) {
            assertNotNull(text, withText(screen(show), text));
        }
        return ((CaseShowImgAdapter) pictures.getAdapter()).getData();
    }

    /** Opens the editor from the case's row, as its edit button does. */
    private CaseInfoEditActivity edit(CaseListActivity cases, String disease) {
        row(rows(list(cases), 3), disease).findViewById(R.id.case_edit_btn).performClick();
        // peek leaves the edit request queued, so the test can later take it and hand the editor's
        // result back to the list.
        CaseInfoEditActivity edit = Robolectric.buildActivity(CaseInfoEditActivity.class,
                shadowOf(cases).peekNextStartedActivityForResult().intent).setup().get();
        // The editor is ready once its disease field holds the loaded value.
        waitFor(() -> disease.equals(((EditText) edit.findViewById(R.id.case_edit_disease)).getText().toString()));
        return edit;
    }

    @Test
    public void aCaseIsShownWithItsPicturesAndEditedWithAnAddedPhoto() {
        login();
        CaseListActivity cases = Robolectric.buildActivity(CaseListActivity.class).setup().get();
        List<View> rows = rows(list(cases), 3);
        assertNotNull(row(rows, "甲状腺结节"));
        assertNotNull(row(rows, "消化不良"));
        tap(row(rows, "支气管哮喘"), "支气管哮喘");
        List<String> pictures = shownPictures(next(cases), "支气管哮喘");
        // Each picture address is the server base plus the stored path, kept in stored order.
        assertEquals(Arrays.asList(server.baseUrl() + "/common/pic/pic1.jpg", server.baseUrl() + "/common/pic/pic2.jpg"), pictures);

        CaseInfoEditActivity edit = edit(cases, "支气管哮喘");
        ((EditText) edit.findViewById(R.id.case_edit_disease)).setText("支气管哮喘（缓解期）");
        RecyclerView photos = edit.findViewById(R.id.case_edit_img_list);
        // With no added photos the grid has one row, and tapping it asks for an image with
        // ACTION_GET_CONTENT.
        rows(photos, 1).get(0).performClick();
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // The picked URI gets a readable stream before the result is delivered, after which the
        // grid grows to two rows.
        shadowOf(app().getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(PHOTO));
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        rows(photos, 2);
        tap(screen(edit), "保存");
        waitFor(edit::isFinishing);
        assertEquals("保存成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        String picIds = calls("/user/api/case/edit.do").get(0);
        // The saved picId list keeps pic1 and pic2 and appends the uploaded photo's new id,
        // followed by a comma.
        assertTrue(picIds, picIds.matches(".*picId=pic1,pic2,pic\\d+,.*"));

        // Back on the list, which reloads, and the case shows the change.
        shadowOf(cases).receiveResult(shadowOf(cases).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        idle();
        tap(row(rows(list(cases), 3), "支气管哮喘（缓解期）"), "支气管哮喘（缓解期）");
        assertEquals(2, calls("/user/api/case/list.do").size());
        assertEquals(3, shownPictures(next(cases), "支气管哮喘（缓解期）").size());
    }

    @Test
    public void savingWithoutNewPhotosKeepsThePicturesAndUploadsNothing() {
        login();
        CaseListActivity cases = Robolectric.buildActivity(CaseListActivity.class).setup().get();
        CaseInfoEditActivity edit = edit(cases, "甲状腺结节");
        ((EditText) edit.findViewById(R.id.case_edit_aim)).setText("明确是否需要手术");
        tap(screen(edit), "保存");
        waitFor(edit::isFinishing);
        // With no added photo there is no upload request, and the saved case keeps its one picture
        // while showing the new aim.
        assertTrue(calls("/common/api/pic/medicalRecord.do").isEmpty());
        Intent show = new Intent(app(), CaseShowActivity.class).putExtra("medicalRecordId", "case2");
        assertEquals(1, shownPictures(show, "明确是否需要手术").size());
    }

    @Test
    public void withoutCasesTheListSaysSo() {
        // This user has no cases, so the list shows its empty message.
        loginAs("13900000000", "654321");
        CaseListActivity cases = Robolectric.buildActivity(CaseListActivity.class).setup().get();
        waitFor(() -> withText(screen(cases), "暂时没有病历哦，赶快添加吧") != null);
    }
}
