// Stand-in for a Kotlin set builder, reached only by dead BackgroundTask code; compile only.
package sets;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class SetCollector extends AbstractSet<Object> {
    public final Set<Object> backing = new LinkedHashSet<>();

    @Override
    public boolean add(Object value) {
        return backing.add(value);
    }

    @Override
    public Iterator<Object> iterator() {
        return backing.iterator();
    }

    @Override
    public int size() {
        return backing.size();
    }
}
