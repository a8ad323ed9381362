// Stand-in for a library string helper, reached only by dead analytics code; compile only.
package strings;

public final class StringAppender {
    public static void appendAll(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
    }
}
