// Stand-in for PictureSelector (com.luck.picture.lib): the kinds of media the gallery offers.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofImage() {
        return 1;
    }
}
