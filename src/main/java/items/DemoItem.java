package items;

/**
 * An entry of the demo list: a title, an icon (drawable resource id) and a subtitle.
 */
public class DemoItem {
    public final String title;
    public final int icon;
    public final String subtitle;

    public DemoItem(String title, int icon, String subtitle) {
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
    }
}
