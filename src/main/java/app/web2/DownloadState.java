/*
 * Holds static download state shared across classes: showDownloadDialog sets the name and MIME
 * type, setupWebView sets the directory, and DownloadConfirmListener sets the file URI.
 */
package app.web2;

import android.net.Uri;

import java.io.File;

public abstract class DownloadState {
    public static final String[] mediaPermissions = new String[]{"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES"};
    public static String fileName;
    public static String mimeType;
    public static Uri fileUri;
    public static File downloadDirectory;
    public static final String[] storagePermissions = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};
}
