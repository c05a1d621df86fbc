/*
 * Checks ImageUtil's two list helpers: turning a picker result Intent into file paths, and
 * splitting a comma-separated string of names. An empty string must give a list that can still be
 * added to.
 */
package com.fenlevik.management.mode.utils;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class ImageUtilTest {

    @Test
    public void pickedImagesBecomeTheirPaths() {
        Intent result = new Intent().setData(Uri.parse("file:///sdcard/a.jpg"));
        // The file URI's path is kept; an Intent without data gives null rather than an empty
        // list.
        assertEquals(Arrays.asList("/sdcard/a.jpg"), ImageUtil.getImageListByIntent(result));
        assertNull(ImageUtil.getImageListByIntent(new Intent()));
    }

    @Test
    public void splitListsEveryPathAndAnEmptyOneGrows() {
        assertEquals(Arrays.asList("a.jpg", "b.jpg"), ImageUtil.getImgListBySplit("a.jpg,b.jpg"));
        // Adding to the result would throw if an empty input produced a fixed-size list.
        List<String> none = ImageUtil.getImgListBySplit("");
        none.add("c.jpg");
        assertEquals(Arrays.asList("c.jpg"), none);
    }
}
