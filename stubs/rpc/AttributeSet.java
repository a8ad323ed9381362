// Stand-in for an RPC library's attributes, reached only by dead branches; compile only.
package rpc;

import java.util.HashMap;
import java.util.Map;

public class AttributeSet {
    public final Map<Object, Object> values;

    public AttributeSet(Map<Object, Object> values) {
        this.values = new HashMap<>(values);
    }
}
