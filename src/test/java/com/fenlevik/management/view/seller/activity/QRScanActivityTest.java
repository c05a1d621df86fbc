/*
 * Tests the scanning screen by handing its capture fragment generated frames instead of camera
 * images. scan draws the QR code of the given text on a white 240×240 bitmap, or leaves it blank,
 * then passes it to onFrame and settles. An order code ends the scan with a result for the order
 * tab; other text opens a screen that shows the text; a frame with no code gives a retry toast and
 * leaves the scanner open.
 */
package com.fenlevik.management.view.seller.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ListView;

import com.fenlevik.management.AppTest;
import com.fenlevik.management.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class QRScanActivityTest extends AppTest {

    /** The order tab's scan narrows the list to the scanned order; pulling lists every waiting order again. */
    @Test
    public void orderCodeFindsItsOrderUntilPulled() throws Exception {
        sellerSession();
        MainActivity main = open(MainActivity.class);
        click(main, "订单");
        // After "订单" is clicked, fragment 1 holds the order tab, whose list is watched.
        View tab = main.getSupportFragmentManager().getFragments().get(1).getView();
        ListView list = tab.findViewById(R.id.lv_data);
        click(main, "扫码");
        QRScanActivity scan = next(main);
        scan(scan, "disubang_seller_cc_orderId=2");
        assertTrue(scan.isFinishing());
        // Replays the scan's result against its own intent, as the order tab would receive it.
        shadowOf(main).receiveResult(scan.getIntent(), shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        settle();
        assertEquals(1, list.getCount());
        assertNotNull(find(main, "#3"));
        // Pulling to refresh drops the scan's filter and lists all 3 waiting orders again.
        pull(tab.findViewById(R.id.refresh));
        assertEquals(3, list.getCount());
    }

    @Test
    public void otherTextOpensTheScanResultAndNoCodeAsksAgain() throws Exception {
        sellerSession();
        QRScanActivity scan = open(QRScanActivity.class);
        // A blank frame holds no code, so only the retry toast follows and the same screen can
        // scan again.
        scan(scan, null);
        assertEquals("扫描失败请重试", toast());
        scan(scan, "https://example.com/menu");
        assertFalse(scan.isFinishing());
        assertNotNull(find(next(scan), "https://example.com/menu"));
    }

    /** A camera frame showing the QR code of text, or no code when text is null. */
    private void scan(QRScanActivity scan, String text) throws Exception {
        Bitmap frame = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.WHITE);
        if (text != null) {
            // The encoded matrix matches the bitmap's size, so each set bit maps to one pixel
            // painted black.
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            for (int x = 0; x < 240; x++)
                for (int y = 0; y < 240; y++) if (code.get(x, y)) frame.setPixel(x, y, Color.BLACK);
        }
        ((CaptureFragment) scan.getSupportFragmentManager().findFragmentById(R.id.fl_my_container)).onFrame(frame);
        settle();
    }
}
