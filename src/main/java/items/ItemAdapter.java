package items;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dazzy.advancedWeb.R;
import com.tornevex.advancedWebView.Activities.WebActivity;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Shows either the demo items it was made with (title, icon, subtitle) or, made with none, the
 * notificationItems set on it (title, body, date), one item_row per item, in the given order. A
 * notification's row opens its saved link.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.RowHolder> {
    public ArrayList<NotificationItem> notificationItems = new ArrayList<>();
    public final DemoItem[] demoItems;

    public ItemAdapter() {
        this(null);
    }

    public ItemAdapter(DemoItem[] demoItems) {
        this.demoItems = demoItems;
    }

    @Override
    public int getItemCount() {
        return demoItems != null ? demoItems.length : notificationItems.size();
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        if (demoItems != null) {
            DemoItem item = demoItems[position];
            holder.icon.setImageResource(item.icon);
            holder.title.setText(item.title);
            holder.subtitle.setText(item.subtitle);
            holder.date.setVisibility(View.GONE);
        } else {
            NotificationItem item = notificationItems.get(position);
            holder.icon.setVisibility(View.GONE);
            holder.title.setText(item.title);
            holder.subtitle.setText(item.body);
            holder.date.setText(DateFormat.getDateTimeInstance().format(new Date(item.timestamp)));
            // Its saved link opens on the web screen, as a scanned one does; "0" was saved for none.
            holder.itemView.setOnClickListener("0".equals(item.url) ? null : row -> row.getContext().startActivity(
                    new Intent(row.getContext(), WebActivity.class).putExtra("url", item.url)));
        }
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;
        public final TextView subtitle;
        public final TextView date;

        public RowHolder(View row) {
            super(row);
            icon = row.findViewById(R.id.rowIcon);
            title = row.findViewById(R.id.rowTitle);
            subtitle = row.findViewById(R.id.rowSubtitle);
            date = row.findViewById(R.id.rowDate);
        }
    }
}
