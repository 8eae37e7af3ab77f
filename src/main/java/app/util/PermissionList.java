/*
 * Fixed array of three Android permission names: camera, plus external storage read and write.
 */
package app.util;

public final class PermissionList {

    public static final String[] permissions = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
}
