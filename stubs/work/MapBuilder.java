// Stand-in for a library attributes builder, reached only by dead app.ads.legacy code; compile only.
package work;

import java.util.HashMap;
import java.util.Map;

import rpc.AttributeSet;

public final class MapBuilder {
    public final int kind;
    public final Map<Object, Object> values = new HashMap<>();

    public MapBuilder(int kind, AttributeSet base) {
        this.kind = kind;
        values.putAll(base.values);
    }

    public MapBuilder put(Object key, Object value) {
        values.put(key, value);
        return this;
    }

    public AttributeSet build() {
        return new AttributeSet(values);
    }
}
