package common;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.web2.DownloadState;

/**
 * Buttons of the "Download finished" dialog: kind 2 opens the downloaded file, kind 1 shares it,
 * both through the app's FileProvider URI (DownloadState.fileUri).
 */
public final class FileActionListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final int kind;

    public FileActionListener(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (this.kind == 2) {
            openFile(this.context, DownloadState.fileUri, DownloadState.mimeType);
            return;
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType(DownloadState.mimeType);
        share.putExtra(Intent.EXTRA_STREAM, DownloadState.fileUri);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(this.context, Intent.createChooser(share, null));
    }

    /** Opens a file of the app's FileProvider in the app that views its type. */
    public static void openFile(Context context, Uri uri, String mimeType) {
        Intent view = new Intent(Intent.ACTION_VIEW);
        view.setDataAndType(uri, mimeType);
        view.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(context, view);
    }

    private static void startActivity(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
