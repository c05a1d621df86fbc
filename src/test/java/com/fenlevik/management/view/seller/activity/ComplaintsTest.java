/*
 * Tests the seller's complaint form: the order of its checks (type before length), adding and
 * deleting photos, and what a submission stores under "suggestions". Picking photos is simulated
 * by returning file URIs through receiveResult to the intent that the add tile started. Each
 * picked file gets three bytes so it exists and has content.
 */
package com.fenlevik.management.view.seller.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.fenlevik.management.AppTest;
import com.fenlevik.management.R;
import com.fenlevik.management.view.common.adapter.AddPhotosAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ComplaintsTest extends AppTest {

    @Test
    public void refusedWithoutTypeOrUnder15AndAcceptedWithPhotos() throws Exception {
        sellerSession();
        MainActivity main = open(MainActivity.class);
        click((View) find(main, "投诉建议").getParent(), "投诉建议");
        ComplaintsActivity screen = next(main);
        EditText content = screen.findViewById(R.id.edit_content);
        content.setText("配送太慢了，希望平台能改进一下");
        // The text is long enough here, so the refusal shows that the type is checked first.
        click(screen, "提交");
        assertEquals("请选择投诉意见类型", toast());

        click(screen, "订单问题");
        // This text has 14 characters, one fewer than the one accepted later. It is refused, so 15
        // is the smallest length accepted.
        content.setText("配送太慢了，希望平台能改进一");
        click(screen, "提交");
        assertEquals("请填写大于15字的详细描述", toast());

        GridView photos = screen.findViewById(R.id.gv_image);
        // With no photos, tile 0 is the add tile; clicking its image starts the pick for a result.
        click(photos.getChildAt(0).findViewById(R.id.img_photo), "add tile");
        ShadowActivity shadow = shadowOf(screen);
        File file = File.createTempFile("pick", ".png");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        settle();
        // One photo plus the add tile makes 2 entries.
        assertEquals(2, photos.getAdapter().getCount());

        content.setText("配送太慢了，希望平台能改进一下");
        click(screen, "提交");
        assertEquals("提交成功", toast());
        // A successful submit sets RESULT_OK and finishes the screen, then the stored entry is
        // checked.
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(screen.isFinishing());
        JsonObject saved = server.data().getAsJsonArray("suggestions").get(0).getAsJsonObject();
        // The picked type "订单问题" is stored as 4, and the one uploaded file is saved as
        // upload/1.png.
        assertEquals(4, saved.get("type").getAsInt());
        assertEquals("配送太慢了，希望平台能改进一下", saved.get("content").getAsString());
        assertEquals("upload/1.png", saved.get("images").getAsString());
    }

    @Test
    public void deletingAPhotoBelowTheLimitKeepsOneAddTile() throws Exception {
        sellerSession();
        ComplaintsActivity screen = open(ComplaintsActivity.class);
        GridView photos = screen.findViewById(R.id.gv_image);
        click(photos.getChildAt(0).findViewById(R.id.img_photo), "add tile");
        ClipData picked = null;
        for (int i = 0; i < 5; i++) {
            File file = File.createTempFile("pick", ".png");
            Files.write(file.toPath(), new byte[]{1, 2, 3});
            // The first file creates the ClipData and the rest are added to it, giving one
            // multi-pick result with five URIs.
            if (picked == null) picked = ClipData.newRawUri("", Uri.fromFile(file));
            else picked.addItem(new ClipData.Item(Uri.fromFile(file)));
        }
        Intent result = new Intent();
        result.setClipData(picked);
        ShadowActivity shadow = shadowOf(screen);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        settle();
        // Five photos plus the add tile make 6 entries.
        assertEquals(6, photos.getAdapter().getCount());

        // Tile 0 is now the first photo; deleting it leaves 4 photos, and the adapter still counts
        // one add tile, so 5.
        click(photos.getChildAt(0).findViewById(R.id.img_delete), "delete");
        assertEquals(5, photos.getAdapter().getCount());
        assertEquals(4, ((AddPhotosAdapter) photos.getAdapter()).getPhotoCount());
    }
}
