// Stand-in for PictureSelector (com.luck.picture.lib): one picked image, as a file path.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** The stand-in never compresses: the picked file is used as it is. */
    public boolean isCompressed() {
        return false;
    }

    public String getCompressPath() {
        return null;
    }
}
