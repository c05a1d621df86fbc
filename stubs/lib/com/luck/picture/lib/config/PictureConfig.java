// Stand-in for PictureSelector (com.luck.picture.lib): the request code the picked images come back with.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int CHOOSE_REQUEST = 188;
}
