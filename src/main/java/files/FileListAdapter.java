/*
 * Lists files in a RecyclerView, one inflated row per file showing its name, and opens a file when
 * its row is tapped. context and fileList are public fields with no constructor to set them, so
 * both must be assigned before the adapter is attached; every callback reads them directly.
 */
package files;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dazzy.advancedWeb.R;

import common.FileActionListener;

import java.io.File;
import java.util.List;

/**
 * Rows of the Downloads screen: one per file, showing its name; a tap opens the file.
 */
public final class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.FileViewHolder> {
    public Context context;
    public List<File> fileList;

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(this.context).inflate(R.layout.file_list_item, parent, false);
        return new FileViewHolder(row);
    }

    @Override
    public void onBindViewHolder(FileViewHolder holder, int position) {
        File file = this.fileList.get(position);
        // The holder keeps its file so a tap opens what the row shows now; a recycled holder gets
        // the new file on each rebind.
        holder.file = file;
        holder.fileName.setText(file.getName());
    }

    @Override
    public int getItemCount() {
        return this.fileList.size();
    }

    public final class FileViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView fileName;
        public File file;

        public FileViewHolder(View row) {
            super(row);
            this.fileName = row.findViewById(R.id.fileName);
            row.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            Context context = FileListAdapter.this.context;
            // The authority is the package name plus ".fileprovider"; FileProvider.getUriForFile
            // throws IllegalArgumentException for a file outside the provider's configured paths.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", this.file);
            FileActionListener.openFile(context, uri, context.getContentResolver().getType(uri));
        }
    }
}
