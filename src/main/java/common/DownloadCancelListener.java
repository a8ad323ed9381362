package common;

import android.content.DialogInterface;

import app.web2.DownloadState;
import app.web2.WebPageActivity;

/**
 * "No" of the "File Download" dialog: the file is not downloaded, and the name that
 * showDownloadDialog kept for it is forgotten.
 */
public final class DownloadCancelListener implements DialogInterface.OnClickListener {
    public final WebPageActivity host;
    public final String fileName;

    public DownloadCancelListener(WebPageActivity host, String fileName) {
        this.host = host;
        this.fileName = fileName;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (this.fileName.equals(DownloadState.fileName)) {
            DownloadState.fileName = null;
            this.host.activity.getPreferences(0).edit().remove("downloadedfilename").apply();
        }
        dialogInterface.cancel();
    }
}
